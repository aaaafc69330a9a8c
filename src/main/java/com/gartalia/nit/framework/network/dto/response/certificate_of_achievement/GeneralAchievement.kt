/*
 * Links a named achievement to a user and class, with its grading settings.
 */
package com.gartalia.nit.framework.network.dto.response.certificate_of_achievement

data class GeneralAchievement(
    val id: String,
    val userId: String,
    val classId: String,
    val name: String,
    val grading: GeneralAchievementGrading
)
