/*
 * Gson-parsed record linking a room id to a user id, keeping creation and update timestamps as
 * unparsed strings.
 */
package com.gartalia.nit.framework.network.dto.response.chat

import com.google.gson.annotations.SerializedName

data class ChatPinInfo(
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("_id")
    val id: String,
    @SerializedName("room")
    val room: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("user")
    val user: String
)
