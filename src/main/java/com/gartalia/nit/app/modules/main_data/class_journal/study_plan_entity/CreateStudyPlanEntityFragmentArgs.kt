/*
 * Converts the single required navigation argument, details, between a typed object and a Bundle
 * or SavedStateHandle. Writing stores it as Parcelable if StudyPlanEntityArgs implements
 * Parcelable, otherwise as Serializable, and throws UnsupportedOperationException if it implements
 * neither. Reading applies the same type check, then throws IllegalArgumentException when the key
 * is missing or holds null. All four methods use the same "details" key, so changing it in one
 * place breaks round trips.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.study_plan_entity

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

import kotlin.jvm.JvmStatic

data class CreateStudyPlanEntityFragmentArgs(
  val details: StudyPlanEntityArgs
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(StudyPlanEntityArgs::class.java)) {
      result.putParcelable("details", this.details as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(StudyPlanEntityArgs::class.java)) {
      result.putSerializable("details", this.details as Serializable)
    } else {
      throw UnsupportedOperationException(StudyPlanEntityArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same branch order and key as toBundle, but writes into a fresh SavedStateHandle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(StudyPlanEntityArgs::class.java)) {
      result.set("details", this.details as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(StudyPlanEntityArgs::class.java)) {
      result.set("details", this.details as Serializable)
    } else {
      throw UnsupportedOperationException(StudyPlanEntityArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateStudyPlanEntityFragmentArgs {
      // Setting the class loader lets the Bundle rebuild a stored value whose class belongs to
      // this app.
      bundle.setClassLoader(CreateStudyPlanEntityFragmentArgs::class.java.classLoader)
      // Declared nullable because the stored value can be null even when the key exists; the check
      // below rejects that case.
      val __studyPlanEntityArgs : StudyPlanEntityArgs?
      if (bundle.containsKey("details")) {
        if (Parcelable::class.java.isAssignableFrom(StudyPlanEntityArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(StudyPlanEntityArgs::class.java)) {
          // The cast is checked at runtime, so a value of some other type under this key throws
          // ClassCastException here.
          __studyPlanEntityArgs = bundle.get("details") as StudyPlanEntityArgs?
        } else {
          throw UnsupportedOperationException(StudyPlanEntityArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__studyPlanEntityArgs == null) {
          throw IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key is an error because this argument has no default value.
        throw IllegalArgumentException("Required argument \"details\" is missing and does not have an android:defaultValue")
      }
      return CreateStudyPlanEntityFragmentArgs(__studyPlanEntityArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CreateStudyPlanEntityFragmentArgs {
      val __studyPlanEntityArgs : StudyPlanEntityArgs?
      if (savedStateHandle.contains("details")) {
        if (Parcelable::class.java.isAssignableFrom(StudyPlanEntityArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(StudyPlanEntityArgs::class.java)) {
          // Unlike fromBundle, no class loader is set here; the handle returns the stored object
          // as it was saved.
          __studyPlanEntityArgs = savedStateHandle.get<StudyPlanEntityArgs?>("details")
        } else {
          throw UnsupportedOperationException(StudyPlanEntityArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, so the returned args always hold a
        // non-null details.
        if (__studyPlanEntityArgs == null) {
          throw IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"details\" is missing and does not have an android:defaultValue")
      }
      return CreateStudyPlanEntityFragmentArgs(__studyPlanEntityArgs)
    }
  }
}
