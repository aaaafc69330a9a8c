/*
 * Holds the single required navigation argument, child (a UserModel), and converts it to and from
 * a Bundle or a SavedStateHandle under the key "child". Whether the value is stored as Parcelable
 * or Serializable is decided at runtime from the interfaces UserModel's class implements, with
 * Parcelable checked first. Both readers throw IllegalArgumentException when the key is missing or
 * its value is null. If UserModel implements neither interface, both the writers and the readers
 * throw UnsupportedOperationException.
 */
package com.gartalia.nit.app.modules.nush.diagnostic_works.parent

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartalia.nit.domain.model.user.UserModel
import java.io.Serializable

data class DiagnosticWorksFragmentArgs(
  val child: UserModel
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the class, not the instance, so it gives the same branch for every
    // child. Parcelable wins when both interfaces are present.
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
   * Writes under the same "child" key that fromSavedStateHandle reads, so the two round-trip.
   */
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
    fun fromBundle(bundle: Bundle): DiagnosticWorksFragmentArgs {
      // The bundle's class loader is set to the app's loader so that a parcelled UserModel can be
      // unmarshalled when it is read.
      bundle.classLoader = DiagnosticWorksFragmentArgs::class.java.classLoader
      val __child : UserModel?
      if (bundle.containsKey("child")) {
        if (Parcelable::class.java.isAssignableFrom(UserModel::class.java) ||
            Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
          // The same untyped get and cast serve both storage forms, because the object comes back
          // as its own type either way.
          __child = bundle.get("child") as UserModel?
        } else {
          throw UnsupportedOperationException(UserModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // child is declared non-null, so a key that is present but holds null is rejected rather
        // than passed on.
        if (__child == null) {
          throw IllegalArgumentException("Argument \"child\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"child\" is missing and does not have an android:defaultValue")
      }
      return DiagnosticWorksFragmentArgs(__child)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DiagnosticWorksFragmentArgs {
      val __child : UserModel?
      if (savedStateHandle.contains("child")) {
        if (Parcelable::class.java.isAssignableFrom(UserModel::class.java) ||
            Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
          // Mirrors fromBundle, reading from the handle's map instead of a Bundle.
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
      return DiagnosticWorksFragmentArgs(__child)
    }
  }
}
