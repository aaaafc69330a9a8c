/*
 * Gson mapping of one user's attendance on a single date: the outer object carries the date string
 * and userId, and lessonsPresence holds one entry per lesson describing presence in a journal.
 * Every property name matches its JSON key through @SerializedName, so renaming a property leaves
 * the wire format unchanged.
 */
package com.gartalia.nit.framework.network.dto.response.visit_journal

import com.google.gson.annotations.SerializedName
import com.gartalia.nit.domain.model.school.AbsenceType

data class DayVisitUserInfoResponse(
        @SerializedName("date")
        val date: String,
        @SerializedName("lessonsPresence")
        val lessonsPresenceResponse: List<LessonsPresenceResponse>,
        @SerializedName("userId")
        val userId: String
) {
    /**
     * One lesson's record. absense and visitingId are the only nullable fields, so a lesson may
     * arrive with neither an absence type nor a visiting id, while journal ids, subject and lesson
     * number are always expected.
     */
    data class LessonsPresenceResponse(
            @SerializedName("absense")
            val absense: AbsenceType?,
            @SerializedName("hasMarkInJournal")
            val hasMarkInJournal: Boolean,
            @SerializedName("isInactive")
            val isInactive: Boolean,
            @SerializedName("journalDayId")
            val journalDayId: String,
            @SerializedName("journalId")
            val journalId: String,
            @SerializedName("lesson")
            val lesson: Int,
            @SerializedName("subject")
            val subject: String,
            @SerializedName("visitingId")
            val visitingId: String?,
            @SerializedName("isFds")
            val isFds: Boolean
    )
}
