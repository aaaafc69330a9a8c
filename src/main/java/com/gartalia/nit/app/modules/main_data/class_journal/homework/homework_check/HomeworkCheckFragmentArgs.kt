/*
 * Carries the two navigation arguments for the homework check screen, a submission model and a
 * teacher id. It converts them between a Bundle or SavedStateHandle and a typed object. toBundle
 * and toSavedStateHandle write both values under fixed string keys. fromBundle and
 * fromSavedStateHandle read them back under the same keys, so each writer and its reader must
 * agree on every key. The model is stored as Parcelable or Serializable, depending on which
 * interface its class implements at runtime, and reading throws when either value is absent or
 * null.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.homework.homework_check

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartalia.nit.domain.model.school.HomeWorkImplementationModel
import java.io.Serializable

data class HomeworkCheckFragmentArgs(
    val chousenHomeWork: HomeWorkImplementationModel,
    val teacherId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a model implementing both interfaces is stored as
        // Parcelable. A model implementing neither makes writing throw
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(HomeWorkImplementationModel::class.java)) {
            result.putParcelable(
                "chousenHomeWork",
                this.chousenHomeWork as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(HomeWorkImplementationModel::class.java)) {
            result.putSerializable(
                "chousenHomeWork",
                this.chousenHomeWork as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                HomeWorkImplementationModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // This key must match the one read in fromBundle character for character, trailing space
        // included, or reading reports the argument as missing.
        result.putString("teacherId ", this.teacherId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same branch order and keys as toBundle, but stores the values in a
        // SavedStateHandle.
        if (Parcelable::class.java.isAssignableFrom(HomeWorkImplementationModel::class.java)) {
            result.set(
                "chousenHomeWork",
                this.chousenHomeWork as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(HomeWorkImplementationModel::class.java)) {
            result.set(
                "chousenHomeWork",
                this.chousenHomeWork as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                HomeWorkImplementationModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.set("teacherId ", this.teacherId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeworkCheckFragmentArgs {
            // Setting the class loader lets the Bundle rebuild the model class when the value is
            // read back.
            bundle.classLoader = HomeworkCheckFragmentArgs::class.java.classLoader
            val __chousenHomeWork : HomeWorkImplementationModel?
            if (bundle.containsKey("chousenHomeWork")) {
                if (Parcelable::class.java.isAssignableFrom(HomeWorkImplementationModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(HomeWorkImplementationModel::class.java)) {
                    // The stored value is cast back to the model type whichever way it was
                    // written. The interface check only rejects a class that implements neither
                    // interface.
                    __chousenHomeWork = bundle.get("chousenHomeWork") as HomeWorkImplementationModel?
                } else {
                    throw UnsupportedOperationException(HomeWorkImplementationModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected like a missing key, because the
                // constructor takes a non-null model.
                if (__chousenHomeWork == null) {
                    throw IllegalArgumentException("Argument \"chousenHomeWork\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chousenHomeWork\" is missing and does not have an android:defaultValue")
            }
            val __teacherId : String?
            if (bundle.containsKey("teacherId ")) {
                // getString returns null both for a null value and for a non-String value under
                // this key, and either case throws here.
                __teacherId = bundle.getString("teacherId ")
                if (__teacherId == null) {
                    throw IllegalArgumentException("Argument \"teacherId \" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"teacherId \" is missing and does not have an android:defaultValue")
            }
            return HomeworkCheckFragmentArgs(__chousenHomeWork, __teacherId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeworkCheckFragmentArgs {
            val __chousenHomeWork : HomeWorkImplementationModel?
            if (savedStateHandle.contains("chousenHomeWork")) {
                if (Parcelable::class.java.isAssignableFrom(HomeWorkImplementationModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(HomeWorkImplementationModel::class.java)) {
                    // The value comes from a typed get and is checked for null below, under the
                    // same rules as fromBundle.
                    __chousenHomeWork = savedStateHandle.get<HomeWorkImplementationModel?>("chousenHomeWork")
                } else {
                    throw UnsupportedOperationException(HomeWorkImplementationModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__chousenHomeWork == null) {
                    throw IllegalArgumentException("Argument \"chousenHomeWork\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chousenHomeWork\" is missing and does not have an android:defaultValue")
            }
            val __teacherId : String?
            if (savedStateHandle.contains("teacherId ")) {
                // The indexed get reads the key written by toSavedStateHandle, and a missing or
                // null value throws IllegalArgumentException.
                __teacherId = savedStateHandle["teacherId "]
                if (__teacherId == null) {
                    throw IllegalArgumentException("Argument \"teacherId \" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"teacherId \" is missing and does not have an android:defaultValue")
            }
            return HomeworkCheckFragmentArgs(__chousenHomeWork, __teacherId)
        }
    }
}
