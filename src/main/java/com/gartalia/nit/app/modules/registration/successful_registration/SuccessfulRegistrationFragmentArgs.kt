/*
 * Moves the single e-mail address for the successful registration screen between a Bundle or
 * SavedStateHandle and a typed object, always under the key "email". Both readers throw
 * IllegalArgumentException when the key is missing or holds null, because the argument has no
 * default.
 */
package com.gartalia.nit.app.modules.registration.successful_registration

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the successful registration screen. email is the address the
 * confirmation was sent to, used when the user asks to resend it.
 */
data class SuccessfulRegistrationFragmentArgs(
  val email: String
) : NavArgs {
  /**
   * The resulting Bundle always has exactly one string entry.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("email", this.email)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SuccessfulRegistrationFragmentArgs {
      // The class loader is set before any read, so unparcelling uses the app's loader.
      bundle.classLoader = SuccessfulRegistrationFragmentArgs::class.java.classLoader
      val __email : String?
      if (bundle.containsKey("email")) {
        // getString returns null for a non-string value under this key too, so that case is
        // rejected by the next check.
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return SuccessfulRegistrationFragmentArgs(__email)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SuccessfulRegistrationFragmentArgs {
      // Same rule as fromBundle: a missing key and a null value both throw.
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return SuccessfulRegistrationFragmentArgs(__email)
    }
  }
}
