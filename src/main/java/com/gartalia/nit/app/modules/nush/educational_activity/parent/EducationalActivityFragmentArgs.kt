/*
 * Carries the required "child" UserModel argument of a screen and converts it to and from a Bundle
 * or a SavedStateHandle. The two to-methods write the value under the key "child", and the two
 * from-methods read that same key back, so the key string must match in all four. Each method
 * chooses the Parcelable or Serializable path from UserModel's declared class rather than from the
 * instance. A missing or null value is rejected instead of being wrapped.
 */
package com.gartalia.nit.app.modules.nush.educational_activity.parent

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartalia.nit.domain.model.user.UserModel
import java.io.Serializable

data class EducationalActivityFragmentArgs(
  val child: UserModel
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a UserModel that implements both interfaces is stored with
    // putParcelable. The test depends only on the class, so every call takes the same branch.
    if (Parcelable::class.java.isAssignableFrom(UserModel::class.java)) {
      result.putParcelable("child", this.child as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
      result.putSerializable("child", this.child as Serializable)
    } else {
      throw UnsupportedOperationException(UserModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UserModel::class.java)) {
      result.set("child", this.child as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
      result.set("child", this.child as Serializable)
    } else {
      throw UnsupportedOperationException(UserModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EducationalActivityFragmentArgs {
      // Setting the class loader before reading lets the Bundle resolve the app's UserModel class
      // when it unparcels the value. The SavedStateHandle path below has no such step.
      bundle.setClassLoader(EducationalActivityFragmentArgs::class.java.classLoader)
      val __child : UserModel?
      if (bundle.containsKey("child")) {
        if (Parcelable::class.java.isAssignableFrom(UserModel::class.java) ||
            Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
          // Bundle.get returns whichever form was stored, Parcelable or Serializable, and the cast
          // to UserModel? covers both.
          __child = bundle.get("child") as UserModel?
        } else {
          throw UnsupportedOperationException(UserModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected here, apart from an absent key below,
        // so callers get two distinct IllegalArgumentException messages.
        if (__child == null) {
          throw IllegalArgumentException("Argument \"child\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"child\" is missing and does not have an android:defaultValue")
      }
      return EducationalActivityFragmentArgs(__child)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EducationalActivityFragmentArgs {
      val __child : UserModel?
      if (savedStateHandle.contains("child")) {
        if (Parcelable::class.java.isAssignableFrom(UserModel::class.java) ||
            Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
          __child = savedStateHandle.get<UserModel?>("child")
        } else {
          throw UnsupportedOperationException(UserModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__child == null) {
          throw IllegalArgumentException("Argument \"child\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"child\" is missing and does not have an android:defaultValue")
      }
      return EducationalActivityFragmentArgs(__child)
    }
  }
}
