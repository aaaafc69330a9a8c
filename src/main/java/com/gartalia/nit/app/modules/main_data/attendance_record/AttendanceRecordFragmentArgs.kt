/*
 * Packs and unpacks the one boolean navigation argument for the attendance record screen. It
 * converts the data class to and from either a Bundle or a SavedStateHandle under the same key, so
 * each to-method pairs with its matching from-method.
 */
package com.gartalia.nit.app.modules.main_data.attendance_record

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * A required flag with no default value: both factory methods throw when it is absent.
 */
data class AttendanceRecordFragmentArgs(
  val isOpenedFromAdmin: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isOpenedFromAdmin", this.isOpenedFromAdmin)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isOpenedFromAdmin", this.isOpenedFromAdmin)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AttendanceRecordFragmentArgs {
      bundle.setClassLoader(AttendanceRecordFragmentArgs::class.java.classLoader)
      val __isOpenedFromAdmin : Boolean
      // The key is checked first because getBoolean would quietly return false for a missing key,
      // which would hide the absence.
      if (bundle.containsKey("isOpenedFromAdmin")) {
        __isOpenedFromAdmin = bundle.getBoolean("isOpenedFromAdmin")
      } else {
        throw IllegalArgumentException("Required argument \"isOpenedFromAdmin\" is missing and does not have an android:defaultValue")
      }
      return AttendanceRecordFragmentArgs(__isOpenedFromAdmin)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AttendanceRecordFragmentArgs {
      val __isOpenedFromAdmin : Boolean?
      if (savedStateHandle.contains("isOpenedFromAdmin")) {
        __isOpenedFromAdmin = savedStateHandle["isOpenedFromAdmin"]
        // Unlike a Bundle, the handle can hold an explicit null under the key, so presence alone
        // is not enough and a null value is rejected.
        if (__isOpenedFromAdmin == null) {
          throw IllegalArgumentException("Argument \"isOpenedFromAdmin\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isOpenedFromAdmin\" is missing and does not have an android:defaultValue")
      }
      return AttendanceRecordFragmentArgs(__isOpenedFromAdmin)
    }
  }
}
