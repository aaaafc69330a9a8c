/*
 * Holds the mark as it currently stands together with the edit to apply to it.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.domain.model.school.EditMarkData
import com.gartalia.nit.domain.model.school.MarkData

data class CreateEditMarkRequestUseCaseParams(
    val oldMark: MarkData,
    val newMark: EditMarkData
)
