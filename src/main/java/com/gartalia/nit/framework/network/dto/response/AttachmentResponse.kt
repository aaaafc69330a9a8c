/*
 * Gson reads the keys fileName, filePath and id into these fields, so renaming a property leaves
 * its JSON key unchanged.
 */
package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName

data class AttachmentResponse(
    @SerializedName("fileName")
    val fileName: String,
    @SerializedName("filePath")
    val filePath: String,
    @SerializedName("id")
    val id: String
)
