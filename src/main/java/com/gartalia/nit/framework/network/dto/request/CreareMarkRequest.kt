/*
 * Holds one mark entry for Gson to serialize, such as a rating, custom or leveled mark, absence or
 * description, tied to a class, group, column, schedule, day and user. The SerializedName keys
 * differ from some property names, so verbalAssessmentType is written as isVerbalFormed and
 * leveledAssessmentType as leveledMark.
 */
package com.gartalia.nit.framework.network.dto.request

import com.google.gson.annotations.SerializedName
import com.gartalia.nit.domain.model.school.AbsenceType
import com.gartalia.nit.domain.model.school.CustomMarkType
import com.gartalia.nit.domain.model.school.LeveledAssessmentType

/**
 * Every property is nullable and has no default, so each caller passes all fourteen, even as null;
 * a default Gson instance drops null fields from the JSON.
 */
data class CreareMarkRequest(
    @SerializedName("absense")
    val absense: AbsenceType?,
    @SerializedName("classId")
    val classId: String?,
    @SerializedName("columnId")
    val columnId: String?,
    @SerializedName("customMark")
    val customMark: CustomMarkType?,
    @SerializedName("isVerbalFormed")
    val verbalAssessmentType: Boolean?,
    @SerializedName("leveledMark")
    val leveledAssessmentType: LeveledAssessmentType?,
    @SerializedName("day")
    val day: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("groupId")
    val groupId: String?,
    @SerializedName("rating")
    val rating: Int?,
    @SerializedName("scheduleId")
    val scheduleId: String?,
    @SerializedName("subject")
    val subject: String?,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("id")
    val id:String?
)
