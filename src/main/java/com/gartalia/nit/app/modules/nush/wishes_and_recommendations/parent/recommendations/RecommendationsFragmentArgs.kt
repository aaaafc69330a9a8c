/*
 * Carries the single required UserModel argument, stored under the key "child", between a
 * destination and its Bundle or SavedStateHandle form. toBundle and toSavedStateHandle write the
 * value, and fromBundle and fromSavedStateHandle read it back and rebuild the data class. Each
 * method checks UserModel's class at runtime to choose Parcelable or Serializable handling, and
 * throws UnsupportedOperationException if it is neither. Reading also throws
 * IllegalArgumentException when the key is absent or holds null.
 */
package com.gartalia.nit.app.modules.nush.wishes_and_recommendations.parent.recommendations

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartalia.nit.domain.model.user.UserModel
import java.io.Serializable

data class RecommendationsFragmentArgs(
  val child: UserModel
) : NavArgs {
  /**
   * The suppression covers casting UserModel to Parcelable or Serializable. The isAssignableFrom
   * check before each cast decides which branch runs, so a cast is reached only for an interface
   * the class implements.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a UserModel that implements both interfaces is stored as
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

  @Suppress("CAST_NEVER_SUCCEEDS")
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
    fun fromBundle(bundle: Bundle): RecommendationsFragmentArgs {
      // Setting this class's loader lets the Bundle unparcel UserModel when it is read below.
      bundle.setClassLoader(RecommendationsFragmentArgs::class.java.classLoader)
      val __child : UserModel
      if (bundle.containsKey("child")) {
        if (Parcelable::class.java.isAssignableFrom(UserModel::class.java) ||
            Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
          // A key that is present but holds null fails here, so the args are never built with a
          // null child.
          __child = bundle.get("child") as UserModel?
              ?: throw IllegalArgumentException("Argument \"child\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(UserModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"child\" is missing and does not have an android:defaultValue")
      }
      return RecommendationsFragmentArgs(__child)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RecommendationsFragmentArgs {
      val __child : UserModel?
      if (savedStateHandle.contains("child")) {
        if (Parcelable::class.java.isAssignableFrom(UserModel::class.java) ||
            Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
          // The stored value is read as UserModel?, and the explicit null check below enforces the
          // non-null field.
          __child = savedStateHandle["child"]
          if (__child == null) {
            throw IllegalArgumentException("Argument \"child\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(UserModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"child\" is missing and does not have an android:defaultValue")
      }
      return RecommendationsFragmentArgs(__child)
    }
  }
}
