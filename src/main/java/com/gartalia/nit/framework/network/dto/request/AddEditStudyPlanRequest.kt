/*
 * Mutable request body keyed by journalId; id, text, date and flag fields may be null, while
 * attachment ids and link urls are non-null lists.
 */
package com.gartalia.nit.framework.network.dto.request

import com.gartalia.nit.domain.model.school.HomeworkTaskModel

import java.util.ArrayList

data class AddEditStudyPlanRequest(
    var journalId: String,
    var id: String?,
    var lessonContent: String?,
    var homework: String?,
    var homeworkDate: String?,
    var homeworkAttachmentIds: ArrayList<String>,
    var isDateCustom: Boolean?,
    var isRequiredToSubmit: Boolean?,
    var urls: ArrayList<HomeworkTaskModel.HomeWorkLink>
)
