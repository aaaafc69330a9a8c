/*
 * Carries the optional schoolData argument of the chat list screen and moves it into and out of a
 * Bundle or a SavedStateHandle under the single key "schoolData". Values are written by toBundle
 * or toSavedStateHandle and read back by the companion's fromBundle or fromSavedStateHandle. Both
 * directions choose Parcelable or Serializable storage with a runtime check of which interface
 * ChatListStartingArgs implements, and they test Parcelable first.
 */
package com.gartalia.nit.app.modules.communication.chat_list

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * The null default lets callers build the args with no school data, and data class equality
 * compares schoolData alone.
 */
data class ChatListFragmentArgs(
  val schoolData: ChatListStartingArgs? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable wins when a type implements both interfaces. If it implements neither, no entry
    // is written, so fromBundle later returns null for schoolData.
    if (Parcelable::class.java.isAssignableFrom(ChatListStartingArgs::class.java)) {
      result.putParcelable("schoolData", this.schoolData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ChatListStartingArgs::class.java)) {
      result.putSerializable("schoolData", this.schoolData as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ChatListStartingArgs::class.java)) {
      result.set("schoolData", this.schoolData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ChatListStartingArgs::class.java)) {
      result.set("schoolData", this.schoolData as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChatListFragmentArgs {
      // Set so that a Parcelable schoolData can be unmarshalled with this app's classes when the
      // bundle is read.
      bundle.classLoader = ChatListFragmentArgs::class.java.classLoader
      val __schoolData : ChatListStartingArgs?
      if (bundle.containsKey("schoolData")) {
        if (Parcelable::class.java.isAssignableFrom(ChatListStartingArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(ChatListStartingArgs::class.java)) {
          __schoolData = bundle.get("schoolData") as ChatListStartingArgs?
        } else {
          // Reached only when the key exists but the type is neither Parcelable nor Serializable;
          // the writers above skip such a type instead of throwing.
          throw UnsupportedOperationException(ChatListStartingArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __schoolData = null
      }
      return ChatListFragmentArgs(__schoolData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChatListFragmentArgs {
      val __schoolData : ChatListStartingArgs?
      if (savedStateHandle.contains("schoolData")) {
        if (Parcelable::class.java.isAssignableFrom(ChatListStartingArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(ChatListStartingArgs::class.java)) {
          __schoolData = savedStateHandle.get<ChatListStartingArgs?>("schoolData")
        } else {
          throw UnsupportedOperationException(ChatListStartingArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __schoolData = null
      }
      return ChatListFragmentArgs(__schoolData)
    }
  }
}
