/*
 * Holds the edit-profile screen's arguments and converts them to and from a Bundle or a
 * SavedStateHandle. The arguments are a required target user and a tab index that defaults to 0.
 * Writers store targetUser as Parcelable when UserModel implements it, and otherwise as
 * Serializable. Readers accept either form. A missing or null targetUser makes both factories
 * throw IllegalArgumentException, while a missing preselectedTab falls back to 0. Keys must match
 * between writer and reader, or the round trip fails.
 */
package com.gartalia.nit.app.modules.profile.edit

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.gartalia.nit.domain.model.user.UserModel

import java.io.Serializable

data class EditProfileFragmentArgs(
  val targetUser: UserModel,
  val preselectedTab: Int = 0
) : NavArgs {
  /**
   * Writes both keys, and the type check on UserModel picks how targetUser is stored. If UserModel
   * is neither Parcelable nor Serializable, it throws UnsupportedOperationException.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("preselectedTab", this.preselectedTab)
    // Parcelable is tested first, so a class implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(UserModel::class.java)) {
      result.putParcelable("targetUser", this.targetUser as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
      result.putSerializable("targetUser", this.targetUser as Serializable)
    } else {
      throw UnsupportedOperationException(UserModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same keys and checks, producing a handle instead of a Bundle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("preselectedTab", this.preselectedTab)
    if (Parcelable::class.java.isAssignableFrom(UserModel::class.java)) {
      result.set("targetUser", this.targetUser as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
      result.set("targetUser", this.targetUser as Serializable)
    } else {
      throw UnsupportedOperationException(UserModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditProfileFragmentArgs {
      // The class loader is set before any read so the app's UserModel class can be resolved when
      // unparcelling.
      bundle.classLoader = EditProfileFragmentArgs::class.java.classLoader
      val __preselectedTab : Int
      // An absent key yields 0, matching the constructor default.
      if (bundle.containsKey("preselectedTab")) {
        __preselectedTab = bundle.getInt("preselectedTab")
      } else {
        __preselectedTab = 0
      }
      // The presence check runs before the read, so a missing argument is reported apart from one
      // stored as null.
      if (!bundle.containsKey("targetUser")) {
        throw IllegalArgumentException("Required argument \"targetUser\" is missing and does not have an android:defaultValue")
      }
      val __targetUser : UserModel?
      if (Parcelable::class.java.isAssignableFrom(UserModel::class.java) ||
          Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
        // bundle.get returns the stored object whichever form was used, so one cast covers both.
        __targetUser = bundle.get("targetUser") as UserModel?
      } else {
        throw UnsupportedOperationException(UserModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (__targetUser == null) {
        throw IllegalArgumentException("Argument \"targetUser\" is marked as non-null but was passed a null value.")
      }
      return EditProfileFragmentArgs(__targetUser, __preselectedTab)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditProfileFragmentArgs {
      // Nullable because the handle can hold an explicit null under the key. That case is
      // rejected, not defaulted to 0.
      val __preselectedTab : Int?
      if (savedStateHandle.contains("preselectedTab")) {
        __preselectedTab = savedStateHandle["preselectedTab"]
        if (__preselectedTab == null) {
          throw IllegalArgumentException("Argument \"preselectedTab\" of type integer does not support null values")
        }
      } else {
        __preselectedTab = 0
      }
      if (!savedStateHandle.contains("targetUser")) {
        throw IllegalArgumentException("Required argument \"targetUser\" is missing and does not have an android:defaultValue")
      }
      val __targetUser : UserModel?
      if (Parcelable::class.java.isAssignableFrom(UserModel::class.java) ||
          Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
        // The indexing read returns null when the key maps to null, which the check below turns
        // into IllegalArgumentException.
        __targetUser = savedStateHandle["targetUser"]
      } else {
        throw UnsupportedOperationException(UserModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (__targetUser == null) {
        throw IllegalArgumentException("Argument \"targetUser\" is marked as non-null but was passed a null value")
      }
      return EditProfileFragmentArgs(__targetUser, __preselectedTab)
    }
  }
}
