/*
 * Pairs a subject name with a class id, and @SerializedName fixes each JSON key.
 */
package com.gartalia.nit.framework.network.dto.request

import com.google.gson.annotations.SerializedName

data class CreateDiscourseCourseRequest(
    @SerializedName("subjectName")
    val subjectName: String,

    @SerializedName("classId")
    val classId: String
)
