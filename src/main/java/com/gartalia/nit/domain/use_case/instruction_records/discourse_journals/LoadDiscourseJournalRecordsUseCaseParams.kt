/*
 * Holds a journal id and an integer skip count as one value.
 */
package com.gartalia.nit.domain.use_case.instruction_records.discourse_journals

data class LoadDiscourseJournalRecordsUseCaseParams(
    val journalId: String,
    val skip: Int
)
