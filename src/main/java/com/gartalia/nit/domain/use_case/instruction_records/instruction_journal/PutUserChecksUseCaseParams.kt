/*
 * Holds the inputs for PutUserChecksUseCase: which users to check, the shared date and the target
 * journal.
 */
package com.gartalia.nit.domain.use_case.instruction_records.instruction_journal

data class PutUserChecksUseCaseParams(
    val userIds: List<String>,
    val date: String?,
    val journalId: String
)
