/*
 * Gson payload giving a chat's kind, the id it targets, and its unread count.
 */
package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName

data class ChatUpdateResponse(
    @SerializedName("type")
    val type: ChatType,
    @SerializedName("targetId")
    val targetId: String,
    @SerializedName("unread")
    val unread: Int
)
