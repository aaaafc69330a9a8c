/*
 * Holds a chat file as Gson decodes it from JSON. An outer record pairs the server's _id with a
 * nested File that carries the stored file's metadata.
 */
package com.gartalia.nit.framework.network.dto.response.chat

import com.google.gson.annotations.SerializedName

data class ChatFileResponse(
    @SerializedName("file")
    val file: File,
    @SerializedName("_id")
    val id: String
) {
    /**
     * ChatIncludedFileResponse reuses this File type, so renaming or retyping a field here changes
     * both decoded shapes. The size field is read into a Long.
     */
    data class File(
        @SerializedName("destination")
        val destination: String,
        @SerializedName("encoding")
        val encoding: String,
        @SerializedName("fieldname")
        val fieldname: String,
        @SerializedName("filename")
        val filename: String,
        @SerializedName("mimetype")
        val mimetype: String,
        @SerializedName("originalname")
        val originalname: String,
        @SerializedName("path")
        val path: String,
        @SerializedName("size")
        val size: Long
    )
}
