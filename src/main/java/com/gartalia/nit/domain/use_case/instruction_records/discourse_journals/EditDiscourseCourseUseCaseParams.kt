/*
 * Inputs for renaming a journal: record id, new name, class id.
 */
package com.gartalia.nit.domain.use_case.instruction_records.discourse_journals

data class EditDiscourseCourseUseCaseParams(
    val recordID: String,
    val newName: String,
    val classId: String
)
