/*
 * Holds the one required classId argument for a navigation destination and converts it to and from
 * a Bundle and a SavedStateHandle, always under the key "classId". The from-methods undo toBundle
 * and toSavedStateHandle. Both throw IllegalArgumentException when the key is missing or its value
 * is null, so an instance built by them always has a non-null classId.
 */
package com.gartalia.nit.app.modules.nush.parents_acquaintance

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ParentsAcquaintanceFragmentArgs(
    val classId: String

) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // This key must match the one read in fromBundle exactly, or a round trip fails with the
        // missing-argument exception.
        result.putString("classId", this.classId)

        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("classId", this.classId)

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ParentsAcquaintanceFragmentArgs {
            // The loader is set before any read so the bundle unparcels its entries with this
            // class's loader.
            bundle.classLoader = ParentsAcquaintanceFragmentArgs::class.java.classLoader

            val __classId : String?
            if (bundle.containsKey("classId")) {
                __classId = bundle.getString("classId")
                // A key that is present but maps to null is rejected apart from an absent key, so
                // the two cases give different messages.
                if (__classId == null) {
                    throw IllegalArgumentException("Argument \"classId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"classId\" is missing and does not have an android:defaultValue")
            }

            return ParentsAcquaintanceFragmentArgs(__classId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ParentsAcquaintanceFragmentArgs {
            val __classId : String?
            if (savedStateHandle.contains("classId")) {
                __classId = savedStateHandle["classId"]
                if (__classId == null) {
                    throw IllegalArgumentException("Argument \"classId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"classId\" is missing and does not have an android:defaultValue")
            }

            return ParentsAcquaintanceFragmentArgs(__classId)
        }
    }
}
