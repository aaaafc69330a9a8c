/*
 * Carries the two navigation arguments of the homework-check screen, a DiarySubject and an
 * optional date string, and converts them to and from a Bundle or a SavedStateHandle. Both
 * directions use the same keys, "diarySubject" and "date", so a value written by toBundle or
 * toSavedStateHandle can be read back by the matching companion factory. Reading throws when
 * either key is absent or when the subject is null; only the date may be null.
 */
package com.gartalia.nit.app.modules.diary.check_uploaded_homework

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartalia.nit.framework.network.dto.response.DiarySubject
import java.io.Serializable

data class CheckUploadedHomeworkFragmentArgs(
    val diarySubject: DiarySubject,
    val date: String?
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // The storage form is chosen at runtime and Parcelable is checked first, so a DiarySubject
        // that implements both interfaces is stored as Parcelable; one that implements neither
        // makes every conversion throw.
        if (Parcelable::class.java.isAssignableFrom(DiarySubject::class.java)) {
            result.putParcelable("diarySubject", diarySubject as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiarySubject::class.java)) {
            result.putSerializable("diarySubject", diarySubject as Serializable)
        } else {
            throw UnsupportedOperationException(
                DiarySubject::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // The date is written even when it is null, so the key still exists; fromBundle requires
        // the key but not a value, so a null date survives the round trip.
        result.putString("date", date)
        return result
    }

    /**
     * Mirrors toBundle with the same keys and the same type check, so fromSavedStateHandle can
     * read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DiarySubject::class.java)) {
            result.set("diarySubject", diarySubject as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiarySubject::class.java)) {
            result.set("diarySubject", diarySubject as Serializable)
        } else {
            throw UnsupportedOperationException(
                DiarySubject::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.set("date", date)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckUploadedHomeworkFragmentArgs {
            // The class loader is set first so that a Parcelable DiarySubject can be unpacked with
            // the app's classes when get is called below.
            bundle.classLoader = CheckUploadedHomeworkFragmentArgs::class.java.classLoader
            val __diarySubject: DiarySubject?
            if (bundle.containsKey("diarySubject")) {
                if (Parcelable::class.java.isAssignableFrom(DiarySubject::class.java) ||
                    Serializable::class.java.isAssignableFrom(DiarySubject::class.java)
                ) {
                    // The cast accepts either stored form; a value of another type under this key
                    // fails the cast with a ClassCastException.
                    __diarySubject = bundle.get("diarySubject") as DiarySubject?
                } else {
                    throw UnsupportedOperationException(
                        DiarySubject::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected, because the diarySubject
                // property is non-null.
                if (__diarySubject == null) {
                    throw IllegalArgumentException(
                        "Argument \"diarySubject\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"diarySubject\" is missing and does not have an android:defaultValue"
                )
            }
            // The key must be present but its value need not be: a bundle with "date" mapped to
            // null gives date = null, while a bundle without "date" throws.
            val date: String?
            if (bundle.containsKey("date")) {
                date = bundle.getString("date")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"date\" is missing and does not have an android:defaultValue"
                )
            }
            return CheckUploadedHomeworkFragmentArgs(__diarySubject, date)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CheckUploadedHomeworkFragmentArgs {
            val __diarySubject: DiarySubject?
            if (savedStateHandle.contains("diarySubject")) {
                if (Parcelable::class.java.isAssignableFrom(DiarySubject::class.java) ||
                    Serializable::class.java.isAssignableFrom(DiarySubject::class.java)
                ) {
                    __diarySubject = savedStateHandle.get<DiarySubject?>("diarySubject")
                } else {
                    throw UnsupportedOperationException(
                        DiarySubject::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Same rule as in fromBundle: the key must exist and must hold a non-null subject.
                if (__diarySubject == null) {
                    throw IllegalArgumentException(
                        "Argument \"diarySubject\" is marked as non-null but was passed a null value"
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"diarySubject\" is missing and does not have an android:defaultValue"
                )
            }
            val date: String?
            if (savedStateHandle.contains("date")) {
                date = savedStateHandle.get<String?>("date")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"date\" is missing and does not have an android:defaultValue"
                )
            }
            return CheckUploadedHomeworkFragmentArgs(__diarySubject, date)
        }
    }
}
