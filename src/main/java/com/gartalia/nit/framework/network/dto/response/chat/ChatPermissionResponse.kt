/*
 * Decodes a chat permission from JSON: a role string tied to an integer schoolId, with an optional
 * childId.
 */
package com.gartalia.nit.framework.network.dto.response.chat

import com.google.gson.annotations.SerializedName

data class ChatPermissionResponse(
    @SerializedName("childId")
    val childId: String?,
    @SerializedName("role")
    val role: String,
    @SerializedName("schoolId")
    val schoolId: Int
)
