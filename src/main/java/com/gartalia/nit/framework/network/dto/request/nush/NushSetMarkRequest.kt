/*
 * Bundles the fields of one mark for a request; only isVerbalFormed, achievementId and
 * learningOutcomeId have no defaults.
 */
package com.gartalia.nit.framework.network.dto.request.nush

import com.gartalia.nit.domain.model.school.CustomMarkType
import com.gartalia.nit.domain.model.school.LeveledAssessmentType

/**
 * If id is omitted it stays null, and isFinalMark defaults to false.
 */
data class NushSetMarkRequest(
    val id: String? = null,
    val description: String? = null,
    val rating: String? = null,
    val isVerbalFormed: Boolean,
    val customDigitalRating: CustomMarkType? = null,
    val leveledAssessmentType: LeveledAssessmentType? = null,
    val isFinalMark: Boolean = false,
    val achievementId: String,
    val learningOutcomeId: String
)
