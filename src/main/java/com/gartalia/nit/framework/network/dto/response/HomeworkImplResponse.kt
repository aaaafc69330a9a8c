/*
 * Holds a submitted homework answer with its attachments; here isChecked is a String, groupNumber
 * is untyped Any?, and no field carries a SerializedName annotation.
 */
package com.gartalia.nit.framework.network.dto.response

data class HomeworkImplResponse(
    val id: String,
    val date: String,
    val isChecked: String,
    val answer: String?,
    val subject: String,
    val journalId: String,
    val className: String,
    val groupNumber: Any?,
    val userId: String,
    val userFullName: String,
    val submittedAttachmentIds: ArrayList<String>,
    val homeworkAttachments: ArrayList<HomeworkAttachments>
)
