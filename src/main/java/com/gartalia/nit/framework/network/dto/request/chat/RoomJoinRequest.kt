/*
 * Join request holding a nullable target id and its ChatType; the id property serializes as
 * targetId.
 */
package com.gartalia.nit.framework.network.dto.request.chat

import com.google.gson.annotations.SerializedName
import com.gartalia.nit.framework.network.dto.response.ChatType

data class RoomJoinRequest(
    @SerializedName("targetId") val id: String?,
    @SerializedName("targetType") val targetType: ChatType
)
