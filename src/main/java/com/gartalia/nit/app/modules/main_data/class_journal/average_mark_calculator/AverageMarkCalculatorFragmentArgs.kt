/*
 * Holds the seven arguments of the average mark calculator screen and converts them to and from a
 * Bundle or a SavedStateHandle. Each writer stores every field under a fixed string key, and the
 * matching reader looks up the same keys in the same order, so renaming a key on one side breaks
 * the round trip. The journal day is stored as Parcelable or Serializable, whichever its class
 * implements, and a reflective type test decides this on every call. The readers throw on the
 * first missing or null argument, so a partly filled container never yields an instance.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.average_mark_calculator

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartalia.nit.domain.model.school.JournalPageModel
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Immutable holder; as a data class it compares field by field, and journalDay equality depends on
 * that type's own equals.
 */
data class AverageMarkCalculatorFragmentArgs(
    val semester: Int,
    val journalDay: JournalPageModel.JournalDay,
    val columnPosition: Int,
    val selectedClassId: String,
    val selectedSubjectName: String,
    val selectedSemesterId: String,
    val selectedGroupId: String
) : NavArgs {
    /**
     * Writes each field under its key; only journalDay needs a type test, because Bundle has no
     * typed put for an arbitrary object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("semester", this.semester)
        // The test looks at the declared class, not the value, so its outcome is the same on every
        // call; Parcelable wins when the class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(JournalPageModel.JournalDay::class.java)) {
            result.putParcelable("journalDay", this.journalDay as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(
                JournalPageModel.JournalDay::class.java
            )
        ) {
            // Serializable fallback; fromBundle reads either form back with the untyped get, so
            // the reader does not need to know which branch wrote it.
            result.putSerializable("journalDay", this.journalDay as Serializable)
        } else {
            // Reached only if the class implements neither interface, in which case this method
            // can never succeed for any instance.
            throw UnsupportedOperationException(
                JournalPageModel.JournalDay::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }

        // Strings are stored as they are, so an empty id survives the round trip; the readers
        // reject only null, not empty values.
        result.putInt("columnPosition", this.columnPosition)
        result.putString("selectedClassId", this.selectedClassId)
        result.putString("selectedSubjectName", this.selectedSubjectName)
        result.putString("selectedSemesterId", this.selectedSemesterId)
        result.putString("selectedGroupId", this.selectedGroupId)
        return result
    }

    /**
     * Uses the same keys and the same journalDay rule as toBundle, but writes into a
     * SavedStateHandle that fromSavedStateHandle can read back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The indexed set stores values as objects, so semester and columnPosition are boxed and
        // come back as nullable Int.
        result["semester"] = this.semester
        if (Parcelable::class.java.isAssignableFrom(JournalPageModel.JournalDay::class.java)) {
            result["journalDay"] = this.journalDay as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(
                JournalPageModel.JournalDay::class.java
            )
        ) {
            result["journalDay"] = this.journalDay as Serializable
        } else {
            throw UnsupportedOperationException(
                JournalPageModel.JournalDay::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }

        result["columnPosition"] = this.columnPosition
        result["selectedClassId"] = this.selectedClassId
        result["selectedSubjectName"] = this.selectedSubjectName
        result["selectedSemesterId"] = this.selectedSemesterId
        result["selectedGroupId"] = this.selectedGroupId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AverageMarkCalculatorFragmentArgs {
            // Setting the class loader before any read lets the Bundle unmarshal the app's own
            // Parcelable or Serializable type for journalDay.
            bundle.classLoader = AverageMarkCalculatorFragmentArgs::class.java.classLoader
            // containsKey comes first because getInt returns 0 for an absent key, which would be
            // indistinguishable from a real semester value of 0.
            if (!bundle.containsKey("semester")) {
                throw IllegalArgumentException("Required argument \"semester\" is missing and does not have an android:defaultValue")
            } else {
                // getInt yields a primitive, so unlike the SavedStateHandle path there is no null
                // test for the integer arguments here.
                val semester = bundle.getInt("semester")
                // Checks run in parameter order and the first failure throws; for example, a
                // bundle lacking both journalDay and selectedGroupId reports journalDay.
                if (!bundle.containsKey("journalDay")) {
                    throw IllegalArgumentException("Required argument \"journalDay\" is missing and does not have an android:defaultValue")
                } else if (!Parcelable::class.java.isAssignableFrom(JournalPageModel.JournalDay::class.java) && !Serializable::class.java.isAssignableFrom(
                        JournalPageModel.JournalDay::class.java
                    )
                ) {
                    // Same static type test as in the writers; it comes after the presence check,
                    // so a missing key is reported before an unsupported type.
                    throw UnsupportedOperationException(JournalPageModel.JournalDay::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // The untyped get returns whatever was stored; the cast throws
                    // ClassCastException for a value of another type, while a stored null passes
                    // the cast and is rejected just below.
                    val journalDay = bundle.get("journalDay") as JournalPageModel.JournalDay?
                    if (journalDay == null) {
                        throw IllegalArgumentException("Argument \"journalDay\" is marked as non-null but was passed a null value.")
                    } else if (!bundle.containsKey("columnPosition")) {
                        throw IllegalArgumentException("Required argument \"columnPosition\" is missing and does not have an android:defaultValue")
                    } else {
                        val columnPosition = bundle.getInt("columnPosition")
                        if (!bundle.containsKey("selectedClassId")) {
                            throw IllegalArgumentException("Required argument \"selectedClassId\" is missing and does not have an android:defaultValue")
                        } else {
                            // getString returns null both for a stored null and for a value that
                            // is not a String, so either case ends in the null error below.
                            val selectedClassId = bundle.getString("selectedClassId")
                            if (selectedClassId == null) {
                                throw IllegalArgumentException("Argument \"selectedClassId\" is marked as non-null but was passed a null value.")
                            } else if (!bundle.containsKey("selectedSubjectName")) {
                                throw IllegalArgumentException("Required argument \"selectedSubjectName\" is missing and does not have an android:defaultValue")
                            } else {
                                val selectedSubjectName = bundle.getString("selectedSubjectName")
                                if (selectedSubjectName == null) {
                                    throw IllegalArgumentException("Argument \"selectedSubjectName\" is marked as non-null but was passed a null value.")
                                } else if (!bundle.containsKey("selectedSemesterId")) {
                                    throw IllegalArgumentException("Required argument \"selectedSemesterId\" is missing and does not have an android:defaultValue")
                                } else {
                                    val selectedSemesterId = bundle.getString("selectedSemesterId")
                                    if (selectedSemesterId == null) {
                                        throw IllegalArgumentException("Argument \"selectedSemesterId\" is marked as non-null but was passed a null value.")
                                    } else if (!bundle.containsKey("selectedGroupId")) {
                                        throw IllegalArgumentException("Required argument \"selectedGroupId\" is missing and does not have an android:defaultValue")
                                    } else {
                                        val selectedGroupId = bundle.getString("selectedGroupId")
                                        if (selectedGroupId == null) {
                                            throw IllegalArgumentException("Argument \"selectedGroupId\" is marked as non-null but was passed a null value.")
                                        } else {
                                            // Reached only when all seven arguments are present
                                            // and non-null; values are passed positionally in
                                            // declaration order.
                                            return AverageMarkCalculatorFragmentArgs(
                                                semester,
                                                journalDay,
                                                columnPosition,
                                                selectedClassId,
                                                selectedSubjectName,
                                                selectedSemesterId,
                                                selectedGroupId
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Mirrors fromBundle key for key, with no class loader step; the integers are read as
         * nullable objects and therefore also get null checks.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AverageMarkCalculatorFragmentArgs {
            // contains separates an absent key from one explicitly set to null; both cases throw,
            // but with different messages.
            if (!savedStateHandle.contains("semester")) {
                throw IllegalArgumentException("Required argument \"semester\" is missing and does not have an android:defaultValue")
            } else {
                // A key set to null passes the contains check above, so this nullable read plus
                // the test below is what rejects it.
                val semester = savedStateHandle.get<Int?>("semester")
                if (semester == null) {
                    throw IllegalArgumentException("Argument \"semester\" of type integer does not support null values")
                } else if (!savedStateHandle.contains("journalDay")) {
                    throw IllegalArgumentException("Required argument \"journalDay\" is missing and does not have an android:defaultValue")
                } else if (!Parcelable::class.java.isAssignableFrom(JournalPageModel.JournalDay::class.java) && !Serializable::class.java.isAssignableFrom(
                        JournalPageModel.JournalDay::class.java
                    )
                ) {
                    throw UnsupportedOperationException(JournalPageModel.JournalDay::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // The value is read as Any? and then cast, so a value of the wrong type throws
                    // ClassCastException here rather than the IllegalArgumentException used for
                    // null.
                    val journalDay = savedStateHandle.get<Any?>("journalDay") as JournalPageModel.JournalDay?
                    if (journalDay == null) {
                        throw IllegalArgumentException("Argument \"journalDay\" is marked as non-null but was passed a null value")
                    } else if (!savedStateHandle.contains("columnPosition")) {
                        throw IllegalArgumentException("Required argument \"columnPosition\" is missing and does not have an android:defaultValue")
                    } else {
                        // Same handling as semester: for example, a handle holding columnPosition
                        // mapped to null throws here even though contains returned true.
                        val columnPosition = savedStateHandle.get<Int?>("columnPosition")
                        if (columnPosition == null) {
                            throw IllegalArgumentException("Argument \"columnPosition\" of type integer does not support null values")
                        } else if (!savedStateHandle.contains("selectedClassId")) {
                            throw IllegalArgumentException("Required argument \"selectedClassId\" is missing and does not have an android:defaultValue")
                        } else {
                            val selectedClassId = savedStateHandle.get<String?>("selectedClassId")
                            if (selectedClassId == null) {
                                throw IllegalArgumentException("Argument \"selectedClassId\" is marked as non-null but was passed a null value")
                            } else if (!savedStateHandle.contains("selectedSubjectName")) {
                                throw IllegalArgumentException("Required argument \"selectedSubjectName\" is missing and does not have an android:defaultValue")
                            } else {
                                val selectedSubjectName =
                                    savedStateHandle.get<String?>("selectedSubjectName")
                                if (selectedSubjectName == null) {
                                    throw IllegalArgumentException("Argument \"selectedSubjectName\" is marked as non-null but was passed a null value")
                                } else if (!savedStateHandle.contains("selectedSemesterId")) {
                                    throw IllegalArgumentException("Required argument \"selectedSemesterId\" is missing and does not have an android:defaultValue")
                                } else {
                                    val selectedSemesterId =
                                        savedStateHandle.get<String?>("selectedSemesterId")
                                    if (selectedSemesterId == null) {
                                        throw IllegalArgumentException("Argument \"selectedSemesterId\" is marked as non-null but was passed a null value")
                                    } else if (!savedStateHandle.contains("selectedGroupId")) {
                                        throw IllegalArgumentException("Required argument \"selectedGroupId\" is missing and does not have an android:defaultValue")
                                    } else {
                                        val selectedGroupId =
                                            savedStateHandle.get<String?>("selectedGroupId")
                                        if (selectedGroupId == null) {
                                            throw IllegalArgumentException("Argument \"selectedGroupId\" is marked as non-null but was passed a null value")
                                        } else {
                                            // The nullable Int reads have already passed their
                                            // null checks, so they are smart-cast to Int for this
                                            // positional construction.
                                            return AverageMarkCalculatorFragmentArgs(
                                                semester,
                                                journalDay,
                                                columnPosition,
                                                selectedClassId,
                                                selectedSubjectName,
                                                selectedSemesterId,
                                                selectedGroupId
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
