/*
 * Holds one chat class entry parsed by Gson: its id, name, school and semester numbers, a school
 * flag and an unread count.
 */
package com.gartalia.nit.framework.network.dto.response.chat

import com.google.gson.annotations.SerializedName

data class ChatClassResponse(
    @SerializedName("_id") val id: String,
    @SerializedName("isSchool") val isSchool: Boolean,
    @SerializedName("name") val name: String,
    @SerializedName("school") val school: Int,
    @SerializedName("semester") val semester: Int,
    @SerializedName("unread") val unread: Int,
)
