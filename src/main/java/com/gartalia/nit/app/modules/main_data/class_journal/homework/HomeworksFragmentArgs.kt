/*
 * Holds the four arguments for the homeworks screen and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "study_plan", "classId", "teacherId" and "groupId". The study
 * plan entry is stored as Parcelable or Serializable, decided by checking its class at runtime. If
 * the class is neither, every conversion throws UnsupportedOperationException. The read methods
 * require all four keys to be present. They reject a null study plan or classId but accept null
 * teacherId and groupId, which the write methods produce when those fields are null.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.homework

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartalia.nit.domain.model.school.StudyPlanModel
import java.io.Serializable

/**
 * teacherId and groupId may be null, but their keys must still exist when reading back, so both
 * write methods always store them.
 */
data class HomeworksFragmentArgs(
    val studyPlan: StudyPlanModel.StudyPlanEntry,
    val classId: String,
    val teacherId: String?,
    val groupId: String?,
) : NavArgs {
    /**
     * putString with a null value still adds the key, so a Bundle built here always passes the
     * containsKey checks in fromBundle.
     */
    fun toBundle(): Bundle = Bundle().also {
        when {
            // Parcelable is tested first, so an entry class implementing both interfaces is stored
            // with putParcelable; the test looks at the declared class, not at the instance.
            Parcelable::class.java.isAssignableFrom(StudyPlanModel.StudyPlanEntry::class.java) ->
                it.putParcelable("study_plan", studyPlan as Parcelable)

            Serializable::class.java.isAssignableFrom(StudyPlanModel.StudyPlanEntry::class.java) ->
                it.putSerializable("study_plan", studyPlan as Serializable)

            else -> throw UnsupportedOperationException("${StudyPlanModel.StudyPlanEntry::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        it.putString("classId", classId)
        it.putString("teacherId", teacherId)
        it.putString("groupId", groupId)
    }

    /**
     * Uses the same keys and branch order as toBundle; assigning null still records the key, which
     * keeps fromSavedStateHandle's contains checks satisfied.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        when {
            Parcelable::class.java.isAssignableFrom(StudyPlanModel.StudyPlanEntry::class.java) ->
                it["study_plan"] = studyPlan as Parcelable

            Serializable::class.java.isAssignableFrom(StudyPlanModel.StudyPlanEntry::class.java) ->
                it["study_plan"] = studyPlan as Serializable

            else -> throw UnsupportedOperationException("${StudyPlanModel.StudyPlanEntry::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        it["classId"] = classId
        it["teacherId"] = teacherId
        it["groupId"] = groupId
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeworksFragmentArgs {
            // The class loader is set before reading so the study plan entry's class can be
            // resolved when the Bundle is unmarshalled.
            bundle.classLoader = HomeworksFragmentArgs::class.java.classLoader
            val __studyPlan : StudyPlanModel.StudyPlanEntry?
            if (bundle.containsKey("study_plan")) {
                // Reading uses bundle.get and a cast, so the value is accepted whether it was
                // stored as Parcelable or Serializable.
                if (Parcelable::class.java.isAssignableFrom(StudyPlanModel.StudyPlanEntry::class.java) ||
                    Serializable::class.java.isAssignableFrom(StudyPlanModel.StudyPlanEntry::class.java)) {
                    // A stored null reaches the check below; a stored value of another type fails
                    // here with ClassCastException instead.
                    __studyPlan = bundle.get("study_plan") as StudyPlanModel.StudyPlanEntry?
                    if (__studyPlan == null) {
                        throw IllegalArgumentException("Argument \"study_plan\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(StudyPlanModel.StudyPlanEntry::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"study_plan\" is missing and does not have an android:defaultValue")
            }
            // For classId, a missing key and a null value are both rejected, each with its own
            // message.
            val __classId : String?
            if (bundle.containsKey("classId")) {
                __classId = bundle.getString("classId")
                if (__classId == null) {
                    throw IllegalArgumentException("Argument \"classId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"classId\" is missing and does not have an android:defaultValue")
            }
            // For teacherId, only a missing key is rejected; a key holding null yields a null
            // field.
            val __teacherId : String?
            if (bundle.containsKey("teacherId")) {
                __teacherId = bundle.getString("teacherId")
            } else {
                throw IllegalArgumentException("Required argument \"teacherId\" is missing and does not have an android:defaultValue")
            }
            val __groupId : String?
            if (bundle.containsKey("groupId")) {
                // groupId follows the teacherId rule, for example a Bundle with "groupId" mapped
                // to null produces groupId == null.
                __groupId = bundle.getString("groupId")
            } else {
                throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
            }
            return HomeworksFragmentArgs(__studyPlan, __classId, __teacherId, __groupId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeworksFragmentArgs {
                val __studyPlan : StudyPlanModel.StudyPlanEntry?
                if (savedStateHandle.contains("study_plan")) {
                    if (Parcelable::class.java.isAssignableFrom(StudyPlanModel.StudyPlanEntry::class.java) ||
                        Serializable::class.java.isAssignableFrom(StudyPlanModel.StudyPlanEntry::class.java)) {
                        // The handle's get returns the value typed as the declared type of
                        // __studyPlan, so a stored null is caught by the check below.
                        __studyPlan = savedStateHandle["study_plan"]
                        if (__studyPlan == null) {
                            throw IllegalArgumentException("Argument \"study_plan\" is marked as non-null but was passed a null value")
                        }
                    } else {
                        throw UnsupportedOperationException(StudyPlanModel.StudyPlanEntry::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"study_plan\" is missing and does not have an android:defaultValue")
                }
                val __classId : String?
                if (savedStateHandle.contains("classId")) {
                    __classId = savedStateHandle["classId"]
                    if (__classId == null) {
                        throw IllegalArgumentException("Argument \"classId\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"classId\" is missing and does not have an android:defaultValue")
                }
                // As in fromBundle, a missing teacherId or groupId key throws, while a null value
                // is passed through.
                val __teacherId : String?
                if (savedStateHandle.contains("teacherId")) {
                    __teacherId = savedStateHandle["teacherId"]
                } else {
                    throw IllegalArgumentException("Required argument \"teacherId\" is missing and does not have an android:defaultValue")
                }
                val __groupId : String?
                if (savedStateHandle.contains("groupId")) {
                    __groupId = savedStateHandle["groupId"]
                } else {
                    throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
                }
                return HomeworksFragmentArgs(__studyPlan, __classId, __teacherId, __groupId)
            }
    }
}
