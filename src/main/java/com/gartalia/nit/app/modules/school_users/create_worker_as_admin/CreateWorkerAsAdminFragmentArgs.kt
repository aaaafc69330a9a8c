/*
 * Carries the single required userType argument for the worker-creation screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "userType". The writers store the value as
 * Parcelable or Serializable, depending on which interface UserType implements. The readers only
 * check that one of the two applies before pulling the value back out. Both readers reject a
 * missing key or a null value with IllegalArgumentException, so any instance built here always
 * holds a non-null userType.
 */
package com.gartalia.nit.app.modules.school_users.create_worker_as_admin

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartalia.nit.domain.model.user.UserType
import java.io.Serializable

data class CreateWorkerAsAdminFragmentArgs(
  val userType: UserType
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The interface test is on the UserType class, not on the value, so the same branch is taken
    // on every call; Parcelable is preferred when both apply.
    if (Parcelable::class.java.isAssignableFrom(UserType::class.java)) {
      result.putParcelable("userType", this.userType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserType::class.java)) {
      result.putSerializable("userType", this.userType as Serializable)
    } else {
      throw UnsupportedOperationException(UserType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UserType::class.java)) {
      result.set("userType", this.userType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserType::class.java)) {
      result.set("userType", this.userType as Serializable)
    } else {
      throw UnsupportedOperationException(UserType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateWorkerAsAdminFragmentArgs {
      // Sets the bundle's class loader to this app's loader before reading, so Parcelable values
      // whose classes live in the app can be unmarshalled.
      bundle.setClassLoader(CreateWorkerAsAdminFragmentArgs::class.java.classLoader)
      val __userType : UserType?
      if (bundle.containsKey("userType")) {
        if (Parcelable::class.java.isAssignableFrom(UserType::class.java) ||
            Serializable::class.java.isAssignableFrom(UserType::class.java)) {
          // A stored value of a different type fails here with ClassCastException rather than
          // IllegalArgumentException.
          __userType = bundle.get("userType") as UserType?
        } else {
          throw UnsupportedOperationException(UserType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__userType == null) {
          throw IllegalArgumentException("Argument \"userType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userType\" is missing and does not have an android:defaultValue")
      }
      return CreateWorkerAsAdminFragmentArgs(__userType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateWorkerAsAdminFragmentArgs {
      val __userType : UserType?
      if (savedStateHandle.contains("userType")) {
        if (Parcelable::class.java.isAssignableFrom(UserType::class.java) ||
            Serializable::class.java.isAssignableFrom(UserType::class.java)) {
          // Reads the stored value with a nullable type so that the null check below can report it
          // as an argument error.
          __userType = savedStateHandle.get<UserType?>("userType")
        } else {
          throw UnsupportedOperationException(UserType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__userType == null) {
          throw IllegalArgumentException("Argument \"userType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userType\" is missing and does not have an android:defaultValue")
      }
      return CreateWorkerAsAdminFragmentArgs(__userType)
    }
  }
}
