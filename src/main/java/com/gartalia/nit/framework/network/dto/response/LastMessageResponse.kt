/*
 * Gson-mapped record of the last message in a room; the JSON key "_id" binds to the id property.
 */
package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName

/**
 * The files, replyTo and updatedAt fields are declared nullable, so a message can lack
 * attachments, a reply target or an update time.
 */
data class LastMessageResponse(
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("files")
    val files: List<String>?,
    @SerializedName("_id")
    val id: String,
    @SerializedName("important")
    val important: Boolean,
    @SerializedName("replyTo")
    val replyTo: String?,
    @SerializedName("room")
    val room: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("updatedAt")
    val updatedAt: String?,
    @SerializedName("user")
    val user: String
)
