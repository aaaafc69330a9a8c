/*
 * Carries the one required quiz result argument for the quiz-passed screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "result". Writers choose Parcelable or
 * Serializable storage by checking at runtime which interface CourseQuizResultModel implements,
 * and Parcelable wins when both hold. Readers apply the same check and reject a missing key or a
 * null value. toBundle pairs with fromBundle and toSavedStateHandle with fromSavedStateHandle, so
 * the key string must match on both sides.
 */
package com.gartalia.nit.app.modules.courses.safeguard_course.results

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartalia.nit.domain.model.course.CourseQuizResultModel
import java.io.Serializable

/**
 * The result is non-null, and both factory methods throw rather than build an instance without it.
 */
data class QuizPassedFragmentArgs(
    val result: CourseQuizResultModel
) : NavArgs {
    /**
     * Builds a fresh Bundle on each call; the local named result shadows the property, which is
     * why the value is read through this.result.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not on the runtime object, so every instance
        // takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(CourseQuizResultModel::class.java)) {
            result.putParcelable("result", this.result as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CourseQuizResultModel::class.java)) {
            result.putSerializable("result", this.result as Serializable)
        } else {
            // Thrown when the model class implements neither interface, so no Bundle is ever
            // filled with an unsupported value.
            throw UnsupportedOperationException(CourseQuizResultModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same branching as toBundle, but stores the value with set on a new
     * SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CourseQuizResultModel::class.java)) {
            result.set("result", this.result as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CourseQuizResultModel::class.java)) {
            result.set("result", this.result as Serializable)
        } else {
            throw UnsupportedOperationException(CourseQuizResultModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuizPassedFragmentArgs {
            // The class loader is set before reading so that the stored Parcelable can be
            // unmarshalled with the app's own classes.
            bundle.setClassLoader(QuizPassedFragmentArgs::class.java.classLoader)
            val result: CourseQuizResultModel?
            if (bundle.containsKey("result")) {
                if (Parcelable::class.java.isAssignableFrom(CourseQuizResultModel::class.java)
                        || Serializable::class.java.isAssignableFrom(CourseQuizResultModel::class.java)) {
                    // bundle.get returns the raw stored object, and the cast throws
                    // ClassCastException if a different type was stored under the key.
                    result = bundle.get("result") as CourseQuizResultModel?
                    if (result == null) {
                        throw IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(CourseQuizResultModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key and a present key holding null are both IllegalArgumentException,
                // but with different messages.
                throw IllegalArgumentException("Required argument \"result\" is missing and does not have an android:defaultValue")
            }
            return QuizPassedFragmentArgs(result)
        }

        /**
         * Mirrors fromBundle for a SavedStateHandle, applying the same missing-key and null
         * checks, but has no class loader step.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QuizPassedFragmentArgs {
            val result: CourseQuizResultModel?
            if (savedStateHandle.contains("result")) {
                if (Parcelable::class.java.isAssignableFrom(CourseQuizResultModel::class.java)
                        || Serializable::class.java.isAssignableFrom(CourseQuizResultModel::class.java)) {
                    // The typed get is an unchecked cast, so a wrong stored type surfaces only
                    // where the value is later used.
                    result = savedStateHandle.get<CourseQuizResultModel?>("result")
                    if (result == null) {
                        throw IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(CourseQuizResultModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"result\" is missing and does not have an android:defaultValue")
            }
            return QuizPassedFragmentArgs(result)
        }
    }
}
