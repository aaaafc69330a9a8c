/*
 * Carries the one required classId string into the school bell schedule screen, converting between
 * the typed arguments object and the Bundle or SavedStateHandle that navigation and view models
 * hold. Both readers throw IllegalArgumentException when the key is absent or holds null, so any
 * instance they return has a non-null classId. Writers and readers share the "classId" key, so
 * toBundle followed by fromBundle yields an equal object.
 */
package com.gartalia.nit.app.modules.school_bell_schedule

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

/**
 * A class holding navigation arguments for [SchoolBellScheduleFragment]; it supports
 * conversion to and from [Bundle] and [SavedStateHandle].
 */
data class SchoolBellScheduleFragmentArgs(
  val classId: String
) : NavArgs {
  /**
   * Writes under the same "classId" key that fromBundle reads, so the pair round-trips.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("classId", this.classId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("classId", this.classId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SchoolBellScheduleFragmentArgs {
      bundle.setClassLoader(SchoolBellScheduleFragmentArgs::class.java.classLoader)
      val __classId : String?
      if (bundle.containsKey("classId")) {
        __classId = bundle.getString("classId")
        if (__classId == null) {
          throw IllegalArgumentException("Argument \"classId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"classId\" is missing and does not have an android:defaultValue")
      }
      return SchoolBellScheduleFragmentArgs(__classId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SchoolBellScheduleFragmentArgs {
      val __classId : String?
      if (savedStateHandle.contains("classId")) {
        // Reading the value gives a nullable String, so the null check below still applies even
        // though the key exists.
        __classId = savedStateHandle["classId"]
        if (__classId == null) {
          throw IllegalArgumentException("Argument \"classId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"classId\" is missing and does not have an android:defaultValue")
      }
      return SchoolBellScheduleFragmentArgs(__classId)
    }
  }
}
