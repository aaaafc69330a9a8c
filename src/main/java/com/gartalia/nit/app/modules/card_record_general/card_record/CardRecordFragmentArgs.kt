/*
 * Carries one nullable UserModel argument, under the key "student", to and from a Bundle or a
 * SavedStateHandle. toBundle and toSavedStateHandle write the value, and fromBundle and
 * fromSavedStateHandle read it back to rebuild the args. Each method picks its branch by checking
 * whether UserModel's class implements Parcelable or Serializable, so the branch taken depends
 * only on the type and never on the value. Reading requires the key to be present, but a stored
 * null is accepted and gives a null student.
 */
package com.gartalia.nit.app.modules.card_record_general.card_record

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartalia.nit.domain.model.user.UserModel
import java.io.Serializable

data class CardRecordFragmentArgs(
    val student: UserModel?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a UserModel that implements both is written with
        // putParcelable. A null student still stores the key, so fromBundle later finds it and
        // returns null instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(UserModel::class.java)) {
            result.putParcelable("student", this.student as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
            result.putSerializable("student", this.student as Serializable?)
        } else {
            throw UnsupportedOperationException(
                    UserModel::class.java.name + " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(UserModel::class.java)) {
            // The checks run in the same order as in toBundle. A null student sets the key to
            // null, and contains() on the reading side still reports that key as present.
            result.set("student", this.student as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
            result.set("student", this.student as Serializable?)
        } else {
            throw UnsupportedOperationException(
                    UserModel::class.java.name + " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardRecordFragmentArgs {
            // The class loader is set before reading so that the Bundle can unmarshal the app's
            // own UserModel class.
            bundle.classLoader = CardRecordFragmentArgs::class.java.classLoader
            val __student : UserModel?
            if (bundle.containsKey("student")) {
                if (Parcelable::class.java.isAssignableFrom(UserModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
                    __student = bundle.get("student") as UserModel?
                } else {
                    throw UnsupportedOperationException(UserModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"student\" is missing and does " +
                        "not have an android:defaultValue")
            }
            return CardRecordFragmentArgs(__student)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardRecordFragmentArgs {
            val __student : UserModel?
            if (savedStateHandle.contains("student")) {
                if (Parcelable::class.java.isAssignableFrom(UserModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
                    __student = savedStateHandle.get<UserModel?>("student")
                } else {
                    throw UnsupportedOperationException(UserModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"student\" is missing and does " +
                        "not have an android:defaultValue")
            }
            return CardRecordFragmentArgs(__student)
        }
    }
}
