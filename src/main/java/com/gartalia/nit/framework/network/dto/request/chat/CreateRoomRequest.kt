/*
 * Describes a new chat room with its school, semester, room type and initial user ids.
 */
package com.gartalia.nit.framework.network.dto.request.chat

import com.google.gson.annotations.SerializedName
import com.gartalia.nit.domain.model.chat.ChatRoomType

data class CreateRoomRequest(
    @SerializedName("class")
    val classX: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("school")
    val school: Int,
    @SerializedName("semester")
    val semester: Int,
    @SerializedName("type")
    val type: ChatRoomType,
    @SerializedName("users")
    val users: List<String>,
)
