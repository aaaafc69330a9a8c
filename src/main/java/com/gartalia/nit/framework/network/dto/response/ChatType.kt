/*
 * Gson maps the lowercase wire strings onto these chat kinds.
 */
package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName

enum class ChatType {
    @SerializedName("room")
    ROOM,
    @SerializedName("class")
    CLASS,
    @SerializedName("channel")
    CHANNEL,
    /**
     * The wire value "private" maps to PRIVATE_ROOM.
     */
    @SerializedName("private")
    PRIVATE_ROOM,
}
