/*
 * Carries the single required `group` argument for the groups screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "group". The write methods and the read methods must
 * agree on that key. Each method chooses Parcelable storage first, then Serializable, by checking
 * GroupScheduleResponse's class at runtime, and throws UnsupportedOperationException when it is
 * neither. Reading rejects a missing key or a null value with IllegalArgumentException, so an
 * instance built by either factory always holds a non-null group.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.gartalia.nit.framework.network.dto.response.GroupScheduleResponse

import java.io.Serializable

public data class GroupsFragmentArgs(
  public val `group`: GroupScheduleResponse,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a class implementing both is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(GroupScheduleResponse::class.java)) {
      result.putParcelable("group", this.`group` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GroupScheduleResponse::class.java)) {
      result.putSerializable("group", this.`group` as Serializable)
    } else {
      throw UnsupportedOperationException(GroupScheduleResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(GroupScheduleResponse::class.java)) {
      result.set("group", this.`group` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GroupScheduleResponse::class.java)) {
      result.set("group", this.`group` as Serializable)
    } else {
      throw UnsupportedOperationException(GroupScheduleResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GroupsFragmentArgs {
      // The class loader is set before reading so the bundle can unparcel the app's
      // GroupScheduleResponse type, which the default loader may not find.
      bundle.setClassLoader(GroupsFragmentArgs::class.java.classLoader)
      val __group : GroupScheduleResponse?
      if (bundle.containsKey("group")) {
        if (Parcelable::class.java.isAssignableFrom(GroupScheduleResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(GroupScheduleResponse::class.java)) {
          // The value is read untyped and then cast. A present key holding null becomes null here
          // and is rejected below, while a value of another type fails the cast with
          // ClassCastException.
          __group = bundle.get("group") as GroupScheduleResponse?
          if (__group == null) {
            throw IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(GroupScheduleResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"group\" is missing and does not have an android:defaultValue")
      }
      return GroupsFragmentArgs(__group)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GroupsFragmentArgs {
      val __group : GroupScheduleResponse?
      if (savedStateHandle.contains("group")) {
        if (Parcelable::class.java.isAssignableFrom(GroupScheduleResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(GroupScheduleResponse::class.java)) {
          // A key that is present with a null value passes contains() but yields null here, which
          // the next check turns into an error.
          __group = savedStateHandle.get<GroupScheduleResponse?>("group")
          if (__group == null) {
            throw IllegalArgumentException("Argument \"group\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(GroupScheduleResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"group\" is missing and does not have an android:defaultValue")
      }
      return GroupsFragmentArgs(__group)
    }
  }
}
