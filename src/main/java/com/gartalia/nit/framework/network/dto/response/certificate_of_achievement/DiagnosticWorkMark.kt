/*
 * Records one user's mark in one column, linked by columnId and userId; every assessment field,
 * from rating to isVerbalFormed, is nullable, so any of them may be absent.
 */
package com.gartalia.nit.framework.network.dto.response.certificate_of_achievement

import com.gartalia.nit.domain.model.school.AbsenceType
import com.gartalia.nit.domain.model.school.CustomMarkType
import com.gartalia.nit.domain.model.school.LeveledAssessmentType

data class DiagnosticWorkMark(
    val id: String,
    val columnId: String,
    val userId: String,
    val rating: Int?,
    val description: String?,
    val absense: AbsenceType?,
    val customDigitalRating: CustomMarkType?,
    val leveledAssessmentType: LeveledAssessmentType?,
    val isVerbalFormed: Boolean?
)
