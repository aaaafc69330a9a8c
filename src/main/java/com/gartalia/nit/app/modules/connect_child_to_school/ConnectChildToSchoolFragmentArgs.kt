/*
 * Holds the one required child argument for a navigation destination and converts it to and from a
 * Bundle or a SavedStateHandle under the key "child". Writing stores the UserModel as Parcelable
 * if its class implements that interface, otherwise as Serializable, and throws if it implements
 * neither. Reading requires the key to be present and its value to be non-null before the data
 * class is built, so a returned instance always has a child.
 */
package com.gartalia.nit.app.modules.connect_child_to_school

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartalia.nit.domain.model.user.UserModel
import java.io.Serializable

data class ConnectChildToSchoolFragmentArgs(
  val child: UserModel
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The interface check runs on UserModel's class at runtime, and Parcelable is tested first, so
    // a class implementing both is always stored through putParcelable.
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
   * Mirrors toBundle under the same key, so an instance written here can be read back by
   * fromSavedStateHandle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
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

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ConnectChildToSchoolFragmentArgs {
      // Sets the loader the bundle uses to unparcel its contents, so the stored UserModel can be
      // rebuilt with this app class's loader.
      bundle.setClassLoader(ConnectChildToSchoolFragmentArgs::class.java.classLoader)
      val __child : UserModel?
      if (bundle.containsKey("child")) {
        if (Parcelable::class.java.isAssignableFrom(UserModel::class.java) ||
            Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
          // The stored form needs no separate branch here because the value is simply cast; a
          // value under "child" of another type fails this cast with a ClassCastException.
          __child = bundle.get("child") as UserModel?
        } else {
          throw UnsupportedOperationException(UserModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected apart from a missing key, so the two
        // cases give different messages.
        if(__child == null) {
          throw IllegalArgumentException("Argument \"child\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"child\" is missing and does not have an android:defaultValue")
      }
      return ConnectChildToSchoolFragmentArgs(__child)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ConnectChildToSchoolFragmentArgs {
      val __child : UserModel?
      if (savedStateHandle.contains("child")) {
        if (Parcelable::class.java.isAssignableFrom(UserModel::class.java) ||
            Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
          // The handle returns the stored object directly, so there is no class loader step as in
          // fromBundle.
          __child = savedStateHandle.get<UserModel?>("child")
        } else {
          throw UnsupportedOperationException(UserModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if(__child == null) {
          throw IllegalArgumentException("Argument \"child\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"child\" is missing and does not have an android:defaultValue")
      }
      return ConnectChildToSchoolFragmentArgs(__child)
    }
  }
}
