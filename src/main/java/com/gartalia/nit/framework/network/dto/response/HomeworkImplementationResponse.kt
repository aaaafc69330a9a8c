/*
 * Gson maps each field of one user's homework submission to its JSON key through SerializedName;
 * isChecked arrives as a Boolean, and answer and groupNumber may be null.
 */
package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName
import com.gartalia.nit.framework.network.dto.response.StudyPlanResponse.StudyPlanEntityResponse.HomeworkAttachmentResponse

/**
 * Attachments use the nested HomeworkAttachmentResponse type from StudyPlanResponse instead of
 * HomeworkAttachments, so the two shapes are not interchangeable.
 */
data class HomeworkImplementationResponse(
    @SerializedName("answer")
    val answer: String?,
    @SerializedName("className")
    val className: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("groupNumber")
    val groupNumber: Int?,
    @SerializedName("homeworkAttachments")
    val homeworkAttachments: List<HomeworkAttachmentResponse>,
    @SerializedName("id")
    val id: String,
    @SerializedName("isChecked")
    val isChecked: Boolean,
    @SerializedName("journalId")
    val journalId: String,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("userFullName")
    val userFullName: String,
    @SerializedName("userId")
    val userId: String
)
