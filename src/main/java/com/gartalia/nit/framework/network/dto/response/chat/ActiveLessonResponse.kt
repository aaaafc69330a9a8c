/*
 * Holds an active lesson parsed from JSON by Gson: its id, type, owner, room, member users,
 * optional whiteboard and creation time.
 */
package com.gartalia.nit.framework.network.dto.response.chat

import com.google.gson.annotations.SerializedName
import com.gartalia.nit.domain.model.chat.ActiveLessonRoomInfo

/**
 * users and createdAt have no annotation, so Gson matches them by property name, while room
 * deserializes straight into a domain model.
 */
data class ActiveLessonResponse(
    @SerializedName("_id") val id: String,

    @SerializedName("type") val type: String,

    @SerializedName("owner") val owner: ChatUserResponse,

    @SerializedName("room") val room: ActiveLessonRoomInfo,

    val users: List<ChatUserResponse>,

    @SerializedName("whiteboard") val whiteboard: WhiteBoardResponse?,

    val createdAt: String,
)
