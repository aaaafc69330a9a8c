/*
 * Gson maps a chat user's JSON profile into this class, reading the "_id" key into id and each
 * permissions entry into ChatPermissionResponse.
 */
package com.gartalia.nit.framework.network.dto.response.chat

import com.google.gson.annotations.SerializedName

data class ChatUserResponse(
    @SerializedName("email")
    val email: String,
    @SerializedName("_id")
    val id: String,
    @SerializedName("lastSeen")
    val lastSeen: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("middleName")
    val middleName: String,
    @SerializedName("online")
    val online: Boolean,
    @SerializedName("permissions")
    val permissions: List<ChatPermissionResponse>
)
