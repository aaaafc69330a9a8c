/*
 * Describes one school schedule as Gson reads it from JSON, each property bound to the key in its
 * SerializedName annotation. A schedule names the class ids it covers, its two semesters and its
 * lesson time slots. ScheduleGeneralDataModel picks the schedule whose classIds holds a class,
 * then reads a slot's from and to times.
 */
package com.gartalia.nit.domain.model.school.teacherSchedule

import com.google.gson.annotations.SerializedName

data class ScheduleGeneralData(
    @SerializedName("applyDayOffsForWeeks")
    val applyDayOffsForWeeks: Boolean,
    @SerializedName("classIds")
    val classIds: List<String>,
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("firstSemester")
    val firstSemester: Semester,
    @SerializedName("id")
    val id: String,
    @SerializedName("lastPublish")
    val lastPublish: String,
    @SerializedName("lastPublishFrom")
    val lastPublishFrom: String,
    @SerializedName("lastPublishTo")
    val lastPublishTo: String,
    @SerializedName("lessons")
    val lessons: List<Lesson>,
    @SerializedName("name")
    val name: String,
    @SerializedName("secondSemester")
    val secondSemester: Semester,
    @SerializedName("studyDays")
    val studyDays: List<Int>,
    @SerializedName("weeksIterationNumber")
    val weeksIterationNumber: Int,
    @SerializedName("yearEnd")
    val yearEnd: Int,
    @SerializedName("yearStart")
    val yearStart: Int
) {
    /**
     * One semester's span, with from and to kept as the strings delivered and not parsed as dates
     * here.
     */
    data class Semester(
        @SerializedName("from")
        val from: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("semester")
        val semester: Int,
        @SerializedName("to")
        val to: String
    )

    /**
     * One lesson slot; getLessonTimes matches slots on number, not on index.
     */
    data class Lesson(
        @SerializedName("from")
        val from: String,
        @SerializedName("index")
        val index: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("number")
        val number: Int,
        @SerializedName("to")
        val to: String,
        @SerializedName("type")
        val type: Int
    )
}
