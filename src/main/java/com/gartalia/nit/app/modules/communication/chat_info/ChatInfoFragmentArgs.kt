/*
 * Carries the chat info screen's single RoomModel argument between a typed object and a Bundle or
 * SavedStateHandle, always under the key "room". The writers choose Parcelable over Serializable
 * by a class check on RoomModel, and the readers accept either. All four methods throw
 * UnsupportedOperationException if RoomModel is neither. The readers throw
 * IllegalArgumentException for an absent key or a null value, so a built instance always holds a
 * room.
 */
package com.gartalia.nit.app.modules.communication.chat_info

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartalia.nit.domain.model.chat.RoomModel
import java.io.Serializable

/**
 * Navigation arguments for the chat info screen. room is required and never null.
 */
data class ChatInfoFragmentArgs(
  val room: RoomModel,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // RoomModel's type is fixed, so this check always takes the same branch, and Parcelable wins if
    // RoomModel implements both. The key "room" must match the one fromBundle reads.
    if (Parcelable::class.java.isAssignableFrom(RoomModel::class.java)) {
      result.putParcelable("room", this.room as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RoomModel::class.java)) {
      result.putSerializable("room", this.room as Serializable)
    } else {
      throw UnsupportedOperationException(RoomModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle but stores the object in the handle under the same "room" key that
   * fromSavedStateHandle reads, again preferring Parcelable when RoomModel is both.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RoomModel::class.java)) {
      result.set("room", this.room as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RoomModel::class.java)) {
      result.set("room", this.room as Serializable)
    } else {
      throw UnsupportedOperationException(RoomModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChatInfoFragmentArgs {
      // Set before reading so the framework can resolve RoomModel's class when unparceling.
      bundle.classLoader = ChatInfoFragmentArgs::class.java.classLoader
      val __room : RoomModel?
      if (bundle.containsKey("room")) {
        if (Parcelable::class.java.isAssignableFrom(RoomModel::class.java) ||
            Serializable::class.java.isAssignableFrom(RoomModel::class.java)) {
          // The cast turns a value of another type under "room" into a ClassCastException rather
          // than an IllegalArgumentException.
          __room = bundle.get("room") as RoomModel?
        } else {
          throw UnsupportedOperationException(RoomModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null still fails, since room is non-null.
        if (__room == null) {
          throw IllegalArgumentException("Argument \"room\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default is declared, so a Bundle without "room", such as an empty one, is rejected
        // here.
        throw IllegalArgumentException("Required argument \"room\" is missing and does not have an android:defaultValue")
      }
      return ChatInfoFragmentArgs(__room)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChatInfoFragmentArgs {
      // Same checks in the same order as fromBundle, read from the handle instead: presence first,
      // then the type rule, then null.
      val __room : RoomModel?
      if (savedStateHandle.contains("room")) {
        if (Parcelable::class.java.isAssignableFrom(RoomModel::class.java) ||
            Serializable::class.java.isAssignableFrom(RoomModel::class.java)) {
          __room = savedStateHandle.get<Any?>("room") as RoomModel?
        } else {
          throw UnsupportedOperationException(RoomModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__room == null) {
          throw IllegalArgumentException("Argument \"room\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"room\" is missing and does not have an android:defaultValue")
      }
      // Reached only with a non-null room, since every other path above throws.
      return ChatInfoFragmentArgs(__room)
    }
  }
}
