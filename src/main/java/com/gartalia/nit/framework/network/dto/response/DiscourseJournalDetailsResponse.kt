/*
 * Holds a journal's details as Gson decodes them from JSON, with each field bound by its
 * @SerializedName key. The outer class carries the journal's metadata, its page position and three
 * nested lists: practice days, per-user blocked days and marks. The nested classes only hold
 * values and have no logic. Dates and ids stay as raw strings, so any parsing happens elsewhere.
 */
package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a key missing from the JSON can leave a non-null-typed field
 * null at runtime.
 */
data class DiscourseJournalDetailsResponse(
    @SerializedName("activeDay")
    val activeDay: String,
    @SerializedName("classId")
    val classId: String,
    @SerializedName("className")
    val className: String,
    @SerializedName("currentPage")
    val currentPage: Int,
    @SerializedName("id")
    val id: String,
    @SerializedName("marks")
    val marks: List<DiscourseJournalMarkResponse>,
    @SerializedName("maxPage")
    val maxPage: Int,
    @SerializedName("practiceJournalDays")
    val practiceJournalDays: List<PracticeJournalDay>,
    @SerializedName("scheduleFrom")
    val scheduleFrom: String,
    @SerializedName("scheduleTo")
    val scheduleTo: String,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("teacherId")
    val teacherId: String,
    @SerializedName("userBlockedJournalDays")
    val userBlockedJournalDays: List<UserBlockedJournalDay>
) {
    data class PracticeJournalDay(
        @SerializedName("date")
        val date: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("isCompleted")
        val isCompleted: Boolean,
        @SerializedName("workContentId")
        val workContentId: String
    )

    /**
     * Pairs one userId with the raw strings of the days blocked for that user.
     */
    data class UserBlockedJournalDay(
        @SerializedName("blockedJournalDays")
        val blockedJournalDays: List<String>,
        @SerializedName("userId")
        val userId: String
    )

    /**
     * The Any? fields take whatever JSON type arrives, for example a number becomes a Double under
     * Gson's default handling.
     */
    data class DiscourseJournalMarkResponse(
        @SerializedName("absense")
        val absense: Int,
        @SerializedName("columnId")
        val columnId: String,
        @SerializedName("customMark")
        val customMark: Any?,
        @SerializedName("day")
        val day: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("isBlockedForChanging")
        val isBlockedForChanging: Boolean,
        @SerializedName("journalDayId")
        val journalDayId: String,
        @SerializedName("journalId")
        val journalId: String,
        @SerializedName("rating")
        val rating: Any?,
        @SerializedName("scheduleId")
        val scheduleId: Any?,
        @SerializedName("userId")
        val userId: String
    )
}
