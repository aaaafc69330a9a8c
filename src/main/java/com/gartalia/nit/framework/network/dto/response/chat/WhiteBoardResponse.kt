package com.gartalia.nit.framework.network.dto.response.chat

import com.google.gson.annotations.SerializedName

/**
 * A whiteboard of a live call; media is the call's id.
 */
data class WhiteBoardResponse(
    @SerializedName("_id")
    val id: String,
    @SerializedName("key")
    val key: String,
    @SerializedName("media")
    val media: String?,
    @SerializedName("owner")
    val owner: String
)
