/*
 * Inputs for creating a discourse journal: the class it belongs to and the journal's name.
 */
package com.gartalia.nit.domain.use_case.instruction_records.discourse_journals

data class CreateDiscourseJournalParams(
    val classId: String,
    val journalName: String,
)
