/*
 * Holds one journal page as Gson parses it from JSON. The top-level record carries the page
 * position (page, countPages, activeDay), class and teacher data, and lists of nested records.
 * JournalDay entries describe the page's columns, and Mark entries hold assessments for each user.
 * UserBlockedJournalDay and JournalAbsenceReminder entries tie users to journal days through
 * string ids. No logic runs here, and every value comes from the deserializer.
 */
package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName
import com.gartalia.nit.domain.model.school.AbsenceType
import com.gartalia.nit.domain.model.school.CustomMarkType
import com.gartalia.nit.domain.model.school.JournalDayType
import com.gartalia.nit.domain.model.school.LeveledAssessmentType
import com.gartalia.nit.framework.network.dto.request.AverageMarkSettings

/**
 * Only journalDay is declared var, so it alone can be reassigned after parsing. All other
 * properties stay fixed once Gson fills them. The JSON key "absenceReminders" maps to
 * journalAbsenceReminders, so the annotated key, not the property name, must match the payload.
 */
data class JournalPageResponse(
    @SerializedName("activeDay") val activeDay: String,
    @SerializedName("allJournalDates") val allJournalDates: List<String?>,
    @SerializedName("className") val className: String,
    @SerializedName("countPages") val countPages: Int,
    @SerializedName("currentDay") val currentDay: String,
    @SerializedName("id") val id: String,
    @SerializedName("journalDay") var journalDay: List<JournalDay>,
    @SerializedName("marks") val marks: List<Mark?>,
    @SerializedName("page") val page: Int,
    @SerializedName("replacementTeachersNames") val replacementTeachersNames: List<String?>,
    @SerializedName("subject") val subject: String?,
    @SerializedName("teacherId") val teacherId: String,
    @SerializedName("teachers") val teachers: ArrayList<Teacher>,
    @SerializedName("teacherName") val teacherName: String?,
    @SerializedName("userBlockedJournalDays") val userBlockedJournalDays: List<UserBlockedJournalDay>,
    @SerializedName("absenceReminders") val journalAbsenceReminders: ArrayList<JournalAbsenceReminder>

    ) {
    /**
     * Dates and ids are kept as raw strings and lesson as a Double, with no parsing or validation
     * here.
     */
    data class JournalDay(
        @SerializedName("date") val date: String,
        @SerializedName("fullName") val fullName: String?,
        @SerializedName("id") val id: String,
        @SerializedName("index") val index: Int,
        @SerializedName("isCustomLesson") val isCustomLesson: Boolean,
        @SerializedName("journalId") val journalId: String,
        @SerializedName("lesson") val lesson: Double,
        @SerializedName("name") val name: String?,
        @SerializedName("teacherId") val teacherId: String?,
        @SerializedName("type") val type: JournalDayType,
        @SerializedName("useInAverageCounting") val useInAverageCounting: Boolean,
        @SerializedName("averageColumnId") val averageColumnId: String?,
        @SerializedName("averageMarkSettings") val averageMarkSettings: AverageMarkSettings?
    )

    data class Mark(
        @SerializedName("absense") val absense: AbsenceType,
        @SerializedName("classId") val classId: String,
        @SerializedName("className") val className: String,
        @SerializedName("columnId") val columnId: String?,
        @SerializedName("customMark") val customMark: CustomMarkType?,
        @SerializedName("isVerbalFormed") val isVerbalAssessment: Boolean?,
        @SerializedName("leveledMark") val leveledAssessmentType: LeveledAssessmentType?,
        @SerializedName("day") val day: String,
        @SerializedName("description") val description: String?,
        @SerializedName("id") val id: String?,
        @SerializedName("isBlockedForChanging") val isBlockedForChanging: Boolean,
        @SerializedName("journalDayId") val journalDayId: String,
        @SerializedName("journalId") val journalId: String,
        @SerializedName("rating") val rating: Float?,
        @SerializedName("scheduleId") val scheduleId: String,
        @SerializedName("subject") val subject: String,
        @SerializedName("type") val type: JournalDayType,
        @SerializedName("userId") val userId: String
    )

    /**
     * Pairs one userId with a list of blocked journal day strings, and entries in that list may be
     * null.
     */
    data class UserBlockedJournalDay(
        @SerializedName("blockedJournalDays") val blockedJournalDays: List<String?>,
        @SerializedName("userId") val userId: String
    )

    data class JournalAbsenceReminder(
        val userId: String,
        val journalDayId: String
    )

}
