/*
 * Carries the single required string argument for the region screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "selectedRegion". Both readers throw
 * IllegalArgumentException when the key is absent or holds null. A constructed instance therefore
 * always has a non-null region.
 */
package com.gartalia.nit.app.modules.send_teacher_request.select_region

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SelectRegionFragmentArgs(
  val selectedRegion: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("selectedRegion", this.selectedRegion)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("selectedRegion", this.selectedRegion)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectRegionFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read.
      bundle.classLoader = SelectRegionFragmentArgs::class.java.classLoader
      val __selectedRegion : String?
      if (bundle.containsKey("selectedRegion")) {
        __selectedRegion = bundle.getString("selectedRegion")
        // A key that is present but mapped to null is reported apart from an absent key, and each
        // case gets its own message.
        if (__selectedRegion == null) {
          throw IllegalArgumentException("Argument \"selectedRegion\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedRegion\" is missing and does not have an android:defaultValue")
      }
      return SelectRegionFragmentArgs(__selectedRegion)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectRegionFragmentArgs {
      val __selectedRegion : String?
      if (savedStateHandle.contains("selectedRegion")) {
        // contains checks only for the key, so a stored null gets past that check and is rejected
        // on the next line.
        __selectedRegion = savedStateHandle["selectedRegion"]
        if (__selectedRegion == null) {
          throw IllegalArgumentException("Argument \"selectedRegion\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedRegion\" is missing and does not have an android:defaultValue")
      }
      return SelectRegionFragmentArgs(__selectedRegion)
    }
  }
}
