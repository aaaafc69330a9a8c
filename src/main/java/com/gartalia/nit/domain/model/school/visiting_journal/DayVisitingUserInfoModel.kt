/*
 * Holds one user's attendance for a single date as domain values. fromResponse builds it from the
 * network response by copying the date and user id and turning each lesson entry of the response
 * into a LessonsPresence, keeping their order.
 */
package com.gartalia.nit.domain.model.school.visiting_journal

import com.gartalia.nit.domain.model.school.AbsenceType
import com.gartalia.nit.framework.network.dto.response.visit_journal.DayVisitUserInfoResponse

data class DayVisitingUserInfoModel(
    val date: String,
    val lessonsPresence: List<LessonsPresence>,
    val userId: String
) {
    /**
     * Attendance for one lesson of the day; only absense and visitingId may be null, and every
     * other field must be present.
     */
    data class LessonsPresence(
        val absense: AbsenceType?,
        val hasMarkInJournal: Boolean,
        val isInactive: Boolean,
        val journalDayId: String,
        val journalId: String,
        val lesson: Int,
        val subject: String,
        val isFds: Boolean,
        val visitingId: String?
    )

    companion object {
        /**
         * Maps field by field with no filtering, sorting or defaults, so an empty lesson list in
         * the response gives an empty lessonsPresence.
         */
        fun fromResponse(response: DayVisitUserInfoResponse): DayVisitingUserInfoModel {
            return with(response) {
                DayVisitingUserInfoModel(
                    date = date,
                    userId = userId,
                    lessonsPresence = lessonsPresenceResponse.map {
                        LessonsPresence(
                            absense = it.absense,
                            hasMarkInJournal = it.hasMarkInJournal,
                            isInactive = it.isInactive,
                            journalDayId = it.journalDayId,
                            journalId = it.journalId,
                            lesson = it.lesson,
                            subject = it.subject,
                            isFds = it.isFds,
                            visitingId = it.visitingId,
                        )
                    }
                )
            }
        }
    }
}
