/*
 * Carries one nullable array of Subject objects as a navigation argument, converting it to and
 * from a Bundle or a SavedStateHandle under the key "selectedSubjects". Both from-methods treat
 * the key as required. A missing key throws IllegalArgumentException. A key that is present with a
 * null value yields args whose array is null.
 */
package com.gartalia.nit.app.modules.school_users.create_worker_as_admin.subject_selector_view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartalia.nit.domain.model.user.Subject

data class SubjectSelectorFragmentArgs(
  val selectedSubjects: Array<Subject>?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // A null array is stored too, so fromBundle on this bundle finds the key and returns args with
    // null instead of throwing.
    result.putParcelableArray("selectedSubjects", this.selectedSubjects)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("selectedSubjects", this.selectedSubjects)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SubjectSelectorFragmentArgs {
      // The class loader is set so that the Parcelable Subject elements can be unmarshalled with
      // this app's classes.
      bundle.classLoader = SubjectSelectorFragmentArgs::class.java.classLoader
      val __selectedSubjects : Array<Subject>?
      if (bundle.containsKey("selectedSubjects")) {
        // getParcelableArray returns Array<Parcelable>, so each element is cast; any element that
        // is not a Subject throws ClassCastException.
        __selectedSubjects = bundle.getParcelableArray("selectedSubjects")?.map { it as
            Subject }?.toTypedArray()
      } else {
        throw IllegalArgumentException("Required argument \"selectedSubjects\" is missing and does not have an android:defaultValue")
      }
      return SubjectSelectorFragmentArgs(__selectedSubjects)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SubjectSelectorFragmentArgs {
      val __selectedSubjects : Array<Subject>?
      if (savedStateHandle.contains("selectedSubjects")) {
        __selectedSubjects = savedStateHandle.get<Array<Parcelable>>("selectedSubjects")?.map { it as
            Subject }?.toTypedArray()
      } else {
        throw IllegalArgumentException("Required argument \"selectedSubjects\" is missing and does not have an android:defaultValue")
      }
      return SubjectSelectorFragmentArgs(__selectedSubjects)
    }
  }
}
