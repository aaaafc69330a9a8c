/*
 * Holds a chat room record read by Gson, with creation and expiry times kept as raw strings, an id
 * taken from the JSON key _id, the owner, the room, a school number, the room type and the user
 * list.
 */
package com.gartalia.nit.domain.use_case.chat

import com.google.gson.annotations.SerializedName
import com.gartalia.nit.domain.model.chat.ChatRoomType

data class ActiveLessonEndingResponse(
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("expireAt")
    val expireAt: String,
    @SerializedName("_id")
    val id: String,
    @SerializedName("owner")
    val owner: String,
    @SerializedName("room")
    val room: String,
    @SerializedName("school")
    val school: Int,
    @SerializedName("type")
    val type: ChatRoomType,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("users")
    val users: List<String>
)
