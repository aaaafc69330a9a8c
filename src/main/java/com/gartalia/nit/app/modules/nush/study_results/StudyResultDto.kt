/*
 * Holds one study-result row: a name, semester and year marks that may be null, and two flags that
 * choose its layout and numbering.
 */
package com.gartalia.nit.app.modules.nush.study_results

import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.NushAchievementMark

data class StudyResultDto(
    val name: String,
    val firstSemesterMark: NushAchievementMark?,
    val secondSemesterMark: NushAchievementMark?,
    val yearMark: NushAchievementMark?,
    val isFromFirstToForthClass: Boolean,
    val isGeneralMark: Boolean
) {}
