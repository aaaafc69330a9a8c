/*
 * Carries the single required study material id into the details screen, converting it to and from
 * a Bundle or a SavedStateHandle under the key "studyMaterialDetailsId". The two writing methods
 * and the two reading methods use the same key, so a value written by one side is read back by the
 * other.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.study_material_details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class StudyMaterialDetailsFragmentArgs(
  val studyMaterialDetailsId: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("studyMaterialDetailsId", this.studyMaterialDetailsId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("studyMaterialDetailsId", this.studyMaterialDetailsId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StudyMaterialDetailsFragmentArgs {
      // Points the bundle at this class's loader before reading, so unparcelling uses it.
      bundle.classLoader = StudyMaterialDetailsFragmentArgs::class.java.classLoader
      val __studyMaterialDetailsId : String?
      if (bundle.containsKey("studyMaterialDetailsId")) {
        __studyMaterialDetailsId = bundle.getString("studyMaterialDetailsId")
        if (__studyMaterialDetailsId == null) {
          throw IllegalArgumentException("Argument \"studyMaterialDetailsId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"studyMaterialDetailsId\" is missing and does not have an android:defaultValue")
      }
      return StudyMaterialDetailsFragmentArgs(__studyMaterialDetailsId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StudyMaterialDetailsFragmentArgs {
      val __studyMaterialDetailsId : String?
      if (savedStateHandle.contains("studyMaterialDetailsId")) {
        __studyMaterialDetailsId = savedStateHandle["studyMaterialDetailsId"]
        if (__studyMaterialDetailsId == null) {
          throw IllegalArgumentException("Argument \"studyMaterialDetailsId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"studyMaterialDetailsId\" is missing and does not have an android:defaultValue")
      }
      return StudyMaterialDetailsFragmentArgs(__studyMaterialDetailsId)
    }
  }
}
