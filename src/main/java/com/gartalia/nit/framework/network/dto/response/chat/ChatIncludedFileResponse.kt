/*
 * Describes a file attached to a chat room, as Gson decodes it from JSON. It borrows
 * ChatFileResponse.File for the file metadata.
 */
package com.gartalia.nit.framework.network.dto.response.chat

import com.google.gson.annotations.SerializedName

/**
 * Here room and user are plain strings rather than nested objects. Only updatedAt is nullable, so
 * callers must handle its absence.
 */
data class ChatIncludedFileResponse(
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("file")
    val file: ChatFileResponse.File,
    @SerializedName("_id")
    val id: String,
    @SerializedName("permanent")
    val permanent: Boolean,
    @SerializedName("room")
    val room: String,
    @SerializedName("updatedAt")
    val updatedAt: String?,
    @SerializedName("user")
    val user: String,
)
