/*
 * Identifies which journal, which page of it and which class to load.
 */
package com.gartalia.nit.domain.use_case.instruction_records.discourse_journals

data class LoadDiscourseJournalDetailsUseCaseParams(
    val journalId: String,
    val page: Int,
    val classId: String
)
