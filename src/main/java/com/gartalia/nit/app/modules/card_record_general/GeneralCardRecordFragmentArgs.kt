/*
 * Holds the two navigation arguments of the card record screen and converts them to and from a
 * `Bundle` and a `SavedStateHandle`. The `selectedChild` key must be present even though its value
 * may be null, while `isCardRecord` falls back to true when its key is absent. How the child is
 * stored depends on whether `UserModel` implements `Parcelable` or `Serializable`, which is
 * checked by reflection at runtime. If it implements neither, every conversion throws
 * `UnsupportedOperationException`.
 */
package com.gartalia.nit.app.modules.card_record_general

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartalia.nit.domain.model.user.UserModel
import java.io.Serializable

data class GeneralCardRecordFragmentArgs(
  val selectedChild: UserModel?,
  val isCardRecord: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // `Parcelable` is tested first, so a type that implements both interfaces is stored as
    // `Parcelable`.
    if (Parcelable::class.java.isAssignableFrom(UserModel::class.java)) {
      result.putParcelable("selectedChild", this.selectedChild as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
      result.putSerializable("selectedChild", this.selectedChild as Serializable?)
    } else {
      throw UnsupportedOperationException(UserModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("isCardRecord", this.isCardRecord)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UserModel::class.java)) {
      result.set("selectedChild", this.selectedChild as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
      result.set("selectedChild", this.selectedChild as Serializable?)
    } else {
      throw UnsupportedOperationException(UserModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("isCardRecord", this.isCardRecord)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GeneralCardRecordFragmentArgs {
      // The class loader is set so that a parcelled `UserModel` can be rebuilt with this app's
      // classes.
      bundle.classLoader = GeneralCardRecordFragmentArgs::class.java.classLoader
      val __selectedChild : UserModel?
      if (bundle.containsKey("selectedChild")) {
        if (Parcelable::class.java.isAssignableFrom(UserModel::class.java) ||
            Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
          __selectedChild = bundle.get("selectedChild") as UserModel?
        } else {
          throw UnsupportedOperationException(UserModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedChild\" is missing and does not have an android:defaultValue")
      }
      val __isCardRecord : Boolean
      // When the key is absent, the value falls back to true, the same as the constructor default.
      if (bundle.containsKey("isCardRecord")) {
        __isCardRecord = bundle.getBoolean("isCardRecord")
      } else {
        __isCardRecord = true
      }
      return GeneralCardRecordFragmentArgs(__selectedChild, __isCardRecord)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        GeneralCardRecordFragmentArgs {
      // This mirrors `fromBundle`, but it reads from the handle without setting a class loader.
      val __selectedChild : UserModel?
      if (savedStateHandle.contains("selectedChild")) {
        if (Parcelable::class.java.isAssignableFrom(UserModel::class.java) ||
            Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
          __selectedChild = savedStateHandle.get<UserModel?>("selectedChild")
        } else {
          throw UnsupportedOperationException(UserModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedChild\" is missing and does not have an android:defaultValue")
      }
      val __isCardRecord : Boolean?
      if (savedStateHandle.contains("isCardRecord")) {
        __isCardRecord = savedStateHandle["isCardRecord"]
        // `getBoolean` in the bundle path cannot return null, but the handle can hold an explicit
        // null, which is rejected here.
        if (__isCardRecord == null) {
          throw IllegalArgumentException("Argument \"isCardRecord\" of type boolean does not support null values")
        }
      } else {
        __isCardRecord = true
      }
      return GeneralCardRecordFragmentArgs(__selectedChild, __isCardRecord)
    }
  }
}
