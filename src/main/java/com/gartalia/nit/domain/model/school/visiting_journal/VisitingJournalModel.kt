/*
 * Holds one page of an attendance journal: an optional date range, the current and maximum page
 * numbers, the list of day strings, the students, and per-day count records grouped as a list of
 * lists.
 */
package com.gartalia.nit.domain.model.school.visiting_journal

import com.gartalia.nit.framework.network.dto.response.EducationFormType

data class VisitingJournalModel(
    val dateFrom: String?,
    val dateTo: String?,
    val maxPage: Int,
    val currentPage: Int,

    val records: ArrayList<ArrayList<VisitingJournalRecord>>,
    val days: ArrayList<String>,
    val students: ArrayList<VisitingJournalStudent>
) {
    data class VisitingJournalStudent(
        val id: String,
        val name: String,
        val educationFormType: EducationFormType
    )

    /**
     * Overrides equals and hashCode by hand on date alone, so two days with the same date string
     * hash alike and compare equal.
     */
    data class VisitingJournalDay(
        val date: String
    ) {
        // Equal only to instances of the exact same class with the same date
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as VisitingJournalDay

            if (date != other.date) return false

            return true
        }

        override fun hashCode(): Int {
            return date.hashCode()
        }
    }

    /**
     * Absence and sickness counts with inactive and notification flags, keyed by its own day
     * string and userId.
     */
    data class VisitingJournalRecord(
        val noPresenceCount: Int,
        val sickCount: Int,
        val isInactive: Boolean,
        val hasNotification: Boolean,

        val day: String,
        val userId: String
    )
}
