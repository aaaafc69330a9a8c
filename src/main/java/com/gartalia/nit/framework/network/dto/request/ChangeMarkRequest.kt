/*
 * Request body for changing one journal mark of a child on a given day, column and schedule entry.
 * Each mark kind (numeric rating, custom, verbal, leveled, absence) is sent as a new and an old
 * value, so both states travel together, and a reason string is always required. Two properties go
 * out under other JSON keys through Gson's SerializedName: className as "class" and reasonOfChange
 * as "reasonOfChanging".
 */
package com.gartalia.nit.framework.network.dto.request

import com.google.gson.annotations.SerializedName
import com.gartalia.nit.common.RequestType
import com.gartalia.nit.domain.model.school.AbsenceType
import com.gartalia.nit.domain.model.school.CustomMarkType
import com.gartalia.nit.domain.model.school.LeveledAssessmentType

/**
 * markId may be null; isDeleting marks removal, and callers who leave them out get isCustomJournal
 * false and type MARK.
 */
data class ChangeMarkRequest(
    val markId: String?,
    val classId: String,
    @SerializedName("class")
    val className: String,
    val groupId: String?,
    val childId: String,
    val subject: String,
    val markDay: String,
    val newMarkRating: Int?,
    val oldMarkRating: Int?,
    val newCustomMark: CustomMarkType?,
    val oldCustomMark: CustomMarkType?,
    val newVerbalMark: Boolean?,
    val oldVerbalMark: Boolean?,
    val newLeveledMark: LeveledAssessmentType?,
    val oldLeveledMark: LeveledAssessmentType?,
    val newAbsense: AbsenceType?,
    val oldAbsense: AbsenceType?,
    @SerializedName("reasonOfChanging")
    val reasonOfChange: String,
    val columnId: String,
    val scheduleId: String,
    val description: String?,
    val isDeleting: Boolean,
    val isCustomJournal: Boolean = false,
    val type: RequestType = RequestType.MARK,
)
