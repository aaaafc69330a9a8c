/*
 * Carries the optional push payload for the start screen and converts it to and from a Bundle and
 * a SavedStateHandle under the key "pushData". Each direction picks its storage path at runtime by
 * checking the PushData class. It tests Parcelable first and Serializable second. The readers
 * return a null payload when the key is absent, and throw UnsupportedOperationException when
 * PushData implements neither interface. The writers skip the key silently in that case, so a
 * round trip gives back null.
 */
package com.gartalia.nit.app.modules.start_screen

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartalia.nit.framework.push_notifications.PushData
import java.io.Serializable

data class StartFragmentArgs(
    val pushData: PushData? = null,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check looks at the PushData class and not at the value. A null pushData is therefore
        // still written under the key, and fromBundle then finds the key and reads null.
        if (Parcelable::class.java.isAssignableFrom(PushData::class.java)) {
            result.putParcelable("pushData", this.pushData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PushData::class.java)) {
            result.putSerializable("pushData", this.pushData as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PushData::class.java)) {
            // This uses the same Parcelable-first order as toBundle, so both writers store a
            // payload the same way.
            result.set("pushData", this.pushData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PushData::class.java)) {
            result.set("pushData", this.pushData as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StartFragmentArgs {
            // The bundle needs this class loader to unparcel app-defined Parcelable types such as
            // PushData when get is called.
            bundle.classLoader = StartFragmentArgs::class.java.classLoader
            val __pushData : PushData?
            if (bundle.containsKey("pushData")) {
                if (Parcelable::class.java.isAssignableFrom(PushData::class.java) ||
                        Serializable::class.java.isAssignableFrom(PushData::class.java)) {
                    // A stored null casts to null. A value of another type would fail here with a
                    // ClassCastException.
                    __pushData = bundle.get("pushData") as PushData?
                } else {
                    throw UnsupportedOperationException(PushData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __pushData = null
            }
            return StartFragmentArgs(__pushData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StartFragmentArgs {
            val __pushData : PushData?
            if (savedStateHandle.contains("pushData")) {
                if (Parcelable::class.java.isAssignableFrom(PushData::class.java) ||
                        Serializable::class.java.isAssignableFrom(PushData::class.java)) {
                    // The handle returns whatever was stored under the key, or null when a null
                    // was stored.
                    __pushData = savedStateHandle.get<PushData?>("pushData")
                } else {
                    throw UnsupportedOperationException(PushData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __pushData = null
            }
            return StartFragmentArgs(__pushData)
        }
    }
}
