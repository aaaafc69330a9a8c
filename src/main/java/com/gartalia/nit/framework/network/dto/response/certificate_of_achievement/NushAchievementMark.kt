/*
 * Holds one mark linking a learning outcome to an achievement, with optional name, rating and
 * assessment-type fields and required flags for final and DPA marks.
 */
package com.gartalia.nit.framework.network.dto.response.certificate_of_achievement

import com.gartalia.nit.domain.model.school.CustomMarkType
import com.gartalia.nit.domain.model.school.LeveledAssessmentType

data class NushAchievementMark(
    val id: String,
    val learningOutcomeId: String,
    val achievementId: String,
    val name: String?,
    val rating: Int?,
    val customDigitalRating: CustomMarkType?,
    val leveledAssessmentType: LeveledAssessmentType?,
    val isVerbalFormed: Boolean?,
    val isFinalMark: Boolean,
    val isDpaMark: Boolean
)
