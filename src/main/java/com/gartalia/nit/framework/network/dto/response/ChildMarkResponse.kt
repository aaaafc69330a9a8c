/*
 * Bundles a child's marks: the active day, the journal days and the subject list.
 */
package com.gartalia.nit.framework.network.dto.response

import com.gartalia.nit.domain.model.user.Subject

data class ChildMarkResponse(
    val activeDay: String,
    val journalDays: ArrayList<MyMarksJournalDayResponse>,
    val subjects: ArrayList<Subject>
)
