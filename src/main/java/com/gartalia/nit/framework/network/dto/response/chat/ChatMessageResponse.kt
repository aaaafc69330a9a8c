/*
 * Models one chat message as Gson decodes it from JSON. Each message carries its author, any
 * attached files and an optional quoted message that it replies to.
 */
package com.gartalia.nit.framework.network.dto.response.chat

import com.google.gson.annotations.SerializedName

/**
 * Callers must handle null for files, replyTo and updatedAt. Every other field is typed non-null.
 */
data class ChatMessageResponse(
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("files")
    val files: List<ChatFileResponse>?,
    @SerializedName("_id")
    val id: String,
    @SerializedName("important")
    val important: Boolean,
    @SerializedName("replyTo")
    val replyTo: RepliedMessageResponse?,
    @SerializedName("targetId")
    val targetId: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("updatedAt")
    val updatedAt: String?,
    @SerializedName("user")
    val user: ChatUserResponse
) {
    /**
     * Unlike the outer message, a replied message lists its files as plain strings rather than
     * ChatFileResponse objects. Its text and user may be null, while updatedAt is non-null here.
     */
    data class RepliedMessageResponse(
        @SerializedName("createdAt")
        val createdAt: String,
        @SerializedName("updatedAt")
        val updatedAt: String,
        @SerializedName("_id")
        val id: String,
        @SerializedName("important")
        val important: Boolean,
        @SerializedName("text")
        val text: String?,
        @SerializedName("files")
        val files: List<String>?,
        @SerializedName("user")
        val user: ChatUserResponse?,
    )
}
