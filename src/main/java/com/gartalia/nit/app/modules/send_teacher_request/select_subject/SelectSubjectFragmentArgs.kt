/*
 * Holds the single required navigation argument of the subject selection screen and converts it to
 * and from a Bundle or a SavedStateHandle. Each direction checks the class of SelectSubjectsArgs
 * at runtime, trying Parcelable first and then Serializable, and throws
 * UnsupportedOperationException if it is neither. The readers throw IllegalArgumentException when
 * the "selectedSubjectsArgs" key is missing or holds null, so every instance they return carries a
 * non-null value. All four methods use that same key string, so a change to it must be made
 * everywhere.
 */
package com.gartalia.nit.app.modules.send_teacher_request.select_subject

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class SelectSubjectFragmentArgs(
    val selectedSubjectsArgs: SelectSubjectsArgs
) : NavArgs {
    /**
     * The casts below are guarded at runtime by the isAssignableFrom checks, so the compiler
     * warning about casts that never succeed is silenced.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SelectSubjectsArgs::class.java)) {
            result.putParcelable("selectedSubjectsArgs", this.selectedSubjectsArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectSubjectsArgs::class.java)) {
            result.putSerializable("selectedSubjectsArgs", this.selectedSubjectsArgs as
                Serializable)
        } else {
            throw UnsupportedOperationException(SelectSubjectsArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle, branching the same way, but stores the value in a fresh SavedStateHandle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SelectSubjectsArgs::class.java)) {
            result.set("selectedSubjectsArgs", this.selectedSubjectsArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectSubjectsArgs::class.java)) {
            result.set("selectedSubjectsArgs", this.selectedSubjectsArgs as Serializable)
        } else {
            throw UnsupportedOperationException(SelectSubjectsArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectSubjectFragmentArgs {
            // Setting the class loader lets the bundle rebuild SelectSubjectsArgs instances when
            // they are read back.
            bundle.classLoader = SelectSubjectFragmentArgs::class.java.classLoader
            val __selectedSubjectsArgs : SelectSubjectsArgs?
            if (bundle.containsKey("selectedSubjectsArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SelectSubjectsArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SelectSubjectsArgs::class.java)) {
                    // The value is cast back the same way whether it was written as a Parcelable
                    // or as a Serializable.
                    __selectedSubjectsArgs =
                        bundle.get("selectedSubjectsArgs") as SelectSubjectsArgs?
                } else {
                    throw UnsupportedOperationException(SelectSubjectsArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected just as a missing key is, but with a
                // different message.
                if (__selectedSubjectsArgs == null) {
                    throw IllegalArgumentException("Argument \"selectedSubjectsArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedSubjectsArgs\" is missing and does not have an android:defaultValue")
            }
            return SelectSubjectFragmentArgs(__selectedSubjectsArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectSubjectFragmentArgs {
            // Follows the same checks as fromBundle, but reads from a SavedStateHandle and has no
            // class loader step.
            val __selectedSubjectsArgs : SelectSubjectsArgs?
            if (savedStateHandle.contains("selectedSubjectsArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SelectSubjectsArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SelectSubjectsArgs::class.java)) {
                    __selectedSubjectsArgs =
                        savedStateHandle.get<SelectSubjectsArgs?>("selectedSubjectsArgs")
                } else {
                    throw UnsupportedOperationException(SelectSubjectsArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null value stored under the key fails here, so the constructor below always
                // receives a non-null argument.
                if (__selectedSubjectsArgs == null) {
                    throw IllegalArgumentException("Argument \"selectedSubjectsArgs\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedSubjectsArgs\" is missing and does not have an android:defaultValue")
            }
            return SelectSubjectFragmentArgs(__selectedSubjectsArgs)
        }
    }
}
