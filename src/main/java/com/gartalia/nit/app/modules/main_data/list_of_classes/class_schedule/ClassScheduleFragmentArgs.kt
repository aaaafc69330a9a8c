/*
 * Stores the nullable selected class for the class schedule screen in a Bundle or a
 * SavedStateHandle, and reads it back, always under the key "selectedClass". When writing, it
 * checks at run time whether ClassDataModel is Parcelable or Serializable and uses the matching
 * call. When reading, the key must be present, though its value may be null; otherwise an
 * exception is thrown. toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_schedule

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartalia.nit.domain.model.school.ClassDataModel
import java.io.Serializable

data class ClassScheduleFragmentArgs(
  val selectedClass: ClassDataModel?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both is stored as Parcelable. A null
    // selectedClass still writes the key, so fromBundle later finds it present.
    if (Parcelable::class.java.isAssignableFrom(ClassDataModel::class.java)) {
      result.putParcelable("selectedClass", this.selectedClass as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ClassDataModel::class.java)) {
      result.putSerializable("selectedClass", this.selectedClass as Serializable?)
    } else {
      // This is reached only when ClassDataModel implements neither interface, and then every call
      // to this method fails.
      throw UnsupportedOperationException(ClassDataModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The checks run in the same order as in toBundle, so both containers hold the value in the
    // same form.
    if (Parcelable::class.java.isAssignableFrom(ClassDataModel::class.java)) {
      result.set("selectedClass", this.selectedClass as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ClassDataModel::class.java)) {
      result.set("selectedClass", this.selectedClass as Serializable?)
    } else {
      throw UnsupportedOperationException(ClassDataModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ClassScheduleFragmentArgs {
      // Setting the class loader lets the bundle rebuild the app's ClassDataModel when it is
      // unmarshalled.
      bundle.setClassLoader(ClassScheduleFragmentArgs::class.java.classLoader)
      val __selectedClass : ClassDataModel?
      if (bundle.containsKey("selectedClass")) {
        if (Parcelable::class.java.isAssignableFrom(ClassDataModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ClassDataModel::class.java)) {
          __selectedClass = bundle.get("selectedClass") as ClassDataModel?
        } else {
          throw UnsupportedOperationException(ClassDataModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedClass\" is missing and does not have an android:defaultValue")
      }
      return ClassScheduleFragmentArgs(__selectedClass)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ClassScheduleFragmentArgs {
      val __selectedClass : ClassDataModel?
      if (savedStateHandle.contains("selectedClass")) {
        if (Parcelable::class.java.isAssignableFrom(ClassDataModel::class.java) ||
            Serializable::class.java.isAssignableFrom(ClassDataModel::class.java)) {
          __selectedClass = savedStateHandle.get<ClassDataModel?>("selectedClass")
        } else {
          throw UnsupportedOperationException(ClassDataModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedClass\" is missing and does not have an android:defaultValue")
      }
      return ClassScheduleFragmentArgs(__selectedClass)
    }
  }
}
