package com.gartalia.nit.app.modules.my_class

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * userFullName is optional: the bottom menu opens this screen through its global action id with no
 * arguments at all, so a missing key reads as null, the same as the XML default.
 */
data class MyClassFragmentArgs(
    val userFullName: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("userFullName", this.userFullName)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same "userFullName" key as toBundle and both readers. Renaming only one of them
        // breaks the round trip.
        result.set("userFullName", this.userFullName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyClassFragmentArgs {
            // Set before reading, so the bundle unpacks with this class's loader.
            bundle.classLoader = MyClassFragmentArgs::class.java.classLoader
            val __userFullName : String?
            if (bundle.containsKey("userFullName")) {
                __userFullName = bundle.getString("userFullName")
            } else {
                __userFullName = null
            }
            return MyClassFragmentArgs(__userFullName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyClassFragmentArgs {
            val __userFullName : String?
            if (savedStateHandle.contains("userFullName")) {
                __userFullName = savedStateHandle["userFullName"]
            } else {
                __userFullName = null
            }
            return MyClassFragmentArgs(__userFullName)
        }
    }
}
