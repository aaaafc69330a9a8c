/*
 * Inputs for creating one journal mark; isBlocked is not sent to the server, only copied into the
 * result.
 */
package com.gartalia.nit.domain.use_case.instruction_records.discourse_journals

data class CreateDiscourseJournalMarkUseCaseParams(
    val forUserId: String,
    val subject: String,
    val dayId: String,
    val isBlocked: Boolean,
    val classId: String
)
