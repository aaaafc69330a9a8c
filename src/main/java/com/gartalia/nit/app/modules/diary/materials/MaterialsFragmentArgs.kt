/*
 * Holds the two navigation arguments for MaterialsFragment and converts them to and from a Bundle
 * or a SavedStateHandle. Writers choose Parcelable or Serializable storage by checking
 * DiarySubject's class at runtime. Readers demand both keys. diarySubject must be non-null, while
 * date may be null as long as its key exists. The key strings must match exactly across all four
 * methods.
 */
package com.gartalia.nit.app.modules.diary.materials

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartalia.nit.framework.network.dto.response.DiarySubject
import java.io.Serializable

/**
 * Being a data class, two instances are equal when both diarySubject and date are equal.
 */
data class MaterialsFragmentArgs(
  val diarySubject: DiarySubject
  ,
  val date: String?,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a DiarySubject implementing both interfaces is always stored
    // as a parcel.
    if (Parcelable::class.java.isAssignableFrom(DiarySubject::class.java)) {
      result.putParcelable("diarySubject", this.diarySubject as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DiarySubject::class.java)) {
      result.putSerializable("diarySubject", this.diarySubject as Serializable)
    } else {
      // Reached only if DiarySubject implements neither interface. Writing then fails before
      // anything is stored.
      throw UnsupportedOperationException(DiarySubject::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // putString with a null date still records the key, so fromBundle's containsKey check passes
    // and returns null.
    result.putString("date", this.date)
    return result
  }

  /**
   * Applies the same storage choice as toBundle but writes into a new SavedStateHandle, for code
   * that reads arguments from saved state.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(DiarySubject::class.java)) {
      result.set("diarySubject", this.diarySubject as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DiarySubject::class.java)) {
      result.set("diarySubject", this.diarySubject as Serializable)
    } else {
      throw UnsupportedOperationException(DiarySubject::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Setting null still creates the key, which keeps fromSavedStateHandle's contains check
    // satisfied.
    result.set("date", this.date)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MaterialsFragmentArgs {
      // Sets the class loader so the stored DiarySubject can be rebuilt with the app's own
      // classes.
      bundle.setClassLoader(MaterialsFragmentArgs::class.java.classLoader)
      val __diarySubject : DiarySubject?
      if (bundle.containsKey("diarySubject")) {
        if (Parcelable::class.java.isAssignableFrom(DiarySubject::class.java) ||
            Serializable::class.java.isAssignableFrom(DiarySubject::class.java)) {
          // The stored value is cast directly. A value of a different type fails here with a
          // ClassCastException.
          __diarySubject = bundle.get("diarySubject") as DiarySubject?
        } else {
          throw UnsupportedOperationException(DiarySubject::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key.
        if (__diarySubject == null) {
          throw IllegalArgumentException("Argument \"diarySubject\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"diarySubject\" is missing and does not have an android:defaultValue")
      }
      val __date : String?
      if (bundle.containsKey("date")) {
        // The key is mandatory even though its value may be null. A Bundle without "date" throws
        // instead of defaulting to null.
        __date = bundle.getString("date")
      } else {
        throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
      }
      return MaterialsFragmentArgs(__diarySubject, __date)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MaterialsFragmentArgs {
      val __diarySubject : DiarySubject?
      if (savedStateHandle.contains("diarySubject")) {
        if (Parcelable::class.java.isAssignableFrom(DiarySubject::class.java) ||
            Serializable::class.java.isAssignableFrom(DiarySubject::class.java)) {
          __diarySubject = savedStateHandle.get("diarySubject") as DiarySubject?
        } else {
          throw UnsupportedOperationException(DiarySubject::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__diarySubject == null) {
          throw IllegalArgumentException("Argument \"diarySubject\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"diarySubject\" is missing and does not have an android:defaultValue")
      }
      val __date : String?
      if (savedStateHandle.contains("date")) {
        // As in fromBundle, a stored null date is returned, but a missing key throws.
        __date = savedStateHandle.get<String?>("date")
      } else {
        throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
      }
      return MaterialsFragmentArgs(__diarySubject, __date)
    }
  }
}
