/*
 * Carries one required navigation argument: an array of QuizQuestionAnswerModel stored under the
 * key "questions". toBundle and toSavedStateHandle write the array as Parcelables. fromBundle and
 * fromSavedStateHandle read it back and cast each element to QuizQuestionAnswerModel. Both readers
 * throw IllegalArgumentException when the key is absent or holds null. QuizFailedFragment obtains
 * it through navArgs.
 */
package com.gartalia.nit.app.modules.courses.safeguard_course.results

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartalia.nit.domain.model.course.QuizQuestionAnswerModel

data class QuizFailedFragmentArgs(

  val questions: Array<QuizQuestionAnswerModel>

) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The key must match the one fromBundle and fromSavedStateHandle look up, or reading fails as
    // a missing argument.
    result.putParcelableArray("questions", this.questions as Array<Parcelable>)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("questions", this.questions as Array<Parcelable>)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): QuizFailedFragmentArgs {
      // Setting the class loader lets the Bundle locate the app's Parcelable class while
      // unparcelling the array.
      bundle.classLoader = QuizFailedFragmentArgs::class.java.classLoader
      val __questions : Array<QuizQuestionAnswerModel>?
      if (bundle.containsKey("questions")) {
        __questions = bundle.getParcelableArray("questions")?.map {
            // An element of any other Parcelable type fails here with ClassCastException rather
            // than the IllegalArgumentException used for missing or null values.
            it as QuizQuestionAnswerModel
        }?.toTypedArray()
        if (__questions == null) {
          throw IllegalArgumentException("Argument \"questions\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"questions\" is missing and does not have an android:defaultValue")
      }
      return QuizFailedFragmentArgs(__questions)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QuizFailedFragmentArgs {
      val __questions : Array<QuizQuestionAnswerModel>?
      if (savedStateHandle.contains("questions")) {
        __questions = savedStateHandle.get<Array<Parcelable>>("questions")?.map {
            it as QuizQuestionAnswerModel
        }?.toTypedArray()
        if (__questions == null) {
          throw IllegalArgumentException("Argument \"questions\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"questions\" is missing and does not have an android:defaultValue")
      }
      return QuizFailedFragmentArgs(__questions)
    }
  }
}
