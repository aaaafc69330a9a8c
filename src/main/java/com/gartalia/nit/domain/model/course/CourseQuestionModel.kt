/*
 * Holds one course question with its possible answers; Gson fills it from JSON, and Parcelize lets
 * Android pass it between components.
 */
package com.gartalia.nit.domain.model.course

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CourseQuestionModel(
    @SerializedName("answers") val answers: List<String>,
    @SerializedName("question") val question: String
) : Parcelable
