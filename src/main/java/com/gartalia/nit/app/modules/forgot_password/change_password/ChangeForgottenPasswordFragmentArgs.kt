/*
 * Turns the e-mail address and token for the new-password screen into a Bundle or SavedStateHandle
 * and back into a typed object. toBundle and toSavedStateHandle write both values under the keys
 * "email" and "token". fromBundle and fromSavedStateHandle read the same keys, so each writer and
 * its reader must use identical key strings. Reading throws IllegalArgumentException when either
 * key is absent or holds null, because neither value has a default.
 */
package com.gartalia.nit.app.modules.forgot_password.change_password

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the new password screen, opened from the reset link. Both values come
 * from that link and are required.
 */
data class ChangeForgottenPasswordFragmentArgs(
  val email: String,
  val token: String
) : NavArgs {
  /**
   * Both fields are non-null, so the Bundle always ends up with exactly two string entries.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    result.putString("token", this.token)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("email", this.email)
    result.set("token", this.token)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChangeForgottenPasswordFragmentArgs {
      // The class loader is set before any read, so unparcelling uses the app's loader.
      bundle.classLoader = ChangeForgottenPasswordFragmentArgs::class.java.classLoader
      // email is checked before token, so when both are missing the exception names email.
      val __email : String?
      if (bundle.containsKey("email")) {
        // getString also returns null for a value of another type under this key, so such a value
        // is rejected below as well.
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __token : String?
      if (bundle.containsKey("token")) {
        __token = bundle.getString("token")
        if (__token == null) {
          throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
      }
      return ChangeForgottenPasswordFragmentArgs(__email, __token)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChangeForgottenPasswordFragmentArgs {
      // Same rules as fromBundle, applied to a SavedStateHandle: a missing key or a null value for
      // either field throws.
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __token : String?
      if (savedStateHandle.contains("token")) {
        // Read only after email has passed its check, so a bad email stops the method before token
        // is looked at.
        __token = savedStateHandle["token"]
        if (__token == null) {
          throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
      }
      return ChangeForgottenPasswordFragmentArgs(__email, __token)
    }
  }
}
