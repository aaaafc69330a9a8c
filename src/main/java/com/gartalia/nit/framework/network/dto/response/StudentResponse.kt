/*
 * Holds one student's record with name, dates, leave and course-outcome fields, and builds a
 * display name that appends the localized dropped_out text in parentheses whenever a leave
 * transfer id is set.
 */
package com.gartalia.nit.framework.network.dto.response

import android.content.Context

import com.gartalia.nit.R

data class StudentResponse(
    val id: String,
    val classId: String,
    val userId: String,
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
    val fullName: String?,
    val arriveDate: String?,
    val leaveDate: String?,
    val arriveTransferId: String?,
    val leaveTransferId: String?,
    val description: String,
    val leaveDetails: LeaveDetails?,
    val nextClass: Boolean,
    val commendationLetter: Boolean,
    val certificateHonors: Boolean,
    val finishedSchool: Boolean,
    val repeatCourse: Boolean,
    val droppedSchool: Boolean,
) {
    fun getFullNameWithDropOutInfo(context: Context): String {
        // A null fullName becomes an empty name, and without a leave transfer id the result keeps
        // a trailing space, so "Ana" yields "Ana ".
        return "${fullName ?: ""} ${if (leaveTransferId != null) "(" + context.resources.getString(
            R.string.dropped_out
        ) + ")" else ""}"
    }
}
