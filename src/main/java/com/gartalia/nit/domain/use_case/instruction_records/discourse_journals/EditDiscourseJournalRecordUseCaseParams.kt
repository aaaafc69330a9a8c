/*
 * Carries the id of the journal to edit and the record data to apply to it.
 */
package com.gartalia.nit.domain.use_case.instruction_records.discourse_journals

import com.gartalia.nit.domain.model.school.discouse_journal.DiscourseJournalRecordModel

data class EditDiscourseJournalRecordUseCaseParams(
    val journalId: String,
    val data: DiscourseJournalRecordModel
)
