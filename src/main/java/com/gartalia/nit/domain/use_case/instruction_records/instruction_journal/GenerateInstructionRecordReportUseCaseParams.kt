/*
 * Inputs for requesting an instruction-record report; all four fields are required non-null
 * strings.
 */
package com.gartalia.nit.domain.use_case.instruction_records.instruction_journal

data class GenerateInstructionRecordReportUseCaseParams(
    val classId: String,
    val description: String,
    val teacherId: String,
    val scheduleId: String,
)
