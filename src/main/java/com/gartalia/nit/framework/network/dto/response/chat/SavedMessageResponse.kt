package com.gartalia.nit.framework.network.dto.response.chat

import com.google.gson.annotations.SerializedName

/**
 * An entry of the chat server's "saves": the saved message with the room it was saved from.
 */
data class SavedMessageResponse(
    @SerializedName("_id")
    val id: String,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("room")
    val room: SavedRoom?,
    @SerializedName("message")
    val message: ChatMessageResponse
) {
    data class SavedRoom(
        @SerializedName("_id")
        val id: String
    )
}
