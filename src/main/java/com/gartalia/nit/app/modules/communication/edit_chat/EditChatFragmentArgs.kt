/*
 * Passes one required RoomModel under the key "room" through either a Bundle or a
 * SavedStateHandle. toBundle and toSavedStateHandle write the value, and the two companion
 * factories read it back into a new instance. Every method checks the RoomModel class, not the
 * instance, against Parcelable and then Serializable, so the branch taken is the same on every
 * call. Writing throws UnsupportedOperationException when neither interface applies. Reading
 * throws IllegalArgumentException when the key is absent or holds null.
 */
package com.gartalia.nit.app.modules.communication.edit_chat

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartalia.nit.domain.model.chat.RoomModel
import java.io.Serializable

data class EditChatFragmentArgs(
    val room: RoomModel,
) : NavArgs {
    fun toBundle(): Bundle =
        Bundle().apply {
            // Parcelable is tested first, so a RoomModel that implements both interfaces is stored
            // with putParcelable and never with putSerializable.
            if (Parcelable::class.java.isAssignableFrom(RoomModel::class.java)) {
                putParcelable("room", room as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RoomModel::class.java)) {
                putSerializable("room", room as Serializable)
            } else {
                throw UnsupportedOperationException(RoomModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    /**
     * Uses the same key and the same type order as toBundle, so fromSavedStateHandle reads back
     * what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle =
        SavedStateHandle().apply {
            if (Parcelable::class.java.isAssignableFrom(RoomModel::class.java)) {
                set("room", room as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RoomModel::class.java)) {
                set("room", room as Serializable)
            } else {
                throw UnsupportedOperationException(RoomModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditChatFragmentArgs {
            // The class loader is set before reading so that a parcelled RoomModel can be rebuilt
            // with this app's classes.
            bundle.classLoader = EditChatFragmentArgs::class.java.classLoader
            val __room : RoomModel?
            if (bundle.containsKey("room")) {
                if (Parcelable::class.java.isAssignableFrom(RoomModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(RoomModel::class.java)) {
                    // A non-null value of some other type under "room" fails this cast with
                    // ClassCastException, not with the IllegalArgumentException below.
                    __room = bundle.get("room") as RoomModel?
                } else {
                    throw UnsupportedOperationException(RoomModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here, separately from the
                // missing-key case at the end.
                if (__room == null) {
                    throw IllegalArgumentException("Argument \"room\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"room\" is missing and does not have an android:defaultValue")
            }
            return EditChatFragmentArgs(__room)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditChatFragmentArgs {
            val __room : RoomModel?
            if (savedStateHandle.contains("room")) {
                if (Parcelable::class.java.isAssignableFrom(RoomModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(RoomModel::class.java)) {
                    // Unlike fromBundle, no class loader is set, because the handle hands back
                    // stored objects directly.
                    __room = savedStateHandle.get<Any?>("room") as RoomModel?
                } else {
                    throw UnsupportedOperationException(RoomModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__room == null) {
                    throw IllegalArgumentException("Argument \"room\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"room\" is missing and does not have an android:defaultValue")
            }
            return EditChatFragmentArgs(__room)
        }
    }
}
