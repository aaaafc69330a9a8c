/*
 * Holds a course id, description and file name for a request body; @SerializedName fixes each JSON
 * key, so renaming a property keeps the wire format.
 */
package com.gartalia.nit.framework.network.dto.request.courses

import com.google.gson.annotations.SerializedName

data class GenerateCertificateRequest(
    @SerializedName("courseId")
    val courseId: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("fileName")
    val fileName: String
)
