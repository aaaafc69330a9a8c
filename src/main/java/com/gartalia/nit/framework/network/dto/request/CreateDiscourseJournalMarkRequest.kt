/*
 * Carries one journal mark for a given user, class, column and subject.
 */
package com.gartalia.nit.framework.network.dto.request

import com.google.gson.annotations.SerializedName

/**
 * customMark, groupId and rating are typed Any?, so Gson serializes them by whatever runtime type
 * is passed, and they may also be null.
 */
data class CreateDiscourseJournalMarkRequest(
    @SerializedName("absense") val absense: Int,
    @SerializedName("classId") val classId: String,
    @SerializedName("columnId") val columnId: String,
    @SerializedName("customMark") val customMark: Any?,
    @SerializedName("description") val description: String?,
    @SerializedName("groupId") val groupId: Any?,
    @SerializedName("rating") val rating: Any?,
    @SerializedName("subject") val subject: String,
    @SerializedName("userId") val userId: String
)
