/*
 * Carries the journal and record ids for deleting one record.
 */
package com.gartalia.nit.domain.use_case.instruction_records.discourse_journals

data class DeleteDiscourseJournalRecordUseCaseParams(
    val journalId: String,
    val recordId: String
)
