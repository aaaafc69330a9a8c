/*
 * Holds the single kitRole argument of the redirect screen and converts it to and from a Bundle or
 * a SavedStateHandle, always under the key "kitRole". The writers (toBundle, toSavedStateHandle)
 * and the readers (fromBundle, fromSavedStateHandle) must agree on that key, so a round trip such
 * as fromBundle(args.toBundle()) yields an equal data-class instance. Each path checks whether
 * KitRole is Parcelable or Serializable and throws UnsupportedOperationException if it is neither.
 * The readers also throw IllegalArgumentException when the key is missing or holds null.
 */
package com.gartalia.nit.app.modules.kit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartalia.nit.framework.network.dto.response.kit.KitRole
import java.io.Serializable

data class RedirectToKitFragmentArgs(val kitRole: KitRole) : NavArgs {
        @Suppress("CHECKRESULT")
        fun toBundle(): Bundle {
                val result = Bundle()
                // Parcelable is tried first; an enum that does not implement Parcelable is still
                // Serializable on the JVM, so it takes the putSerializable branch.
                if (Parcelable::class.java.isAssignableFrom(KitRole::class.java)) {
                        result.putParcelable("kitRole", this.kitRole as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(KitRole::class.java)) {
                        result.putSerializable("kitRole", this.kitRole as Serializable)
                } else {
                        throw UnsupportedOperationException(KitRole::class.java.name +
                                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
        }

        @Suppress("CHECKRESULT")
        fun toSavedStateHandle(): SavedStateHandle {
                val result = SavedStateHandle()
                // Uses the same type checks as toBundle, so both forms accept and reject the same
                // KitRole types.
                if (Parcelable::class.java.isAssignableFrom(KitRole::class.java)) {
                        result.set("kitRole", this.kitRole as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(KitRole::class.java)) {
                        result.set("kitRole", this.kitRole as Serializable)
                } else {
                        throw UnsupportedOperationException(KitRole::class.java.name +
                                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
        }

        companion object {
                @JvmStatic
                fun fromBundle(bundle: Bundle): RedirectToKitFragmentArgs {
                        // Without the app's class loader, the Bundle may fail to recreate the
                        // stored Parcelable or Serializable KitRole when it is unmarshalled.
                        bundle.classLoader = RedirectToKitFragmentArgs::class.java.classLoader
                        val __kitRole : KitRole?
                        if (bundle.containsKey("kitRole")) {
                                if (Parcelable::class.java.isAssignableFrom(KitRole::class.java) ||
                                                Serializable::class.java.isAssignableFrom(KitRole::class.java)) {
                                        __kitRole = bundle.get("kitRole") as KitRole?
                                } else {
                                        throw UnsupportedOperationException(KitRole::class.java.name +
                                                        " must implement Parcelable or Serializable or must be an Enum.")
                                }
                                // A key that is present but holds null is rejected too, because
                                // kitRole is non-null in the constructor.
                                if (__kitRole == null) {
                                        throw IllegalArgumentException("Argument \"kitRole\" is marked as non-null but was passed a null value.")
                                }
                        } else {
                                // There is no default, so a navigation that omits the argument
                                // fails on the first read of the args. In RedirectToKitFragment
                                // that first read happens inside the delayed runnable, two seconds
                                // after onCreate.
                                throw IllegalArgumentException("Required argument \"kitRole\" is missing and does not have an android:defaultValue")
                        }
                        return RedirectToKitFragmentArgs(__kitRole)
                }

                @JvmStatic
                fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                                RedirectToKitFragmentArgs {
                        val __kitRole : KitRole?
                        if (savedStateHandle.contains("kitRole")) {
                                if (Parcelable::class.java.isAssignableFrom(KitRole::class.java) ||
                                                Serializable::class.java.isAssignableFrom(KitRole::class.java)) {
                                        __kitRole = savedStateHandle.get<KitRole?>("kitRole")
                                } else {
                                        throw UnsupportedOperationException(KitRole::class.java.name +
                                                        " must implement Parcelable or Serializable or must be an Enum.")
                                }
                                if (__kitRole == null) {
                                        throw IllegalArgumentException("Argument \"kitRole\" is marked as non-null but was passed a null value")
                                }
                        } else {
                                throw IllegalArgumentException("Required argument \"kitRole\" is missing and does not have an android:defaultValue")
                        }
                        return RedirectToKitFragmentArgs(__kitRole)
                }
        }
}
