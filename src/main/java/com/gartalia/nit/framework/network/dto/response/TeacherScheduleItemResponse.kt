/*
 * Describes one lesson entry of a teacher's schedule as read from JSON, with its class, journal,
 * subject and date fields. Each @SerializedName key equals its property name, so a Kotlin property
 * can be renamed without changing the JSON key it reads.
 */
package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so non-null types such as classId are not enforced while
 * parsing. Each Any? field holds whatever generic value Gson builds for that JSON.
 */
data class TeacherScheduleItemResponse(
    @SerializedName("academicYearId") val academicYearId: String,
    @SerializedName("averageColumnId") val averageColumnId: Any?,
    @SerializedName("averageMarkSettings") val averageMarkSettings: Any?,
    @SerializedName("classGroupId") val classGroupId: Any?,
    @SerializedName("classGroupName") val classGroupName: Int?,
    @SerializedName("classId") val classId: String,
    @SerializedName("classLetter") val classLetter: String,
    @SerializedName("className") val className: String,
    @SerializedName("classNumber") val classNumber: String,
    @SerializedName("classroom") val classroom: Any?,
    @SerializedName("date") val date: String,
    @SerializedName("fullName") val fullName: Any?,
    @SerializedName("id") val id: String,
    @SerializedName("journalId") val journalId: String,
    @SerializedName("journalTeacherId") val journalTeacherId: String,
    @SerializedName("lesson") val lesson: Double,
    @SerializedName("name") val name: Any?,
    @SerializedName("scheduleId") val scheduleId: String,
    @SerializedName("subject") val subject: String,
    @SerializedName("isFds") val isFds: Boolean?,
    @SerializedName("teacherId") val teacherId: Any?,
    @SerializedName("type") val type: Int,
    @SerializedName("journalTeacherShortName") val journalTeacherShortName: String?
)
