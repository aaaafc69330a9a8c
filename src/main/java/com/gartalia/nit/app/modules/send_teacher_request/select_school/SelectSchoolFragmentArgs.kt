/*
 * Carries the three navigation arguments for the school-selection screen (region, city and a
 * SchoolResponse) and converts them to and from the two containers the navigation and lifecycle
 * libraries use, a Bundle and a SavedStateHandle. Writing goes through toBundle or
 * toSavedStateHandle, and reading goes through fromBundle or fromSavedStateHandle in the
 * companion; both sides must use the same keys "selectedRegion", "selectedCity" and
 * "selectedSchool". The school is stored as Parcelable or as Serializable, depending on which
 * interface SchoolResponse implements, and if it implements neither, each conversion throws
 * UnsupportedOperationException. All three arguments are required and non-null, so the readers
 * throw IllegalArgumentException when a key is absent or holds null.
 */
package com.gartalia.nit.app.modules.send_teacher_request.select_school

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import java.io.Serializable

data class SelectSchoolFragmentArgs(
  val selectedRegion: String,
  val selectedCity: String,
  val selectedSchool: SchoolResponse
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("selectedRegion", this.selectedRegion)
    result.putString("selectedCity", this.selectedCity)
    // The check is made on the class, not the instance, so every call takes the same branch; if
    // SchoolResponse implements both interfaces, Parcelable is chosen because it is tested first.
    if (Parcelable::class.java.isAssignableFrom(SchoolResponse::class.java)) {
      result.putParcelable("selectedSchool", this.selectedSchool as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SchoolResponse::class.java)) {
      result.putSerializable("selectedSchool", this.selectedSchool as Serializable)
    } else {
      // Reached only when SchoolResponse implements neither interface, so toBundle fails before
      // returning any Bundle.
      throw UnsupportedOperationException(SchoolResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same keys and the same branch order as toBundle, so a handle built here can be read
   * back by fromSavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("selectedRegion", this.selectedRegion)
    result.set("selectedCity", this.selectedCity)
    if (Parcelable::class.java.isAssignableFrom(SchoolResponse::class.java)) {
      result.set("selectedSchool", this.selectedSchool as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SchoolResponse::class.java)) {
      result.set("selectedSchool", this.selectedSchool as Serializable)
    } else {
      throw UnsupportedOperationException(SchoolResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectSchoolFragmentArgs {
      // The class loader is set before any value is read, so that the SchoolResponse object can be
      // unparcelled with this app's classes when the Bundle came through a Parcel.
      bundle.classLoader = SelectSchoolFragmentArgs::class.java.classLoader
      val __selectedRegion : String?
      if (bundle.containsKey("selectedRegion")) {
        __selectedRegion = bundle.getString("selectedRegion")
        if (__selectedRegion == null) {
          throw IllegalArgumentException("Argument \"selectedRegion\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedRegion\" is missing and does not have an android:defaultValue")
      }
      val __selectedCity : String?
      if (bundle.containsKey("selectedCity")) {
        __selectedCity = bundle.getString("selectedCity")
        if (__selectedCity == null) {
          throw IllegalArgumentException("Argument \"selectedCity\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedCity\" is missing and does not have an android:defaultValue")
      }
      val __selectedSchool : SchoolResponse?
      if (bundle.containsKey("selectedSchool")) {
        if (Parcelable::class.java.isAssignableFrom(SchoolResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(SchoolResponse::class.java)) {
          // The untyped get with a nullable cast lets a stored null reach the null check below
          // instead of failing in the cast; a stored value of another type would throw
          // ClassCastException here.
          __selectedSchool = bundle.get("selectedSchool") as SchoolResponse?
        } else {
          throw UnsupportedOperationException(SchoolResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectedSchool == null) {
          throw IllegalArgumentException("Argument \"selectedSchool\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedSchool\" is missing and does not have an android:defaultValue")
      }
      // The arguments are read in the order region, city, school, so when several are missing, the
      // exception names the first of them.
      return SelectSchoolFragmentArgs(__selectedRegion, __selectedCity, __selectedSchool)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectSchoolFragmentArgs {
      // Keeps the same order and the same missing-versus-null error rules as fromBundle, but reads
      // through the indexed get, which takes its result type from the declared nullable variable.
      val __selectedRegion : String?
      if (savedStateHandle.contains("selectedRegion")) {
        __selectedRegion = savedStateHandle["selectedRegion"]
        if (__selectedRegion == null) {
          throw IllegalArgumentException("Argument \"selectedRegion\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedRegion\" is missing and does not have an android:defaultValue")
      }
      val __selectedCity : String?
      if (savedStateHandle.contains("selectedCity")) {
        __selectedCity = savedStateHandle["selectedCity"]
        if (__selectedCity == null) {
          throw IllegalArgumentException("Argument \"selectedCity\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedCity\" is missing and does not have an android:defaultValue")
      }
      val __selectedSchool : SchoolResponse?
      if (savedStateHandle.contains("selectedSchool")) {
        if (Parcelable::class.java.isAssignableFrom(SchoolResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(SchoolResponse::class.java)) {
          __selectedSchool = savedStateHandle["selectedSchool"]
        } else {
          throw UnsupportedOperationException(SchoolResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectedSchool == null) {
          throw IllegalArgumentException("Argument \"selectedSchool\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedSchool\" is missing and does not have an android:defaultValue")
      }
      return SelectSchoolFragmentArgs(__selectedRegion, __selectedCity, __selectedSchool)
    }
  }
}
