/*
 * Describes a chat channel as Gson parses it from JSON, with nested Admin and Audience types for
 * its administrators and audience entries, and reuses RoomsResponse.LastMsg for the latest
 * message.
 */
package com.gartalia.nit.framework.network.dto.response.chat

import com.google.gson.annotations.SerializedName

/**
 * pinned is typed Any?, so Gson fills it with a generic map, list, string, number or boolean,
 * matching whatever JSON shape arrives.
 */
data class ChannelResponse(
    @SerializedName("admins") val admins: List<Admin>,
    @SerializedName("audience") val audience: List<Audience>,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("_id") val id: String,
    @SerializedName("lastMsg") val lastMsg: RoomsResponse.LastMsg?,
    @SerializedName("muted") val muted: String?,
    @SerializedName("name") val name: String,
    @SerializedName("pinned") val pinned: Any?,
    @SerializedName("updatedAt") val updatedAt: String,
    @SerializedName("totalUsers") val totalUsers: Int,
) {
    /**
     * permissions is List<Any>, so its elements arrive as Gson's generic JSON values.
     */
    data class Admin(
        @SerializedName("email") val email: String,
        @SerializedName("firstName") val firstName: String,
        @SerializedName("fullName") val fullName: String,
        @SerializedName("_id") val id: String,
        @SerializedName("lastName") val lastName: String,
        @SerializedName("lastSeen") val lastSeen: String,
        @SerializedName("middleName") val middleName: String,
        @SerializedName("online") val online: Boolean,
        @SerializedName("permissions") val permissions: List<Any>,
    )

    /**
     * school is an Int, so a fractional JSON number here makes parsing fail.
     */
    data class Audience(
        @SerializedName("roles") val roles: List<String>,
        @SerializedName("school") val school: Int,
    )
}
