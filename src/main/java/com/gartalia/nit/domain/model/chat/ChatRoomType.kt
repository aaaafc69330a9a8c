/*
 * Chat room kinds; each SerializedName gives the JSON string Gson maps to and from that constant.
 */
package com.gartalia.nit.domain.model.chat

import com.google.gson.annotations.SerializedName

enum class ChatRoomType {
    @SerializedName("direct")
    GROUP_CHAT,

    @SerializedName("private")
    PRIVATE_CHAT,

    @SerializedName("default")
    DEFAULT_CHAT,

    @SerializedName("channel")
    CHANNEL
}
