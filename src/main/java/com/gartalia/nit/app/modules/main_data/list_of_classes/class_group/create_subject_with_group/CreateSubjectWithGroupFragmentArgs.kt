/*
 * Carries the two values the subject-with-group creation screen needs: a schedule ID and an array
 * of strings for subjects already created. It moves them into and out of either a Bundle or a
 * SavedStateHandle. toBundle and toSavedStateHandle write both values under the keys "scheduleId"
 * and "alreadyCreatedSubjects", and fromBundle and fromSavedStateHandle read those same keys back
 * to rebuild the object. The key strings must match on both sides, because a read that finds a key
 * missing or holding null throws IllegalArgumentException instead of using a default.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.create_subject_with_group

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of CreateSubjectWithGroupFragment.
 *
 * @property scheduleId The ID of the schedule.
 * @property alreadyCreatedSubjects An array of subjects which are already created.
 */
data class CreateSubjectWithGroupFragmentArgs(
    val scheduleId: String,
    val alreadyCreatedSubjects: Array<kotlin.String>
) : NavArgs {
    /**
     * Writes both fields into a new Bundle. An empty array is still a non-null value, so
     * fromBundle accepts it; only a missing key or a null value fails on the way back.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("scheduleId", this.scheduleId)
        result.putStringArray("alreadyCreatedSubjects", this.alreadyCreatedSubjects)
        return result
    }

    /**
     * Uses the same keys as toBundle, so fromSavedStateHandle can read this handle back into an
     * equal set of arguments.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("scheduleId", this.scheduleId)
        result.set("alreadyCreatedSubjects", this.alreadyCreatedSubjects)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateSubjectWithGroupFragmentArgs {
            // The class loader is set before any value is read, so values unparcelled from this
            // bundle resolve against the app's classes.
            bundle.classLoader = CreateSubjectWithGroupFragmentArgs::class.java.classLoader
            val __scheduleId : kotlin.String?
            if (bundle.containsKey("scheduleId")) {
                // A key can be present and still hold null, for example after
                // putString("scheduleId", null). That case gets its own error, separate from the
                // missing-key error below.
                __scheduleId = bundle.getString("scheduleId")
                if (__scheduleId == null) {
                    throw IllegalArgumentException("Argument \"scheduleId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"scheduleId\" is missing and does not have an android:defaultValue")
            }
            val __alreadyCreatedSubjects : kotlin.Array<kotlin.String>?
            if (bundle.containsKey("alreadyCreatedSubjects")) {
                // Checked the same way as scheduleId: the key must be present and the array
                // non-null, but it may be empty.
                __alreadyCreatedSubjects = bundle.getStringArray("alreadyCreatedSubjects")
                if (__alreadyCreatedSubjects == null) {
                    throw IllegalArgumentException("Argument \"alreadyCreatedSubjects\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"alreadyCreatedSubjects\" is missing and does not have an android:defaultValue")
            }
            // Both checks have passed at this point, so the nullable locals are smart-cast to
            // non-null for the constructor.
            return CreateSubjectWithGroupFragmentArgs(__scheduleId, __alreadyCreatedSubjects)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CreateSubjectWithGroupFragmentArgs {
            // Mirrors fromBundle but reads from the handle's key-value store, so no class loader
            // is set here. The error messages differ only by the missing final period.
            val __scheduleId : kotlin.String?
            if (savedStateHandle.contains("scheduleId")) {
                __scheduleId = savedStateHandle["scheduleId"]
                if (__scheduleId == null) {
                    throw IllegalArgumentException("Argument \"scheduleId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"scheduleId\" is missing and does not have an android:defaultValue")
            }
            val __alreadyCreatedSubjects : kotlin.Array<kotlin.String>?
            if (savedStateHandle.contains("alreadyCreatedSubjects")) {
                // The element type comes from the declared type of the local, Array<String>?.
                __alreadyCreatedSubjects = savedStateHandle["alreadyCreatedSubjects"]
                if (__alreadyCreatedSubjects == null) {
                    throw IllegalArgumentException("Argument \"alreadyCreatedSubjects\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"alreadyCreatedSubjects\" is missing and does not have an android:defaultValue")
            }
            return CreateSubjectWithGroupFragmentArgs(__scheduleId, __alreadyCreatedSubjects)
        }
    }
}
