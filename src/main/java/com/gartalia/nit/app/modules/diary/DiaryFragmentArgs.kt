/*
 * Moves the diary screen's single optional argument, userFullName, between a typed object and
 * either a Bundle or a SavedStateHandle. Both writers always store the key, even when the value is
 * null. Both factories read the key back and fall back to null when it is absent.
 */
package com.gartalia.nit.app.modules.diary

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DiaryFragmentArgs(
  val userFullName: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("userFullName", this.userFullName)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("userFullName", this.userFullName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DiaryFragmentArgs {
      bundle.setClassLoader(DiaryFragmentArgs::class.java.classLoader)
      val __userFullName : String?
      if (bundle.containsKey("userFullName")) {
        __userFullName = bundle.getString("userFullName")
      } else {
        __userFullName = null
      }
      return DiaryFragmentArgs(__userFullName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DiaryFragmentArgs {
      val __userFullName : String?
      if (savedStateHandle.contains("userFullName")) {
        __userFullName = savedStateHandle["userFullName"]
      } else {
        __userFullName = null
      }
      return DiaryFragmentArgs(__userFullName)
    }
  }
}
