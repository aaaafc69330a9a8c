/*
 * Moves the two required navigation arguments for the journal details screen, the DiscourseJournal
 * under key "jounal" and the class id under "classId", into and out of a Bundle or a
 * SavedStateHandle. When writing, the code checks at runtime whether DiscourseJournal is
 * Parcelable or Serializable and throws if it is neither. When reading, it throws
 * IllegalArgumentException if either key is missing or holds null, so every instance it returns
 * has both values. The writer and the reader must use the same key strings.
 */
package com.gartalia.nit.app.modules.main_data.class_leader.instruction_records.discoursejournals.journal_details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartalia.nit.domain.model.school.DiscourseJournal
import java.io.Serializable

data class DiscourseJournalDetailsFragmentArgs(
    val jounal: DiscourseJournal,
    val classId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DiscourseJournal::class.java)) {
            result.putParcelable("jounal", this.jounal as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiscourseJournal::class.java)) {
            result.putSerializable("jounal", this.jounal as Serializable)
        } else {
            // Thrown at call time rather than at compile time, because the type check happens only
            // at runtime.
            throw UnsupportedOperationException(DiscourseJournal::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("classId", this.classId)
        return result
    }

    /**
     * Uses the same keys as toBundle, so either form can be read back by the matching companion
     * method.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DiscourseJournal::class.java)) {
            result.set("jounal", this.jounal as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiscourseJournal::class.java)) {
            result.set("jounal", this.jounal as Serializable)
        } else {
            throw UnsupportedOperationException(DiscourseJournal::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("classId", this.classId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiscourseJournalDetailsFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the app's DiscourseJournal class
            // when the value is read.
            bundle.classLoader = DiscourseJournalDetailsFragmentArgs::class.java.classLoader
            val __jounal : DiscourseJournal?
            if (bundle.containsKey("jounal")) {
                if (Parcelable::class.java.isAssignableFrom(DiscourseJournal::class.java) ||
                        Serializable::class.java.isAssignableFrom(DiscourseJournal::class.java)) {
                    // bundle.get returns the value in whichever form was stored, so a single cast
                    // covers both the Parcelable and the Serializable case.
                    __jounal = bundle.get("jounal") as DiscourseJournal?
                } else {
                    throw UnsupportedOperationException(DiscourseJournal::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but null is rejected separately from a key that is
                // missing, and the two cases give different error messages.
                if (__jounal == null) {
                    throw IllegalArgumentException("Argument \"jounal\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"jounal\" is missing and does not have an android:defaultValue")
            }
            val __classId : String?
            if (bundle.containsKey("classId")) {
                // getString gives null when the value is null, so this check also rejects an
                // explicitly stored null.
                __classId = bundle.getString("classId")
                if (__classId == null) {
                    throw IllegalArgumentException("Argument \"classId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"classId\" is missing and does not have an android:defaultValue")
            }
            return DiscourseJournalDetailsFragmentArgs(__jounal, __classId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DiscourseJournalDetailsFragmentArgs {
            val __jounal : DiscourseJournal?
            if (savedStateHandle.contains("jounal")) {
                if (Parcelable::class.java.isAssignableFrom(DiscourseJournal::class.java) ||
                        Serializable::class.java.isAssignableFrom(DiscourseJournal::class.java)) {
                    // No class loader is set here, unlike in fromBundle; the stored value is read
                    // back with a typed get.
                    __jounal = savedStateHandle.get<DiscourseJournal?>("jounal")
                } else {
                    throw UnsupportedOperationException(DiscourseJournal::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // As in fromBundle, a present key with a null value fails just as a missing key
                // does.
                if (__jounal == null) {
                    throw IllegalArgumentException("Argument \"jounal\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"jounal\" is missing and does not have an android:defaultValue")
            }
            val __classId : String?
            if (savedStateHandle.contains("classId")) {
                // The classId checks mirror fromBundle, so both sources enforce the same non-null
                // rule.
                __classId = savedStateHandle.get<String?>("classId")
                if (__classId == null) {
                    throw IllegalArgumentException("Argument \"classId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"classId\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null here, because every null path above has
            // already thrown.
            return DiscourseJournalDetailsFragmentArgs(__jounal, __classId)
        }
    }
}
