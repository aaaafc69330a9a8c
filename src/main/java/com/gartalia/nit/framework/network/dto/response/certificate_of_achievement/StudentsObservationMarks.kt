/*
 * Holds one observation mark keyed by row and column ids; its description, ratings, assessment
 * type and verbal flag are all nullable, so any of them may be absent.
 */
package com.gartalia.nit.framework.network.dto.response.certificate_of_achievement

import com.gartalia.nit.domain.model.school.CustomMarkType
import com.gartalia.nit.domain.model.school.LeveledAssessmentType

data class StudentsObservationMarks(
    val id: String,
    val rowId: String,
    val columnId: String,
    val description: String?,
    val rating: Int?,
    val customDigitalRating: CustomMarkType?,
    val leveledAssessmentType: LeveledAssessmentType?,
    val isVerbalFormed: Boolean?
)
