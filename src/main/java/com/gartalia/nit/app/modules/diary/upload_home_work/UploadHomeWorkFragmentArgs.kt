/*
 * Converts the upload-homework screen's two arguments, a DiarySubject and a nullable date string,
 * to and from a Bundle or a SavedStateHandle under the keys "diarySubject" and "date". The writers
 * decide at runtime whether DiarySubject is stored as Parcelable or Serializable, and throw
 * UnsupportedOperationException if it is neither. The readers require both keys to be present and
 * reject a null subject. A round trip only works if the writer and reader use identical key
 * strings.
 */
package com.gartalia.nit.app.modules.diary.upload_home_work

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartalia.nit.framework.network.dto.response.DiarySubject
import java.io.Serializable

/**
 * The date may be null, but its key is still required. A null date is written under "date" and
 * read back as null rather than being omitted.
 */
data class UploadHomeWorkFragmentArgs(
    val diarySubject: DiarySubject,
    val date: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a DiarySubject that implements both interfaces is stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DiarySubject::class.java)) {
            result.putParcelable("diarySubject", this.diarySubject as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiarySubject::class.java)) {
            result.putSerializable("diarySubject", this.diarySubject as Serializable)
        } else {
            throw UnsupportedOperationException(DiarySubject::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // putString with a null date still creates the "date" key, so fromBundle's containsKey
        // check passes and yields a null date instead of throwing.
        result.putString("date", this.date)
        return result
    }

    /**
     * Mirrors toBundle with the same keys and type checks, so fromSavedStateHandle can rebuild an
     * equal instance from the result.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DiarySubject::class.java)) {
            result.set("diarySubject", this.diarySubject as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiarySubject::class.java)) {
            result.set("diarySubject", this.diarySubject as Serializable)
        } else {
            throw UnsupportedOperationException(DiarySubject::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("date", this.date)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UploadHomeWorkFragmentArgs {
            // Assigns this class's class loader to the bundle before reading, so Bundle.get can
            // unparcel the DiarySubject value with it.
            bundle.classLoader = UploadHomeWorkFragmentArgs::class.java.classLoader
            val __diarySubject : DiarySubject?
            if (bundle.containsKey("diarySubject")) {
                if (Parcelable::class.java.isAssignableFrom(DiarySubject::class.java) ||
                    Serializable::class.java.isAssignableFrom(DiarySubject::class.java)) {
                    // The cast to DiarySubject? throws ClassCastException if the key holds a value
                    // of another type.
                    __diarySubject = bundle.get("diarySubject") as DiarySubject?
                } else {
                    throw UnsupportedOperationException(DiarySubject::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null, such as one written by putParcelable with
                // null, is rejected here instead of building args with a null subject.
                if (__diarySubject == null) {
                    throw IllegalArgumentException("Argument \"diarySubject\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"diarySubject\" is missing and does not have an android:defaultValue")
            }
            val __date : String?
            if (bundle.containsKey("date")) {
                // Absence and null are handled differently. A present key with a null value gives
                // a null date, while a missing key throws below.
                __date = bundle.getString("date")
            } else {
                throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }
            return UploadHomeWorkFragmentArgs(__diarySubject, __date)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UploadHomeWorkFragmentArgs {
            val __diarySubject : DiarySubject?
            if (savedStateHandle.contains("diarySubject")) {
                if (Parcelable::class.java.isAssignableFrom(DiarySubject::class.java) ||
                    Serializable::class.java.isAssignableFrom(DiarySubject::class.java)) {
                    // SavedStateHandle.get is unchecked, so a wrong stored type surfaces only when
                    // the value is used as a DiarySubject.
                    __diarySubject = savedStateHandle.get<DiarySubject?>("diarySubject")
                } else {
                    throw UnsupportedOperationException(DiarySubject::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__diarySubject == null) {
                    throw IllegalArgumentException("Argument \"diarySubject\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"diarySubject\" is missing and does not have an android:defaultValue")
            }
            val __date : String?
            if (savedStateHandle.contains("date")) {
                // As in fromBundle, a stored null date is accepted and only a missing key is an
                // error.
                __date = savedStateHandle.get<String?>("date")
            } else {
                throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }
            return UploadHomeWorkFragmentArgs(__diarySubject, __date)
        }
    }
}
