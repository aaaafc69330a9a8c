/*
 * Gson payload pairing a chat's newest message with its room.
 */
package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName

data class ChatLastMessageUpdateResponse(
    @SerializedName("message")
    val message: LastMessageResponse,
    @SerializedName("room")
    val room: RoomId
) {
    /**
     * Wraps only the room's "_id" key, read into id.
     */
    data class RoomId(
        @SerializedName("_id")
        val id: String
    )
}
