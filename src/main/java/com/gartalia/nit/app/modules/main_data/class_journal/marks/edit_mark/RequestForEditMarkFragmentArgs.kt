/*
 * Holds three navigation arguments and converts them to and from a Bundle or a SavedStateHandle.
 * toBundle and toSavedStateHandle store each value under a fixed string key, and fromBundle and
 * fromSavedStateHandle read the same keys back, so renaming a key means changing it in all four
 * methods. For each argument the declared class is checked by reflection: Parcelable is used
 * first, Serializable second, and any other type throws UnsupportedOperationException. When
 * reading, all three keys must be present, but only markData must also be non-null.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.marks.edit_mark

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartalia.nit.domain.model.school.JournalPageModel
import com.gartalia.nit.domain.model.school.MarkData
import java.io.Serializable

/**
 * markData must be non-null, while gradingOptions and journalDay may be null. Even a null value is
 * written under its key, so a round trip through toBundle and fromBundle keeps a null as null and
 * does not fail as a missing key.
 */
data class RequestForEditMarkFragmentArgs(
  val markData: MarkData,
  val gradingOptions: JournalPageModel.JournalStudent.StudentGrading?,
  val journalDay: JournalPageModel.JournalDay?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the declared class MarkData, not on the runtime value, so every call
    // takes the same branch. If the class implements both interfaces, the Parcelable branch is
    // used.
    if (Parcelable::class.java.isAssignableFrom(MarkData::class.java)) {
      result.putParcelable("markData", this.markData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MarkData::class.java)) {
      result.putSerializable("markData", this.markData as Serializable)
    } else {
      throw UnsupportedOperationException(MarkData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(JournalPageModel.JournalStudent.StudentGrading::class.java)) {
      // A null gradingOptions is still stored under its key with a null value, so a later
      // containsKey check finds the key and reading returns null.
      result.putParcelable("gradingOptions", this.gradingOptions as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(JournalPageModel.JournalStudent.StudentGrading::class.java)) {
      result.putSerializable("gradingOptions", this.gradingOptions as Serializable?)
    } else {
      throw UnsupportedOperationException(JournalPageModel.JournalStudent.StudentGrading::class.java.name
          + " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Same pattern for journalDay: the null cast is allowed, so a missing day becomes a stored
    // null rather than an absent key.
    if (Parcelable::class.java.isAssignableFrom(JournalPageModel.JournalDay::class.java)) {
      result.putParcelable("journalDay", this.journalDay as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(JournalPageModel.JournalDay::class.java)) {
      result.putSerializable("journalDay", this.journalDay as Serializable?)
    } else {
      throw UnsupportedOperationException(JournalPageModel.JournalDay::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same keys and the same Parcelable-then-Serializable choice as toBundle, but writes
   * into a SavedStateHandle. fromSavedStateHandle is its reverse.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(MarkData::class.java)) {
      result.set("markData", this.markData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MarkData::class.java)) {
      result.set("markData", this.markData as Serializable)
    } else {
      throw UnsupportedOperationException(MarkData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(JournalPageModel.JournalStudent.StudentGrading::class.java)) {
      result.set("gradingOptions", this.gradingOptions as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(JournalPageModel.JournalStudent.StudentGrading::class.java)) {
      result.set("gradingOptions", this.gradingOptions as Serializable?)
    } else {
      throw UnsupportedOperationException(JournalPageModel.JournalStudent.StudentGrading::class.java.name
          + " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(JournalPageModel.JournalDay::class.java)) {
      result.set("journalDay", this.journalDay as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(JournalPageModel.JournalDay::class.java)) {
      result.set("journalDay", this.journalDay as Serializable?)
    } else {
      throw UnsupportedOperationException(JournalPageModel.JournalDay::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RequestForEditMarkFragmentArgs {
      // The class loader of this class is set before any read so the Bundle can unmarshal the
      // app's own Parcelable classes. Without it, reading a parceled Bundle may fail to find those
      // classes.
      bundle.setClassLoader(RequestForEditMarkFragmentArgs::class.java.classLoader)
      // Keys are checked in the order markData, gradingOptions, journalDay. If several are
      // missing, the exception names the first of these.
      val __markData : MarkData?
      if (bundle.containsKey("markData")) {
        if (Parcelable::class.java.isAssignableFrom(MarkData::class.java) ||
            Serializable::class.java.isAssignableFrom(MarkData::class.java)) {
          // If a value of another type is stored under this key, the cast throws
          // ClassCastException.
          __markData = bundle.get("markData") as MarkData?
        } else {
          throw UnsupportedOperationException(MarkData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A Bundle from toBundle never reaches this branch. A hand-built Bundle with
        // putParcelable("markData", null) has the key but a null value, so it fails here and not
        // as a missing argument.
        if (__markData == null) {
          throw IllegalArgumentException("Argument \"markData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"markData\" is missing and does not have an android:defaultValue")
      }
      val __gradingOptions : JournalPageModel.JournalStudent.StudentGrading?
      if (bundle.containsKey("gradingOptions")) {
        if (Parcelable::class.java.isAssignableFrom(JournalPageModel.JournalStudent.StudentGrading::class.java) ||
            Serializable::class.java.isAssignableFrom(JournalPageModel.JournalStudent.StudentGrading::class.java)) {
          // No null check follows, because this argument is nullable. A stored null is passed
          // straight into the constructor.
          __gradingOptions = bundle.get("gradingOptions") as JournalPageModel.JournalStudent.StudentGrading?
        } else {
          throw UnsupportedOperationException(JournalPageModel.JournalStudent.StudentGrading::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Example: a Bundle holding only markData passes the first block and then throws here,
        // even though gradingOptions itself may be null.
        throw IllegalArgumentException("Required argument \"gradingOptions\" is missing and does not have an android:defaultValue")
      }
      val __journalDay : JournalPageModel.JournalDay?
      if (bundle.containsKey("journalDay")) {
        if (Parcelable::class.java.isAssignableFrom(JournalPageModel.JournalDay::class.java) ||
            Serializable::class.java.isAssignableFrom(JournalPageModel.JournalDay::class.java)) {
          // As with gradingOptions, a wrong stored type surfaces as ClassCastException from this
          // cast, not as one of the exceptions thrown below.
          __journalDay = bundle.get("journalDay") as JournalPageModel.JournalDay?
        } else {
          throw UnsupportedOperationException(JournalPageModel.JournalDay::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"journalDay\" is missing and does not have an android:defaultValue")
      }
      return RequestForEditMarkFragmentArgs(__markData, __gradingOptions, __journalDay)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RequestForEditMarkFragmentArgs {
      // Runs the same key-by-key checks as fromBundle, in the same order and with the same
      // exception types. No class loader is set here, because SavedStateHandle is read through its
      // own contains and get methods.
      val __markData : MarkData?
      if (savedStateHandle.contains("markData")) {
        if (Parcelable::class.java.isAssignableFrom(MarkData::class.java) ||
            Serializable::class.java.isAssignableFrom(MarkData::class.java)) {
          __markData = savedStateHandle.get<MarkData?>("markData")
        } else {
          throw UnsupportedOperationException(MarkData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__markData == null) {
          throw IllegalArgumentException("Argument \"markData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"markData\" is missing and does not have an android:defaultValue")
      }
      val __gradingOptions : JournalPageModel.JournalStudent.StudentGrading?
      if (savedStateHandle.contains("gradingOptions")) {
        if (Parcelable::class.java.isAssignableFrom(JournalPageModel.JournalStudent.StudentGrading::class.java) ||
            Serializable::class.java.isAssignableFrom(JournalPageModel.JournalStudent.StudentGrading::class.java)) {
          __gradingOptions = savedStateHandle.get<JournalPageModel.JournalStudent.StudentGrading?>("gradingOptions")
        } else {
          throw UnsupportedOperationException(JournalPageModel.JournalStudent.StudentGrading::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"gradingOptions\" is missing and does not have an android:defaultValue")
      }
      val __journalDay : JournalPageModel.JournalDay?
      if (savedStateHandle.contains("journalDay")) {
        if (Parcelable::class.java.isAssignableFrom(JournalPageModel.JournalDay::class.java) ||
            Serializable::class.java.isAssignableFrom(JournalPageModel.JournalDay::class.java)) {
          __journalDay = savedStateHandle.get<JournalPageModel.JournalDay?>("journalDay")
        } else {
          throw UnsupportedOperationException(JournalPageModel.JournalDay::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"journalDay\" is missing and does not have an android:defaultValue")
      }
      // The three values are passed to the constructor in the same order in which they are
      // declared.
      return RequestForEditMarkFragmentArgs(__markData, __gradingOptions, __journalDay)
    }
  }
}
