/*
 * Holds the two navigation arguments for the write-wish screen and converts them to and from a
 * Bundle and a SavedStateHandle under the keys "wish" and "kid". Each writer picks Parcelable or
 * Serializable storage by testing the declared class of each field, and each reader tests the same
 * classes before casting the stored value back. toBundle pairs with fromBundle, and
 * toSavedStateHandle pairs with fromSavedStateHandle. Both readers require both keys to be present
 * even though wish may hold null, and they reject a null kid.
 */
package com.gartalia.nit.app.modules.nush.wishes_and_recommendations.parent.write_wish

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.NushAchievementWish
import java.io.Serializable

/**
 * wish is nullable and may be passed as null, but its key must still exist when reading back; kid
 * must be non-null.
 */
data class WriteWishFragmentArgs(
    val wish: NushAchievementWish?,
    val kid: UserModel,
) : NavArgs {
    /**
     * Writes both fields into a new Bundle; fromBundle reads this layout back.
     */
    fun toBundle(): Bundle = Bundle().apply {
        // The test is on the declared class, not on the instance, so every call takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(NushAchievementWish::class.java)) {
            // A null wish is still stored under "wish", so fromBundle's containsKey check passes
            // and it reads null back.
            putParcelable("wish", this@WriteWishFragmentArgs.wish as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NushAchievementWish::class.java)) {
            putSerializable("wish", this@WriteWishFragmentArgs.wish as Serializable?)
        } else {
            // Reached only when the declared class implements neither interface, so the Bundle is
            // never returned half filled.
            throw UnsupportedOperationException(
                "${NushAchievementWish::class.java.name} must implement " +
                    "Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(UserModel::class.java)) {
            // The cast is non-null because kid can never be null in this class.
            putParcelable("kid", this@WriteWishFragmentArgs.kid as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
            putSerializable("kid", this@WriteWishFragmentArgs.kid as Serializable)
        } else {
            throw UnsupportedOperationException(
                "${UserModel::class.java.name} must implement Parcelable or " +
                    "Serializable or must be an Enum."
            )
        }
    }

    /**
     * Mirrors toBundle, but stores the values through the SavedStateHandle indexed setter.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        if (Parcelable::class.java.isAssignableFrom(NushAchievementWish::class.java)) {
            // Null is stored under the key here as well, so contains("wish") succeeds when reading
            // back.
            this["wish"] = this@WriteWishFragmentArgs.wish as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(NushAchievementWish::class.java)) {
            this["wish"] = this@WriteWishFragmentArgs.wish as Serializable?
        } else {
            throw UnsupportedOperationException(
                "${NushAchievementWish::class.java.name} must implement " +
                    "Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(UserModel::class.java)) {
            this["kid"] = this@WriteWishFragmentArgs.kid as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
            this["kid"] = this@WriteWishFragmentArgs.kid as Serializable
        } else {
            throw UnsupportedOperationException(
                "${UserModel::class.java.name} must implement Parcelable or " +
                    "Serializable or must be an Enum."
            )
        }
    }

    /**
     * Both readers throw IllegalArgumentException for a missing key and
     * UnsupportedOperationException for an unstorable class.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WriteWishFragmentArgs {
            // The Bundle's class loader is set to this class's loader so that parcelled app types
            // can be instantiated when unmarshalled.
            bundle.classLoader = WriteWishFragmentArgs::class.java.classLoader
            val __wish : NushAchievementWish?
            if (bundle.containsKey("wish")) {
                if (Parcelable::class.java.isAssignableFrom(NushAchievementWish::class.java) ||
                    Serializable::class.java.isAssignableFrom(NushAchievementWish::class.java)) {
                    // A value stored under "wish" with another type fails this cast with
                    // ClassCastException.
                    __wish = bundle.get("wish") as NushAchievementWish?
                } else {
                    throw UnsupportedOperationException(NushAchievementWish::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key fails at once, because no default exists to fall back on.
                throw IllegalArgumentException("Required argument \"wish\" is missing and does not have an android:defaultValue")
            }
            val __kid : UserModel?
            if (bundle.containsKey("kid")) {
                if (Parcelable::class.java.isAssignableFrom(UserModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
                    __kid = bundle.get("kid") as UserModel?
                } else {
                    throw UnsupportedOperationException(UserModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Reading kid yields a nullable value, so this check enforces the non-null
                // constructor parameter.
                if (__kid == null) {
                    throw IllegalArgumentException("Argument \"kid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"kid\" is missing and does not have an android:defaultValue")
            }
            return WriteWishFragmentArgs(__wish, __kid)
        }

        /**
         * Same checks as fromBundle, but there is no class-loader step, and values come from the
         * handle's typed get.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                WriteWishFragmentArgs {
            val __wish : NushAchievementWish?
            if (savedStateHandle.contains("wish")) {
                if (Parcelable::class.java.isAssignableFrom(NushAchievementWish::class.java) ||
                    Serializable::class.java.isAssignableFrom(NushAchievementWish::class.java)) {
                    // A stored null comes back as a null wish, which is allowed.
                    __wish = savedStateHandle.get<NushAchievementWish?>("wish")
                } else {
                    throw UnsupportedOperationException(NushAchievementWish::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"wish\" is missing and does not have an android:defaultValue")
            }
            val __kid : UserModel?
            if (savedStateHandle.contains("kid")) {
                if (Parcelable::class.java.isAssignableFrom(UserModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(UserModel::class.java)) {
                    __kid = savedStateHandle.get<UserModel?>("kid")
                } else {
                    throw UnsupportedOperationException(UserModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value is rejected here, unlike wish.
                if (__kid == null) {
                    throw IllegalArgumentException("Argument \"kid\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"kid\" is missing and does not have an android:defaultValue")
            }
            return WriteWishFragmentArgs(__wish, __kid)
        }
    }
}
