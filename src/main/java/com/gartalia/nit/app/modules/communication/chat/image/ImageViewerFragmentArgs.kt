/*
 * Carries the single required file argument for the image viewer and converts it to and from a
 * Bundle or SavedStateHandle under the key "file". Writing checks at runtime whether FileInfo
 * implements Parcelable or Serializable and stores the value in that form. Reading accepts either
 * form but throws when the key is absent, when the stored value is null, or when FileInfo
 * implements neither interface. toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle.
 */
package com.gartalia.nit.app.modules.communication.chat.image

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartalia.nit.domain.model.user.FileInfo
import java.io.Serializable

data class ImageViewerFragmentArgs(
  val `file`: FileInfo
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a FileInfo that implements both interfaces is always stored
    // as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(FileInfo::class.java)) {
      result.putParcelable("file", this.`file` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FileInfo::class.java)) {
      result.putSerializable("file", this.`file` as Serializable)
    } else {
      throw UnsupportedOperationException(FileInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same Parcelable-then-Serializable order as toBundle, so both outputs store the value
   * in the same form.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(FileInfo::class.java)) {
      result.set("file", this.`file` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FileInfo::class.java)) {
      result.set("file", this.`file` as Serializable)
    } else {
      throw UnsupportedOperationException(FileInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ImageViewerFragmentArgs {
      // The class loader is set before reading so that the stored FileInfo can be rebuilt from the
      // bundle.
      bundle.setClassLoader(ImageViewerFragmentArgs::class.java.classLoader)
      val __file : FileInfo?
      if (bundle.containsKey("file")) {
        if (Parcelable::class.java.isAssignableFrom(FileInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(FileInfo::class.java)) {
          // One read path serves both stored forms because either way the bundle hands back the
          // FileInfo object itself.
          __file = bundle.get("file") as FileInfo?
        } else {
          throw UnsupportedOperationException(FileInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected, so returned args always contain a non-null file.
        if (__file == null) {
          throw IllegalArgumentException("Argument \"file\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key is an error because this argument has no default value to fall back on.
        throw IllegalArgumentException("Required argument \"file\" is missing and does not have an android:defaultValue")
      }
      return ImageViewerFragmentArgs(__file)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ImageViewerFragmentArgs {
      val __file : FileInfo?
      if (savedStateHandle.contains("file")) {
        if (Parcelable::class.java.isAssignableFrom(FileInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(FileInfo::class.java)) {
          // Reads the value already typed as FileInfo?, and applies the same null and missing-key
          // checks as fromBundle.
          __file = savedStateHandle.get<FileInfo?>("file")
        } else {
          throw UnsupportedOperationException(FileInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__file == null) {
          throw IllegalArgumentException("Argument \"file\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"file\" is missing and does not have an android:defaultValue")
      }
      return ImageViewerFragmentArgs(__file)
    }
  }
}
