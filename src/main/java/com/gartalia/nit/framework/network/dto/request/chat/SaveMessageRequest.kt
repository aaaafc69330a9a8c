/*
 * Request body pairing message text with the room string it is saved to.
 */
package com.gartalia.nit.framework.network.dto.request.chat

import com.google.gson.annotations.SerializedName

data class SaveMessageRequest(
    @SerializedName("message") val message: String,
    @SerializedName("room") val room: String
)
