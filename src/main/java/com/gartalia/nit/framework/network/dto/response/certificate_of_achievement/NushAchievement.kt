/*
 * Carries GeneralAchievement's fields plus schedule, transfer, domain and subject data, and
 * separate grading for final marks.
 */
package com.gartalia.nit.framework.network.dto.response.certificate_of_achievement

data class NushAchievement(
    val id: String,
    val userId: String,
    val classId: String,
    val name: String,
    val scheduleId: String,
    val transferId: Any?,
    val domainId: String?,
    val subject: String,
    val grading: GeneralAchievementGrading,
    val finalMarkGrading: GeneralAchievementGrading
)
