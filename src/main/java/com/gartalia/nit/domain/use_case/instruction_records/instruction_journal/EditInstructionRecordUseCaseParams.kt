/*
 * Inputs for editing an instruction record; attachmentId is the only field that may be null.
 */
package com.gartalia.nit.domain.use_case.instruction_records.instruction_journal

data class EditInstructionRecordUseCaseParams(
    val recordId: String,
    val classId: String,
    val requiredConfirmation: Boolean,
    val attachmentId: String?,
    val scheduleId: String,
)
