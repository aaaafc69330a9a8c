/*
 * Carries a single channel identifier as the JSON field "channel".
 */
package com.gartalia.nit.framework.network.dto.request.chat

import com.google.gson.annotations.SerializedName

data class ChannelIdRequest(
    @SerializedName("channel")
    val channel: String,
)
