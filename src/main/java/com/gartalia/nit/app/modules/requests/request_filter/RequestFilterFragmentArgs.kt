/*
 * Carries the request-filter screen's single required LoadRequestsFilter argument and converts it
 * to and from a Bundle or a SavedStateHandle under the key "filter". The writers, toBundle and
 * toSavedStateHandle, check the filter class at runtime and store the value as Parcelable if
 * possible, otherwise as Serializable. The readers, fromBundle and fromSavedStateHandle, look for
 * the same key, so each reader gets back what its matching writer stored. Every path throws if the
 * class implements neither interface, and the readers also throw when the key is missing or holds
 * null.
 */
package com.gartalia.nit.app.modules.requests.request_filter

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartalia.nit.framework.network.dto.request.LoadRequestsFilter
import java.io.Serializable

data class RequestFilterFragmentArgs(
  public val filter: LoadRequestsFilter
) : NavArgs {
  /**
   * The Parcelable check comes first, so a filter class implementing both interfaces is always
   * stored as Parcelable.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(LoadRequestsFilter::class.java)) {
      result.putParcelable("filter", this.filter as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LoadRequestsFilter::class.java)) {
      result.putSerializable("filter", this.filter as Serializable)
    } else {
      throw UnsupportedOperationException(LoadRequestsFilter::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same branching as toBundle but writes into a new SavedStateHandle, so
   * fromSavedStateHandle can read the value back under the same key.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(LoadRequestsFilter::class.java)) {
      result.set("filter", this.filter as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LoadRequestsFilter::class.java)) {
      result.set("filter", this.filter as Serializable)
    } else {
      throw UnsupportedOperationException(LoadRequestsFilter::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RequestFilterFragmentArgs {
      // The loader is set before any read so that the stored filter object can be rebuilt from the
      // app's own class.
      bundle.setClassLoader(RequestFilterFragmentArgs::class.java.classLoader)
      val __filter : LoadRequestsFilter?
      if (bundle.containsKey("filter")) {
        if (Parcelable::class.java.isAssignableFrom(LoadRequestsFilter::class.java) ||
            Serializable::class.java.isAssignableFrom(LoadRequestsFilter::class.java)) {
          // A value of another type fails this cast with ClassCastException, while a stored null
          // passes the cast and is rejected just below.
          __filter = bundle.get("filter") as LoadRequestsFilter?
        } else {
          throw UnsupportedOperationException(LoadRequestsFilter::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__filter == null) {
          throw IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue")
      }
      return RequestFilterFragmentArgs(__filter)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RequestFilterFragmentArgs {
      val __filter : LoadRequestsFilter?
      if (savedStateHandle.contains("filter")) {
        if (Parcelable::class.java.isAssignableFrom(LoadRequestsFilter::class.java) ||
            Serializable::class.java.isAssignableFrom(LoadRequestsFilter::class.java)) {
          __filter = savedStateHandle.get<LoadRequestsFilter?>("filter")
        } else {
          throw UnsupportedOperationException(LoadRequestsFilter::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__filter == null) {
          throw IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue")
      }
      return RequestFilterFragmentArgs(__filter)
    }
  }
}
