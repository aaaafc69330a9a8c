/*
 * Request for a journal record that carries content and date as text.
 */
package com.gartalia.nit.framework.network.dto.request

import com.google.gson.annotations.SerializedName

/**
 * id and comment may be null, but content and date may not.
 */
data class CreateDiscourseJournalRecordRequest(
    @SerializedName("id") val id: String?,
    @SerializedName("comment") val comment: String?,
    @SerializedName("content") val content: String,
    @SerializedName("date") val date: String
)
