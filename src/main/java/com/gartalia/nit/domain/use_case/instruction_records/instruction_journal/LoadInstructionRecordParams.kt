/*
 * Identifies which instruction journal to load: one schedule paired with one class.
 */
package com.gartalia.nit.domain.use_case.instruction_records.instruction_journal

data class LoadInstructionRecordParams(
    val scheduleId: String,
    val classId: String,
)
