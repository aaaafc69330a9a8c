/*
 * Carries the one required argument, child, a UserModel, to and from a screen's navigation
 * arguments. toBundle and toSavedStateHandle store it under the key "child". They store it as
 * Parcelable or as Serializable, whichever UserModel implements. fromBundle and
 * fromSavedStateHandle read that same key back, so writers and readers must agree on it. Every
 * path throws UnsupportedOperationException if UserModel is neither type. The readers throw
 * IllegalArgumentException if the key is absent or holds null.
 */
package com.gartalia.nit.app.modules.nush.student_observation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartalia.nit.domain.model.user.UserModel
import java.io.Serializable

data class StudentObservationFragmentArgs(
  val child: UserModel
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a UserModel that implements both interfaces is stored as
    // Parcelable.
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

  public fun toSavedStateHandle(): SavedStateHandle {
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

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): StudentObservationFragmentArgs {
      // The bundle's class loader is set to this class's loader so that a stored UserModel can be
      // unmarshalled from the app's own classes.
      bundle.classLoader = StudentObservationFragmentArgs::class.java.classLoader
      val __child : UserModel?
      if (bundle.containsKey("child")) {
        if (Parcelable::class.java.isAssignableFrom(UserModel::class.java) ||
            Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
          // bundle.get returns whatever was stored; the cast fails with ClassCastException if some
          // other type sits under "child".
          __child = bundle.get("child") as UserModel?
        } else {
          throw UnsupportedOperationException(UserModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Because child is non-null, a present key holding null is rejected just like a missing
        // key.
        if (__child == null) {
          throw IllegalArgumentException("Argument \"child\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"child\" is missing and does not have an android:defaultValue")
      }
      return StudentObservationFragmentArgs(__child)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StudentObservationFragmentArgs {
      // Unlike fromBundle, no class loader is set here; the value is read straight from the handle
      // by key.
      val __child : UserModel?
      if (savedStateHandle.contains("child")) {
        if (Parcelable::class.java.isAssignableFrom(UserModel::class.java) ||
            Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
          __child = savedStateHandle.get<UserModel?>("child")
        } else {
          throw UnsupportedOperationException(UserModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // As in fromBundle, a stored null is rejected because child cannot be null.
        if (__child == null) {
          throw IllegalArgumentException("Argument \"child\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"child\" is missing and does not have an android:defaultValue")
      }
      return StudentObservationFragmentArgs(__child)
    }
  }
}
