/*
 * Parcelable record of a user's quiz result, with overall success and a list of Boolean results.
 */
package com.gartalia.nit.domain.model.course

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CourseQuizResultModel(
    val id: String,
    val isSuccess: Boolean,
    val testResults: ArrayList<Boolean>,
    val userId: String
) : Parcelable
