/*
 * Inputs for creating an instruction record; only attachmentId may be null.
 */
package com.gartalia.nit.domain.use_case.instruction_records.instruction_journal

data class CreateInstructionRecordParams(
    val classId: String,
    val requiredConfirmation: Boolean,
    val attachmentId: String?,
    val scheduleId: String
)
