/*
 * Describes a mark change attached to a request, renaming JSON keys such as day, subType and
 * reasonOfChanging, and keeping new and old values for each kind of mark.
 */
package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName
import com.gartalia.nit.domain.model.school.CustomMarkType
import com.gartalia.nit.domain.model.school.LeveledAssessmentType

/**
 * Every new/old pair is nullable; the absence pair is typed Any?, so Gson stores whatever JSON
 * shape arrives there.
 */
data class RequestMark(
    val id: String?,
    @SerializedName("class") val className: String,
    @SerializedName("subject") val subjectName: String,
    @SerializedName("day") val date: String,
    @SerializedName("subType") val substitutionType: SubstitutionType,
    @SerializedName("reasonOfChanging") val reasonOfChange: String,

    val newMarkRating: Int?,
    val oldMarkRating: Int?,
    val newCustomMark: CustomMarkType?,
    val oldCustomMark: CustomMarkType?,
    val newMarkAbsense: Any?,
    val oldMarkAbsense: Any?,
    val newIsVerbalFormed: Boolean?,
    val oldIsVerbalFormed: Boolean?,
    val newLeveledMark: LeveledAssessmentType?,
    val oldLeveledMark: LeveledAssessmentType?,
)
