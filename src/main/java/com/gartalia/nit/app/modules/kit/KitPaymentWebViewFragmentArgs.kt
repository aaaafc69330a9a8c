/*
 * Holds the single required "link" argument of the payment fragment and converts it to and from a
 * Bundle or a SavedStateHandle under the same "link" key. Reading back rejects both a missing key
 * and a stored null with IllegalArgumentException, so any instance these readers return has a
 * non-null link.
 */
package com.gartalia.nit.app.modules.kit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class KitPaymentWebViewFragmentArgs(
  val link: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("link", this.link)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("link", this.link)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): KitPaymentWebViewFragmentArgs {
      // Sets the class loader before reading, so unparcelling uses this app's classes.
      bundle.classLoader = KitPaymentWebViewFragmentArgs::class.java.classLoader
      val __link : String?
      if (bundle.containsKey("link")) {
        __link = bundle.getString("link")
        // containsKey separates an absent key from a key stored with null; both throw, but with
        // different messages.
        if (__link == null) {
          throw IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue")
      }
      return KitPaymentWebViewFragmentArgs(__link)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KitPaymentWebViewFragmentArgs {
      val __link : String?
      if (savedStateHandle.contains("link")) {
        __link = savedStateHandle["link"]
        if (__link == null) {
          throw IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue")
      }
      return KitPaymentWebViewFragmentArgs(__link)
    }
  }
}
