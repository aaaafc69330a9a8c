/*
 * Carries the arguments a screen receives: two required string IDs and an optional
 * NushAchievementWish. It converts them to and from the two containers that the Navigation and
 * Lifecycle libraries pass around, a Bundle and a SavedStateHandle. The to-methods write each
 * value under a fixed string key, and the from-methods read those same keys back, so the key names
 * must match on both sides. The wish is stored as Parcelable if its class implements that
 * interface, and as Serializable otherwise. Reading requires all three keys to be present, even
 * though the wish value itself may be null.
 */
package com.gartalia.nit.app.modules.nush.wishes_and_recommendations.class_leader.write_recomendation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.NushAchievementWish
import java.io.Serializable

/**
 * studentId and classId must be non-null, while recommendation may be null. Even when it is null,
 * recommendation must still be written under its key, or both from-methods reject the container.
 */
data class WriteRecommendationFragmentArgs(
    val studentId: String,
    val classId: String,
    val recommendation: NushAchievementWish?,
) : NavArgs {
    /**
     * Builds a new Bundle on every call, so callers never share or mutate an earlier result.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("studentId", this.studentId)
        result.putString("classId", this.classId)
        // The check looks at the declared class, not at the runtime value, so a null
        // recommendation takes the same branch and is stored as a null entry, which keeps the key
        // present for fromBundle.
        if (Parcelable::class.java.isAssignableFrom(NushAchievementWish::class.java)) {
            result.putParcelable("recommendation", this.recommendation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NushAchievementWish::class.java)) {
            result.putSerializable("recommendation", this.recommendation as Serializable?)
        } else {
            // Neither interface is implemented, so the wish cannot be put in a Bundle and the call
            // fails instead of silently dropping the argument.
            throw UnsupportedOperationException(NushAchievementWish::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same keys and the same type branching as toBundle, so fromSavedStateHandle can read
     * back exactly what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("studentId", this.studentId)
        result.set("classId", this.classId)
        if (Parcelable::class.java.isAssignableFrom(NushAchievementWish::class.java)) {
            result.set("recommendation", this.recommendation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NushAchievementWish::class.java)) {
            result.set("recommendation", this.recommendation as Serializable?)
        } else {
            throw UnsupportedOperationException(NushAchievementWish::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WriteRecommendationFragmentArgs {
            // The class loader is set before any read so that the Bundle can unmarshal the wish
            // object using this app's classes.
            bundle.classLoader = WriteRecommendationFragmentArgs::class.java.classLoader
            val __studentId : String?
            if (bundle.containsKey("studentId")) {
                __studentId = bundle.getString("studentId")
                // A key that maps to null is rejected just like a missing key, so a non-null ID is
                // guaranteed once this returns.
                if (__studentId == null) {
                    throw IllegalArgumentException("Argument \"studentId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"studentId\" is missing and does not have an android:defaultValue")
            }
            val __classId : String?
            if (bundle.containsKey("classId")) {
                __classId = bundle.getString("classId")
                if (__classId == null) {
                    throw IllegalArgumentException("Argument \"classId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"classId\" is missing and does not have an android:defaultValue")
            }
            val __recommendation : NushAchievementWish?
            if (bundle.containsKey("recommendation")) {
                if (Parcelable::class.java.isAssignableFrom(NushAchievementWish::class.java) ||
                        Serializable::class.java.isAssignableFrom(NushAchievementWish::class.java)) {
                    // The cast accepts null, so a key stored with a null value gives a null
                    // recommendation rather than an error. A stored value of some other type
                    // throws ClassCastException here.
                    __recommendation = bundle.get("recommendation") as NushAchievementWish?
                } else {
                    throw UnsupportedOperationException(NushAchievementWish::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"recommendation\" is missing and does not have an android:defaultValue")
            }
            return WriteRecommendationFragmentArgs(__studentId, __classId, __recommendation)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WriteRecommendationFragmentArgs
                {
            val __studentId : String?
            if (savedStateHandle.contains("studentId")) {
                // The indexed read takes its String? type from the declared variable, and the same
                // null rule as in fromBundle follows.
                __studentId = savedStateHandle["studentId"]
                if (__studentId == null) {
                    throw IllegalArgumentException("Argument \"studentId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"studentId\" is missing and does not have an android:defaultValue")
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
            val __recommendation : NushAchievementWish?
            if (savedStateHandle.contains("recommendation")) {
                if (Parcelable::class.java.isAssignableFrom(NushAchievementWish::class.java) ||
                        Serializable::class.java.isAssignableFrom(NushAchievementWish::class.java)) {
                    // Reads the stored object back as a nullable wish, so a null saved by
                    // toSavedStateHandle comes back as null.
                    __recommendation = savedStateHandle.get<NushAchievementWish?>("recommendation")
                } else {
                    throw UnsupportedOperationException(NushAchievementWish::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"recommendation\" is missing and does not have an android:defaultValue")
            }
            // Values are passed positionally in the constructor's order: student, class, then
            // wish.
            return WriteRecommendationFragmentArgs(__studentId, __classId, __recommendation)
        }
    }
}
