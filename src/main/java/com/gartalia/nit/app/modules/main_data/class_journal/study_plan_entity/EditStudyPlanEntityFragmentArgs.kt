/*
 * Carries the two required inputs of the study plan edit screen, a StudyPlanEntry and a
 * StudyPlanEntityArgs, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "studyPlanEntry" and "details". The writers toBundle and toSavedStateHandle and the readers
 * fromBundle and fromSavedStateHandle use the same keys, so a value written by one is found by its
 * counterpart. Each value is stored as Parcelable when its class implements Parcelable, otherwise
 * as Serializable, and any other class raises UnsupportedOperationException. Reading fails with
 * IllegalArgumentException when a key is absent or holds null, because neither argument has a
 * default.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.study_plan_entity

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.gartalia.nit.domain.model.school.StudyPlanModel.StudyPlanEntry

import java.io.Serializable

/**
 * Both properties are non-null, which is why the readers reject null instead of building an
 * instance with a missing value.
 */
data class EditStudyPlanEntityFragmentArgs(
  val studyPlanEntry: StudyPlanEntry,
  val details: StudyPlanEntityArgs,
) : NavArgs {

  /**
   * Each cast below runs only after isAssignableFrom has confirmed the class, so the compiler
   * warning about casts that never succeed is silenced.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a class that implements both interfaces is stored with
    // putParcelable, not putSerializable.
    if (Parcelable::class.java.isAssignableFrom(StudyPlanEntry::class.java)) {
      result.putParcelable("studyPlanEntry", this.studyPlanEntry as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(StudyPlanEntry::class.java)) {
      result.putSerializable("studyPlanEntry", this.studyPlanEntry as Serializable)
    } else {
      // The check depends only on the declared class, so if StudyPlanEntry implements neither
      // interface this throws on every call, before anything is written.
      throw UnsupportedOperationException(StudyPlanEntry::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // details goes through the same Parcelable-then-Serializable choice. A failure here comes
    // after studyPlanEntry is already in the local Bundle, which is discarded along with the
    // exception.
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
   * Mirrors toBundle key for key and in the same order, but writes into a fresh SavedStateHandle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(StudyPlanEntry::class.java)) {
      result.set("studyPlanEntry", this.studyPlanEntry as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(StudyPlanEntry::class.java)) {
      result.set("studyPlanEntry", this.studyPlanEntry as Serializable)
    } else {
      throw UnsupportedOperationException(StudyPlanEntry::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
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
    fun fromBundle(bundle: Bundle): EditStudyPlanEntityFragmentArgs {
      // Setting the class loader from this class before any read lets the Bundle unparcel
      // app-defined Parcelable classes such as these two argument types.
      bundle.classLoader = EditStudyPlanEntityFragmentArgs::class.java.classLoader
      val __studyPlanEntry : StudyPlanEntry?
      if (bundle.containsKey("studyPlanEntry")) {
        if (Parcelable::class.java.isAssignableFrom(StudyPlanEntry::class.java) ||
            Serializable::class.java.isAssignableFrom(StudyPlanEntry::class.java)) {
          // The stored value is read untyped and cast back, so a value of another type under this
          // key would fail the cast with ClassCastException.
          __studyPlanEntry = bundle.get("studyPlanEntry") as StudyPlanEntry?
        } else {
          throw UnsupportedOperationException(StudyPlanEntry::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but mapped to null is rejected. For example, a Bundle with
        // "studyPlanEntry" set to null throws here even though containsKey returned true.
        if (__studyPlanEntry == null) {
          throw IllegalArgumentException("Argument \"studyPlanEntry\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"studyPlanEntry\" is missing and does not have an android:defaultValue")
      }
      // details is read only after studyPlanEntry has succeeded, so a Bundle lacking both keys
      // reports studyPlanEntry as the missing one.
      val __details : StudyPlanEntityArgs?
      if (bundle.containsKey("details")) {
        if (Parcelable::class.java.isAssignableFrom(StudyPlanEntityArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(StudyPlanEntityArgs::class.java)) {
          __details = bundle.get("details") as StudyPlanEntityArgs?
        } else {
          throw UnsupportedOperationException(StudyPlanEntityArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__details == null) {
          throw IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"details\" is missing and does not have an android:defaultValue")
      }
      // Reaching this line means both values were present and non-null, so smart casts let them
      // fill the non-null constructor parameters.
      return EditStudyPlanEntityFragmentArgs(__studyPlanEntry, __details)
    }

    /**
     * Applies the same checks in the same order as fromBundle, but reads from the handle with a
     * typed get and sets no class loader.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        EditStudyPlanEntityFragmentArgs {
      val __studyPlanEntry : StudyPlanEntry?
      if (savedStateHandle.contains("studyPlanEntry")) {
        if (Parcelable::class.java.isAssignableFrom(StudyPlanEntry::class.java) ||
            Serializable::class.java.isAssignableFrom(StudyPlanEntry::class.java)) {
          __studyPlanEntry = savedStateHandle.get<StudyPlanEntry?>("studyPlanEntry")
        } else {
          throw UnsupportedOperationException(StudyPlanEntry::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__studyPlanEntry == null) {
          throw IllegalArgumentException("Argument \"studyPlanEntry\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"studyPlanEntry\" is missing and does not have an android:defaultValue")
      }
      val __details : StudyPlanEntityArgs?
      if (savedStateHandle.contains("details")) {
        if (Parcelable::class.java.isAssignableFrom(StudyPlanEntityArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(StudyPlanEntityArgs::class.java)) {
          __details = savedStateHandle.get<StudyPlanEntityArgs?>("details")
        } else {
          throw UnsupportedOperationException(StudyPlanEntityArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__details == null) {
          throw IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"details\" is missing and does not have an android:defaultValue")
      }
      return EditStudyPlanEntityFragmentArgs(__studyPlanEntry, __details)
    }
  }
}
