/*
 * Turns the page address and header title for the web view screen into a Bundle or
 * SavedStateHandle and back into a typed object. toBundle and toSavedStateHandle store them under
 * "url" and "title", and fromBundle and fromSavedStateHandle read the same two keys. Either reader
 * throws IllegalArgumentException when a key is absent or null. No default applies, so a caller
 * must always supply both values.
 */
package com.gartalia.nit.app.modules.web_view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the web view screen: the page to load and the title shown in the
 * header. Both are required and non-null.
 */
data class WebViewFragmentArgs(
  val url: String,
  val title: String
) : NavArgs {
  /**
   * Both fields are non-null, so the Bundle always carries two string entries.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    result.putString("title", this.title)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("url", this.url)
    result.set("title", this.title)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
      // The class loader is set before any read, so unparcelling uses the app's loader.
      bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
      // url is validated before title, so when both are missing the message names url.
      val __url : String?
      if (bundle.containsKey("url")) {
        // getString returns null for a value of another type as well, so that value is rejected
        // here too.
        __url = bundle.getString("url")
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return WebViewFragmentArgs(__url, __title)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebViewFragmentArgs {
      // Applies the fromBundle rules to a SavedStateHandle: url first, then title, each rejected
      // when missing or null.
      val __url : String?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return WebViewFragmentArgs(__url, __title)
    }
  }
}
