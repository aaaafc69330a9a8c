/*
 * Carries the one required roomInfo navigation argument for the add-chat-name screen and converts
 * it to and from a Bundle or a SavedStateHandle under the key "roomInfo". The two writers pick
 * Parcelable or Serializable storage by checking the CreateRoomInfoModel class at runtime. The two
 * readers reject a missing key or a null value with IllegalArgumentException. Every method throws
 * UnsupportedOperationException when the model implements neither interface. The same key string
 * is used by all four methods, which is what lets a value written by one side be read back by the
 * other.
 */
package com.gartalia.nit.app.modules.communication.create_chat.chat_name

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartalia.nit.domain.model.chat.CreateRoomInfoModel
import java.io.Serializable

/**
 * roomInfo is non-null, and the readers enforce this by throwing rather than building an object
 * from a null value.
 */
data class AddChatNameFragmentArgs(

    val roomInfo: CreateRoomInfoModel,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class, not on the instance, so every call takes the same branch.
        // Parcelable is tried first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CreateRoomInfoModel::class.java)) {
            result.putParcelable("roomInfo", this.roomInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateRoomInfoModel::class.java)) {
            result.putSerializable("roomInfo", this.roomInfo as Serializable)
        } else {
            throw UnsupportedOperationException(CreateRoomInfoModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CreateRoomInfoModel::class.java)) {
            result.set("roomInfo", this.roomInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateRoomInfoModel::class.java)) {
            result.set("roomInfo", this.roomInfo as Serializable)
        } else {
            throw UnsupportedOperationException(CreateRoomInfoModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddChatNameFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the app's own model class when
            // the value was parcelled; the platform default loader may not see app classes.
            bundle.setClassLoader(AddChatNameFragmentArgs::class.java.classLoader)
            val __roomInfo : CreateRoomInfoModel?
            if (bundle.containsKey("roomInfo")) {
                if (Parcelable::class.java.isAssignableFrom(CreateRoomInfoModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(CreateRoomInfoModel::class.java)) {
                    // The cast is to a nullable type, so a stored null passes through to the
                    // explicit null check below. A value of another type fails here with
                    // ClassCastException.
                    __roomInfo = bundle.get("roomInfo") as CreateRoomInfoModel?
                } else {
                    throw UnsupportedOperationException(CreateRoomInfoModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is treated as an error, the same as a
                // missing key.
                if (__roomInfo == null) {
                    throw IllegalArgumentException("Argument \"roomInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"roomInfo\" is missing and does not have an android:defaultValue")
            }
            return AddChatNameFragmentArgs(__roomInfo)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddChatNameFragmentArgs {
            val __roomInfo : CreateRoomInfoModel?
            if (savedStateHandle.contains("roomInfo")) {
                if (Parcelable::class.java.isAssignableFrom(CreateRoomInfoModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(CreateRoomInfoModel::class.java)) {
                    // SavedStateHandle.get is typed here, but the explicit null check that follows
                    // still applies.
                    __roomInfo = savedStateHandle.get<CreateRoomInfoModel?>("roomInfo")
                } else {
                    throw UnsupportedOperationException(CreateRoomInfoModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__roomInfo == null) {
                    throw IllegalArgumentException("Argument \"roomInfo\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"roomInfo\" is missing and does not have an android:defaultValue")
            }
            return AddChatNameFragmentArgs(__roomInfo)
        }
    }
}
