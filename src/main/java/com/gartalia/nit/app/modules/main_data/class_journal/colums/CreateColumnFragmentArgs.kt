/*
 * Carries one required CreateJournalColumnRequest to this screen and turns it into, or back from,
 * a Bundle or a SavedStateHandle under the key "columnData". toBundle pairs with fromBundle, and
 * toSavedStateHandle pairs with fromSavedStateHandle, so both sides must use the same key. The
 * storage form is chosen by whether the request class implements Parcelable or Serializable.
 * Reading fails with an exception when the key is absent or holds null.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.colums

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartalia.nit.framework.network.dto.request.CreateJournalColumnRequest
import java.io.Serializable

data class CreateColumnFragmentArgs(
  val columnData: CreateJournalColumnRequest
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The test looks at the class, not the value, so every call takes the same branch. Parcelable
    // is checked first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(CreateJournalColumnRequest::class.java)) {
      result.putParcelable("columnData", this.columnData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CreateJournalColumnRequest::class.java)) {
      result.putSerializable("columnData", this.columnData as Serializable)
    } else {
      // Reached only when the request type implements neither interface, so every call fails the
      // same way for that type.
      throw UnsupportedOperationException(CreateJournalColumnRequest::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle but writes into a new SavedStateHandle, so fromSavedStateHandle can read it
   * back with the same key.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CreateJournalColumnRequest::class.java)) {
      result.set("columnData", this.columnData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CreateJournalColumnRequest::class.java)) {
      result.set("columnData", this.columnData as Serializable)
    } else {
      throw UnsupportedOperationException(CreateJournalColumnRequest::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateColumnFragmentArgs {
      // The bundle gets this class's loader before reading, so the stored request class can be
      // resolved when its contents are unparcelled.
      bundle.setClassLoader(CreateColumnFragmentArgs::class.java.classLoader)
      val __columnData : CreateJournalColumnRequest?
      if (bundle.containsKey("columnData")) {
        if (Parcelable::class.java.isAssignableFrom(CreateJournalColumnRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(CreateJournalColumnRequest::class.java)) {
          // bundle.get returns whichever form toBundle stored. The cast to a nullable type lets a
          // stored null reach the check below instead of failing inside the cast.
          __columnData = bundle.get("columnData") as CreateJournalColumnRequest?
        } else {
          throw UnsupportedOperationException(CreateJournalColumnRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__columnData == null) {
          throw IllegalArgumentException("Argument \"columnData\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default value, so a bundle without the key cannot produce args.
        throw IllegalArgumentException("Required argument \"columnData\" is missing and does not have an android:defaultValue")
      }
      return CreateColumnFragmentArgs(__columnData)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateColumnFragmentArgs {
      val __columnData : CreateJournalColumnRequest?
      if (savedStateHandle.contains("columnData")) {
        if (Parcelable::class.java.isAssignableFrom(CreateJournalColumnRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(CreateJournalColumnRequest::class.java)) {
          // Reads with the same key that toSavedStateHandle writes. A missing key and a stored
          // null are reported as different errors.
          __columnData = savedStateHandle.get<CreateJournalColumnRequest?>("columnData")
        } else {
          throw UnsupportedOperationException(CreateJournalColumnRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__columnData == null) {
          throw IllegalArgumentException("Argument \"columnData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"columnData\" is missing and does not have an android:defaultValue")
      }
      return CreateColumnFragmentArgs(__columnData)
    }
  }
}
