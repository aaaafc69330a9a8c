/*
 * Holds the one required navigation argument, classData, and writes it to or reads it from a
 * Bundle or a SavedStateHandle under the key "classData". Each writer and reader checks whether
 * CreateChatStartingArgs is Parcelable or Serializable and throws UnsupportedOperationException
 * when it is neither; the readers also throw IllegalArgumentException when the key is absent or
 * holds null.
 */
package com.gartalia.nit.app.modules.communication.create_chat

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CreateChatFragmentArgs(
  val classData: CreateChatStartingArgs
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(CreateChatStartingArgs::class.java)) {
      result.putParcelable("classData", this.classData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CreateChatStartingArgs::class.java)) {
      result.putSerializable("classData", this.classData as Serializable)
    } else {
      throw UnsupportedOperationException(CreateChatStartingArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same key and the same type order, for code that reads arguments
   * through a SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CreateChatStartingArgs::class.java)) {
      result.set("classData", this.classData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CreateChatStartingArgs::class.java)) {
      result.set("classData", this.classData as Serializable)
    } else {
      throw UnsupportedOperationException(CreateChatStartingArgs::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateChatFragmentArgs {
      // The class loader is set so the stored object's class can be resolved when the bundle
      // unparcels it.
      bundle.setClassLoader(CreateChatFragmentArgs::class.java.classLoader)
      val __classData : CreateChatStartingArgs?
      if (bundle.containsKey("classData")) {
        if (Parcelable::class.java.isAssignableFrom(CreateChatStartingArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(CreateChatStartingArgs::class.java)) {
          // Bundle.get returns an untyped value; the cast narrows it to the argument type.
          __classData = bundle.get("classData") as CreateChatStartingArgs?
        } else {
          throw UnsupportedOperationException(CreateChatStartingArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected, since classData is non-null.
        if (__classData == null) {
          throw IllegalArgumentException("Argument \"classData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"classData\" is missing and does not have an android:defaultValue")
      }
      return CreateChatFragmentArgs(__classData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateChatFragmentArgs {
      val __classData : CreateChatStartingArgs?
      if (savedStateHandle.contains("classData")) {
        if (Parcelable::class.java.isAssignableFrom(CreateChatStartingArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(CreateChatStartingArgs::class.java)) {
          __classData = savedStateHandle.get<CreateChatStartingArgs?>("classData")
        } else {
          throw UnsupportedOperationException(CreateChatStartingArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same rule as fromBundle: the key must exist and its value must not be null, so an args
        // object is never built without classData.
        if (__classData == null) {
          throw IllegalArgumentException("Argument \"classData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"classData\" is missing and does not have an android:defaultValue")
      }
      return CreateChatFragmentArgs(__classData)
    }
  }
}
