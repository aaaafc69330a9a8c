/*
 * Pairs a channel identifier with the latest message for that channel.
 */
package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName

/**
 * SerializedName fixes the JSON keys Gson reads, independent of property names.
 */
data class ChannelLastMessageUpdateResponse(
    @SerializedName("channel")
    val channel: String,
    @SerializedName("message")
    val message: LastMessageResponse
)
