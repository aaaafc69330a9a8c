/*
 * Holds the two required string arguments for the marks screen, a user id and a full name, and
 * converts them to and from the two containers navigation uses: a Bundle and a SavedStateHandle.
 * The to-methods write both values under the keys "userId" and "userFullName", and the companion's
 * from-methods read the same keys back, so the key strings must match on both sides. Reading
 * throws IllegalArgumentException when a key is absent or holds null, so no instance with missing
 * data is built. Each call builds a new container or instance, and nothing is shared between
 * calls.
 */
package com.gartalia.nit.app.modules.my_marks

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both properties are non-null, which is why the readers below reject null values instead of
 * substituting a default.
 */
data class MyMarksFragmentArgs(
    val userId: String,
    val userFullName: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("userId", this.userId)
        result.putString("userFullName", this.userFullName)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["userId"] = this.userId
        result["userFullName"] = this.userFullName
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyMarksFragmentArgs {
            // Sets the class loader the Bundle uses to unparcel its contents, before any key is
            // read.
            bundle.setClassLoader(MyMarksFragmentArgs::class.java.classLoader)
            val __userId : String?
            if (bundle.containsKey("userId")) {
                __userId = bundle.getString("userId")
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            val __userFullName : String?
            if (bundle.containsKey("userFullName")) {
                __userFullName = bundle.getString("userFullName")
                if (__userFullName == null) {
                    throw IllegalArgumentException("Argument \"userFullName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userFullName\" is missing and does not have an android:defaultValue")
            }
            // Both locals have passed their null checks, so Kotlin smart-casts them to String for
            // the non-null constructor parameters.
            return MyMarksFragmentArgs(__userId, __userFullName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyMarksFragmentArgs {
            val __userId : String?
            if (savedStateHandle.contains("userId")) {
                __userId = savedStateHandle["userId"]
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            val __userFullName : String?
            if (savedStateHandle.contains("userFullName")) {
                __userFullName = savedStateHandle["userFullName"]
                if (__userFullName == null) {
                    throw IllegalArgumentException("Argument \"userFullName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userFullName\" is missing and does not have an android:defaultValue")
            }
            return MyMarksFragmentArgs(__userId, __userFullName)
        }
    }
}
