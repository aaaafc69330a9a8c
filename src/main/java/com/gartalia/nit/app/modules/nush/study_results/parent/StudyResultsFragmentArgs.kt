/*
 * Holds the one required argument of the parent study results screen, a non-null `UserModel` named
 * child, and converts it to and from a `Bundle` or a `SavedStateHandle`. Writing and reading both
 * use the key "child". The value is stored as `Parcelable` when `UserModel` implements it, and as
 * `Serializable` otherwise. Reading throws when the key is absent or holds null, and throws when
 * the model supports neither interface. Values written by `toBundle` are meant to be read back by
 * `fromBundle`, and likewise for the saved-state pair.
 */
package com.gartalia.nit.app.modules.nush.study_results.parent

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.gartalia.nit.domain.model.user.UserModel

import java.io.Serializable

import kotlin.jvm.JvmStatic

data class StudyResultsFragmentArgs(
  public val child: UserModel
) : NavArgs {
  /**
   * The check runs on the class, not the instance, so the branch is the same for every call. If
   * `UserModel` implements both interfaces, the `Parcelable` branch wins.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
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

  /**
   * Uses the same branch order as `toBundle`, so both stores hold the same kind of value under
   * "child".
   */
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
    public fun fromBundle(bundle: Bundle): StudyResultsFragmentArgs {
      // Sets the bundle's class loader to this app's loader so that a `Parcelable` `UserModel` can
      // be rebuilt when it is read.
      bundle.setClassLoader(StudyResultsFragmentArgs::class.java.classLoader)
      val __child : UserModel?
      if (bundle.containsKey("child")) {
        // Both interfaces are accepted here, because `get` returns the stored object whichever way
        // it was written. The nullable cast lets a stored null reach the null check below.
        if (Parcelable::class.java.isAssignableFrom(UserModel::class.java) ||
            Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
          __child = bundle.get("child") as UserModel?
        } else {
          throw UnsupportedOperationException(UserModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a key that is missing.
        if (__child == null) {
          throw IllegalArgumentException("Argument \"child\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"child\" is missing and does not have an android:defaultValue")
      }
      return StudyResultsFragmentArgs(__child)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StudyResultsFragmentArgs {
      // There is no class loader step here, because the handle holds objects rather than a
      // marshalled parcel.
      val __child : UserModel?
      if (savedStateHandle.contains("child")) {
        if (Parcelable::class.java.isAssignableFrom(UserModel::class.java) ||
            Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
          __child = savedStateHandle.get<UserModel?>("child")
        } else {
          throw UnsupportedOperationException(UserModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same rule as `fromBundle`: the key must exist and its value must be non-null for the
        // constructor to receive a `UserModel`.
        if (__child == null) {
          throw IllegalArgumentException("Argument \"child\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"child\" is missing and does not have an android:defaultValue")
      }
      return StudyResultsFragmentArgs(__child)
    }
  }
}
