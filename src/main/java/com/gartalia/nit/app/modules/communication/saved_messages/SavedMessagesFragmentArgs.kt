/*
 * Holds the single required classId navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle, always under the key "classId". The two factories reject a missing key and a
 * null value alike with IllegalArgumentException, so any instance they build carries a non-null
 * classId.
 */
package com.gartalia.nit.app.modules.communication.saved_messages

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SavedMessagesFragmentArgs(
  val classId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("classId", this.classId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("classId", this.classId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SavedMessagesFragmentArgs {
      // Sets the class loader before reading so the bundle can unparcel its contents with this
      // app's classes.
      bundle.setClassLoader(SavedMessagesFragmentArgs::class.java.classLoader)
      val __classId : String?
      if (bundle.containsKey("classId")) {
        __classId = bundle.getString("classId")
        // A key that is present but mapped to null fails here, with a different message from the
        // missing-key case below.
        if (__classId == null) {
          throw IllegalArgumentException("Argument \"classId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"classId\" is missing and does not have an android:defaultValue")
      }
      return SavedMessagesFragmentArgs(__classId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SavedMessagesFragmentArgs {
      // Same two checks as fromBundle, each ending in IllegalArgumentException with the same
      // messages except for the final period.
      val __classId : String?
      if (savedStateHandle.contains("classId")) {
        __classId = savedStateHandle["classId"]
        if (__classId == null) {
          throw IllegalArgumentException("Argument \"classId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"classId\" is missing and does not have an android:defaultValue")
      }
      return SavedMessagesFragmentArgs(__classId)
    }
  }
}
