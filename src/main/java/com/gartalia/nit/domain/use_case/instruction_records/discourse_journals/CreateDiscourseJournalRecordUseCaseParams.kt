/*
 * Inputs for adding a record: the target journal's id and the model whose comment, content and
 * date are sent.
 */
package com.gartalia.nit.domain.use_case.instruction_records.discourse_journals

import com.gartalia.nit.domain.model.school.discouse_journal.DiscourseJournalRecordModel

data class CreateDiscourseJournalRecordUseCaseParams(
    val journalId: String,
    val data: DiscourseJournalRecordModel
)
