/*
 * Carries the chat screen's two arguments, a room and push data, and moves them to and from a
 * Bundle or a SavedStateHandle under the keys "room" and "pushData". The writers toBundle and
 * toSavedStateHandle and the readers fromBundle and fromSavedStateHandle all use the same key
 * strings, so a change to one key has to be made in all four. Each method chooses Parcelable or
 * Serializable storage by checking the declared class at run time. The readers require both keys
 * to be present, even when the stored value is null.
 */
package com.gartalia.nit.app.modules.communication.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.framework.push_notifications.PushData
import java.io.Serializable

/**
 * Both properties are nullable, so null is a legal value to pass in and to read back. The readers
 * reject a missing key, not a null value.
 */
data class ChatFragmentArgs(
    val room: RoomModel?,
    val pushData: PushData?
) : NavArgs {
    @Suppress("CHECKRESULT")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class RoomModel, not on the instance, so every call takes
        // the same branch; Parcelable wins if a type implements both. The nullable cast lets a
        // null room be stored under the key rather than left out.
        if (Parcelable::class.java.isAssignableFrom(RoomModel::class.java)) {
            result.putParcelable("room", this.room as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RoomModel::class.java)) {
            result.putSerializable("room", this.room as Serializable?)
        } else {
            throw UnsupportedOperationException(RoomModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // pushData is written after room, so if RoomModel fits neither interface the exception is
        // thrown before pushData is touched and no Bundle is returned.
        if (Parcelable::class.java.isAssignableFrom(PushData::class.java)) {
            result.putParcelable("pushData", this.pushData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PushData::class.java)) {
            result.putSerializable("pushData", this.pushData as Serializable?)
        } else {
            throw UnsupportedOperationException(PushData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CHECKRESULT")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // This makes the same choice as toBundle but stores through SavedStateHandle.set, and the
        // resulting handle can be read back by fromSavedStateHandle with the same keys.
        if (Parcelable::class.java.isAssignableFrom(RoomModel::class.java)) {
            result.set("room", this.room as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RoomModel::class.java)) {
            result.set("room", this.room as Serializable?)
        } else {
            throw UnsupportedOperationException(RoomModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PushData::class.java)) {
            result.set("pushData", this.pushData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PushData::class.java)) {
            result.set("pushData", this.pushData as Serializable?)
        } else {
            throw UnsupportedOperationException(PushData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatFragmentArgs {
            // Sets this class's class loader on the bundle so that app classes such as RoomModel
            // can be found when the stored value is unmarshalled on get.
            bundle.setClassLoader(ChatFragmentArgs::class.java.classLoader)
            val __room : RoomModel?
            if (bundle.containsKey("room")) {
                if (Parcelable::class.java.isAssignableFrom(RoomModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(RoomModel::class.java)) {
                    __room = bundle.get("room") as RoomModel?
                } else {
                    throw UnsupportedOperationException(RoomModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is an error because neither argument has a default. A key that is
                // present with a null value passes and yields null.
                throw IllegalArgumentException("Required argument \"room\" is missing and does not have an android:defaultValue")
            }
            val __pushData : PushData?
            if (bundle.containsKey("pushData")) {
                if (Parcelable::class.java.isAssignableFrom(PushData::class.java) ||
                        Serializable::class.java.isAssignableFrom(PushData::class.java)) {
                    __pushData = bundle.get("pushData") as PushData?
                } else {
                    throw UnsupportedOperationException(PushData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // room is checked first, so a bundle missing both keys reports room, not pushData.
                throw IllegalArgumentException("Required argument \"pushData\" is missing and does not have an android:defaultValue")
            }
            return ChatFragmentArgs(__room, __pushData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChatFragmentArgs {
            // No class loader is set here, unlike fromBundle; otherwise the presence and null
            // rules match fromBundle key for key.
            val __room : RoomModel?
            if (savedStateHandle.contains("room")) {
                if (Parcelable::class.java.isAssignableFrom(RoomModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(RoomModel::class.java)) {
                    __room = savedStateHandle.get<RoomModel?>("room")
                } else {
                    throw UnsupportedOperationException(RoomModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"room\" is missing and does not have an android:defaultValue")
            }
            val __pushData : PushData?
            if (savedStateHandle.contains("pushData")) {
                if (Parcelable::class.java.isAssignableFrom(PushData::class.java) ||
                        Serializable::class.java.isAssignableFrom(PushData::class.java)) {
                    __pushData = savedStateHandle.get<PushData?>("pushData")
                } else {
                    throw UnsupportedOperationException(PushData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pushData\" is missing and does not have an android:defaultValue")
            }
            return ChatFragmentArgs(__room, __pushData)
        }
    }
}
