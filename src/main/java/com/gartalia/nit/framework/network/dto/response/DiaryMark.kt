/*
 * Carries one mark for a journal day, where point, custom mark and leveled mark are all nullable
 * alternatives.
 */
package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName
import com.gartalia.nit.domain.model.school.CustomMarkType
import com.gartalia.nit.domain.model.school.LeveledAssessmentType

import java.io.Serializable

data class DiaryMark(
    val id: String,
    val journalDayId: String,
    val journalId: String,
    val day: String,
    val journalDayColumnName: String?,
    val notes: String?,
    val absense: Any?,
    val point: String?,
    val customMark: CustomMarkType?,
    val leveledMark: LeveledAssessmentType?,
    @SerializedName("isVerbalFormed") val isVerbalMarkFormed: Boolean?
) : Serializable
