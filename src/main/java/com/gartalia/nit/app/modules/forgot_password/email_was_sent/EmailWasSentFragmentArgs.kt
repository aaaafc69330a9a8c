/*
 * Converts the reset e-mail screen's single required argument to and from a Bundle or a
 * SavedStateHandle, both under the key "email". Both readers throw IllegalArgumentException for a
 * missing key and for a stored null alike, so a built instance always holds a non-null email.
 */
package com.gartalia.nit.app.modules.forgot_password.email_was_sent

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the reset e-mail sent screen. email is the address the link went to,
 * used when the user asks to resend it.
 */
data class EmailWasSentFragmentArgs(
  val email: String
) : NavArgs {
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
    fun fromBundle(bundle: Bundle): EmailWasSentFragmentArgs {
      bundle.classLoader = EmailWasSentFragmentArgs::class.java.classLoader
      val __email : String?
      if (bundle.containsKey("email")) {
        // getString returns null both for a stored null and for a value of another type, so either
        // case ends in the exception below.
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return EmailWasSentFragmentArgs(__email)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EmailWasSentFragmentArgs {
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return EmailWasSentFragmentArgs(__email)
    }
  }
}
