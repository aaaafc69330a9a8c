/*
 * Holds the one required navigation argument, a UserModel.ShortSchoolInfo stored under the key
 * "school", and moves it into and out of a Bundle or a SavedStateHandle. The writers, toBundle and
 * toSavedStateHandle, and the readers, fromBundle and fromSavedStateHandle, choose the storage
 * form by checking at runtime whether the class implements Parcelable, then Serializable. If it
 * implements neither, they throw UnsupportedOperationException. The readers also throw
 * IllegalArgumentException when the key is absent or holds null.
 */
package com.gartalia.nit.app.modules.profile.edit.sub_fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartalia.nit.domain.model.user.UserModel
import java.io.Serializable

/**
 * Because the school is a non-null property, any instance built by a reader has already passed
 * that reader's missing-key and null checks.
 */
data class EditSchoolInfoInProfileFragmentArgs(
    val school: UserModel.ShortSchoolInfo
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the instance, and Parcelable is tried first, so
        // a type implementing both is stored as a Parcelable. The cast in a branch cannot fail
        // once its check has passed.
        if (Parcelable::class.java.isAssignableFrom(UserModel.ShortSchoolInfo::class.java)) {
            result.putParcelable("school", this.school as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserModel.ShortSchoolInfo::class.java)) {
            result.putSerializable("school", this.school as Serializable)
        } else {
            throw UnsupportedOperationException(UserModel.ShortSchoolInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // This uses the same key and the same Parcelable-then-Serializable order as toBundle, so
        // fromSavedStateHandle finds the value where this method put it.
        if (Parcelable::class.java.isAssignableFrom(UserModel.ShortSchoolInfo::class.java)) {
            result.set("school", this.school as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserModel.ShortSchoolInfo::class.java)) {
            result.set("school", this.school as Serializable)
        } else {
            throw UnsupportedOperationException(UserModel.ShortSchoolInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditSchoolInfoInProfileFragmentArgs {
            // Giving the bundle this class's loader lets it recreate an app-defined Parcelable
            // when the stored value is unpacked.
            bundle.classLoader = EditSchoolInfoInProfileFragmentArgs::class.java.classLoader
            val __school : UserModel.ShortSchoolInfo?
            if (bundle.containsKey("school")) {
                if (Parcelable::class.java.isAssignableFrom(UserModel.ShortSchoolInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserModel.ShortSchoolInfo::class.java)) {
                    // The cast is to a nullable type, so a stored null passes here and is rejected
                    // just below, while a value of some other type fails with ClassCastException.
                    __school = bundle.get("school") as UserModel.ShortSchoolInfo?
                } else {
                    throw UnsupportedOperationException(UserModel.ShortSchoolInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null gets its own message, separate from the
                // missing-key case in the else branch.
                if (__school == null) {
                    throw IllegalArgumentException("Argument \"school\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"school\" is missing and does not have an android:defaultValue")
            }
            return EditSchoolInfoInProfileFragmentArgs(__school)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                EditSchoolInfoInProfileFragmentArgs {
            val __school : UserModel.ShortSchoolInfo?
            if (savedStateHandle.contains("school")) {
                if (Parcelable::class.java.isAssignableFrom(UserModel.ShortSchoolInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserModel.ShortSchoolInfo::class.java)) {
                    __school = savedStateHandle.get<UserModel.ShortSchoolInfo?>("school")
                } else {
                    throw UnsupportedOperationException(UserModel.ShortSchoolInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__school == null) {
                    throw IllegalArgumentException("Argument \"school\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"school\" is missing and does not have an android:defaultValue")
            }
            return EditSchoolInfoInProfileFragmentArgs(__school)
        }
    }
}
