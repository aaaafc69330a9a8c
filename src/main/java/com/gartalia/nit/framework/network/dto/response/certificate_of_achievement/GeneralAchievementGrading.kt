/*
 * Four independent grading flags; the class allows any combination, including modes active while
 * grading is forbidden.
 */
package com.gartalia.nit.framework.network.dto.response.certificate_of_achievement

data class GeneralAchievementGrading(
    val isGradingForbidden: Boolean,
    val isLeveledGradingActive: Boolean,
    val isVerbalGradingActive: Boolean,
    val isDigitalGradingActive: Boolean
)
