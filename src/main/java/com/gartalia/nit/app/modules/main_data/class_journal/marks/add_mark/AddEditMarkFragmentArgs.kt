/*
 * Carries the four arguments of the add/edit mark screen and converts them to and from a Bundle or
 * a SavedStateHandle under the fixed keys "markData", "gradingOptions", "journalDay" and
 * "commentEdit". The writers toBundle and toSavedStateHandle choose Parcelable or Serializable
 * storage per declared type by a runtime class check. The readers fromBundle and
 * fromSavedStateHandle use the same keys to rebuild the object, so renaming a key string on one
 * side alone breaks the round trip. The readers require markData, gradingOptions and journalDay to
 * be present, reject a null markData, and use false when commentEdit is absent.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.marks.add_mark

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartalia.nit.domain.model.school.JournalPageModel
import com.gartalia.nit.domain.model.school.MarkData
import java.io.Serializable

/**
 * Only commentEdit has a default, so callers may omit it; the other three must always be supplied,
 * although gradingOptions and journalDay may be null.
 */
data class AddEditMarkFragmentArgs(
    val markData: MarkData,
    val gradingOptions: JournalPageModel.JournalStudent.StudentGrading?,
    val journalDay: JournalPageModel.JournalDay?,
    val commentEdit: Boolean = false
) : NavArgs {
    /**
     * Builds a new Bundle on each call. The isAssignableFrom checks test the declared classes, not
     * the runtime objects, so every instance takes the same branch.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable; a type implementing neither makes the call throw before anything is
        // returned.
        if (Parcelable::class.java.isAssignableFrom(MarkData::class.java)) {
            result.putParcelable("markData", this.markData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MarkData::class.java)) {
            result.putSerializable("markData", this.markData as Serializable)
        } else {
            throw UnsupportedOperationException(MarkData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The nullable cast lets a null gradingOptions be written as a null value under its key,
        // so the key is still present and the containsKey check in fromBundle passes.
        if (Parcelable::class.java.isAssignableFrom(JournalPageModel.JournalStudent.StudentGrading::class.java)) {
            result.putParcelable("gradingOptions",
                    this.gradingOptions as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(JournalPageModel.JournalStudent.StudentGrading::class.java)) {
            result.putSerializable("gradingOptions",
                    this.gradingOptions as Serializable?)
        } else {
            throw UnsupportedOperationException(JournalPageModel.JournalStudent.StudentGrading::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Stored as a primitive boolean, which fromBundle reads back with getBoolean.
        result.putBoolean("commentEdit", this.commentEdit)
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
     * Follows the same steps as toBundle but stores through set on a new SavedStateHandle, with
     * the same keys and the same Parcelable-first choice, so fromSavedStateHandle can read the
     * result.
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
            throw UnsupportedOperationException(JournalPageModel.JournalStudent.StudentGrading::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Stored boxed; fromSavedStateHandle rejects a present but null value under this key.
        result.set("commentEdit", this.commentEdit)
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
        fun fromBundle(bundle: Bundle): AddEditMarkFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read, so
            // stored Parcelable or Serializable values can be rebuilt as the app's model classes.
            bundle.classLoader = AddEditMarkFragmentArgs::class.java.classLoader
            val __markData : MarkData?
            if (bundle.containsKey("markData")) {
                if (Parcelable::class.java.isAssignableFrom(MarkData::class.java) ||
                        Serializable::class.java.isAssignableFrom(MarkData::class.java)) {
                    // bundle.get returns an untyped object, so the cast throws ClassCastException
                    // if the key holds a value of another type.
                    __markData = bundle.get("markData") as MarkData?
                } else {
                    throw UnsupportedOperationException(MarkData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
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
                    __gradingOptions =
                            bundle.get("gradingOptions") as JournalPageModel.JournalStudent.StudentGrading?
                } else {
                    throw UnsupportedOperationException(JournalPageModel.JournalStudent.StudentGrading::class.java.name
                            +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"gradingOptions\" is missing and does not have an android:defaultValue")
            }
            val __commentEdit : Boolean
            // The only optional key: when it is absent the value is false, matching the
            // constructor default.
            if (bundle.containsKey("commentEdit")) {
                __commentEdit = bundle.getBoolean("commentEdit")
            } else {
                __commentEdit = false
            }
            val __journalDay : JournalPageModel.JournalDay?
            if (bundle.containsKey("journalDay")) {
                if (Parcelable::class.java.isAssignableFrom(JournalPageModel.JournalDay::class.java) ||
                        Serializable::class.java.isAssignableFrom(JournalPageModel.JournalDay::class.java)) {
                    __journalDay = bundle.get("journalDay") as JournalPageModel.JournalDay?
                } else {
                    throw UnsupportedOperationException(JournalPageModel.JournalDay::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"journalDay\" is missing and does not have an android:defaultValue")
            }
            // The constructor takes the values as markData, gradingOptions, journalDay,
            // commentEdit, which is not the order in which the keys are read.
            return AddEditMarkFragmentArgs(__markData, __gradingOptions, __journalDay,
                    __commentEdit)
        }
        /**
         * Applies the same rules as fromBundle, with two differences: no class loader is set, and
         * a present but null commentEdit throws.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddEditMarkFragmentArgs {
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
                    __gradingOptions =
                            savedStateHandle.get<JournalPageModel.JournalStudent.StudentGrading?>("gradingOptions")
                } else {
                    throw UnsupportedOperationException(JournalPageModel.JournalStudent.StudentGrading::class.java.name
                            +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"gradingOptions\" is missing and does not have an android:defaultValue")
            }
            // Declared nullable so that a stored null can be detected. For example, a handle
            // holding "commentEdit" → null throws, while a handle without that key yields false.
            val __commentEdit : Boolean?
            if (savedStateHandle.contains("commentEdit")) {
                __commentEdit = savedStateHandle["commentEdit"]
                if (__commentEdit == null) {
                    throw IllegalArgumentException("Argument \"commentEdit\" of type boolean does not support null values")
                }
            } else {
                __commentEdit = false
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
            return AddEditMarkFragmentArgs(__markData, __gradingOptions, __journalDay,
                    __commentEdit)
        }
    }
}
