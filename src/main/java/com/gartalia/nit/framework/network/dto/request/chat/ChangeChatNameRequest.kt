package com.gartalia.nit.framework.network.dto.request.chat

import com.google.gson.annotations.SerializedName

/**
 * The patch of a room's name; the chat server reads it as "name", as in CreateRoomRequest.
 */
data class ChangeChatNameRequest(
    @SerializedName("name")
    val chatName: String
)
