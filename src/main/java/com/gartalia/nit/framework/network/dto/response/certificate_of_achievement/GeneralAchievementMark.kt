/*
 * Ties one mark to a learning outcome and an achievement by their string ids.
 */
package com.gartalia.nit.framework.network.dto.response.certificate_of_achievement

data class GeneralAchievementMark(
    val id: String,
    val learningOutcomeId: String,
    val achievementId: String,
    val isVerbalFormed: Boolean
)
