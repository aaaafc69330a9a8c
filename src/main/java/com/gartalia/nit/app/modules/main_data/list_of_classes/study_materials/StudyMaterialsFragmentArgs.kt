/*
 * Stores and restores the one required screen argument, a ClassDataModel under the key
 * "selectedClass", in a Bundle or a SavedStateHandle. Both writers check Parcelable before
 * Serializable. Both readers throw IllegalArgumentException when the key is absent or holds null,
 * so a constructed instance always has a non-null selectedClass.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.study_materials

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartalia.nit.domain.model.school.ClassDataModel
import java.io.Serializable

data class StudyMaterialsFragmentArgs(
  val selectedClass: ClassDataModel
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a model implementing both interfaces is written with
    // putParcelable rather than putSerializable.
    if (Parcelable::class.java.isAssignableFrom(ClassDataModel::class.java)) {
      result.putParcelable("selectedClass", this.selectedClass as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ClassDataModel::class.java)) {
      result.putSerializable("selectedClass", this.selectedClass as Serializable)
    } else {
      throw UnsupportedOperationException(ClassDataModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same key and the same Parcelable-then-Serializable order as toBundle, so
   * fromSavedStateHandle reads back what this method writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ClassDataModel::class.java)) {
      result.set("selectedClass", this.selectedClass as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ClassDataModel::class.java)) {
      result.set("selectedClass", this.selectedClass as Serializable)
    } else {
      throw UnsupportedOperationException(ClassDataModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StudyMaterialsFragmentArgs {
      // Gives the Bundle this class's loader so that a stored ClassDataModel can be unparceled.
      bundle.setClassLoader(StudyMaterialsFragmentArgs::class.java.classLoader)
      val __selectedClass : ClassDataModel?
      if (bundle.containsKey("selectedClass")) {
        if (Parcelable::class.java.isAssignableFrom(ClassDataModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ClassDataModel::class.java)) {
          // Either stored form comes back as the original object, so one cast to ClassDataModel
          // covers both the Parcelable and the Serializable branch.
          __selectedClass = bundle.get("selectedClass") as ClassDataModel?
        } else {
          throw UnsupportedOperationException(ClassDataModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // After this null check, Kotlin smart-casts the variable to non-null for the constructor
        // call below.
        if (__selectedClass == null) {
          throw IllegalArgumentException("Argument \"selectedClass\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedClass\" is missing and does not have an android:defaultValue")
      }
      return StudyMaterialsFragmentArgs(__selectedClass)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StudyMaterialsFragmentArgs {
      val __selectedClass : ClassDataModel?
      if (savedStateHandle.contains("selectedClass")) {
        if (Parcelable::class.java.isAssignableFrom(ClassDataModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ClassDataModel::class.java)) {
          __selectedClass = savedStateHandle["selectedClass"]
        } else {
          throw UnsupportedOperationException(ClassDataModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectedClass == null) {
          throw IllegalArgumentException("Argument \"selectedClass\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedClass\" is missing and does not have an android:defaultValue")
      }
      return StudyMaterialsFragmentArgs(__selectedClass)
    }
  }
}
