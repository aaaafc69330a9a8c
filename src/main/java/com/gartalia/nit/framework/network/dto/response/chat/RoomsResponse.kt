/*
 * Holds one chat room as Gson decodes it from JSON, with each property bound to a JSON key through
 * @SerializedName. The nested Class and LastMsg types decode the room's class object and its
 * message objects. ChatUserResponse is reused for the owner, blocked users, members and message
 * authors. Nullable properties mark values a room may lack, such as a last message, pin or mute
 * state.
 */
package com.gartalia.nit.framework.network.dto.response.chat

import com.google.gson.annotations.SerializedName
import com.gartalia.nit.domain.model.chat.ChatRoomType

/**
 * The JSON key "class" is read into classX because class is a Kotlin keyword, and type is decoded
 * straight into the domain ChatRoomType.
 */
data class RoomsResponse(
    @SerializedName("admins")
    val admins: List<Any>,
    @SerializedName("blocked")
    val blocked: List<ChatUserResponse>,
    @SerializedName("class")
    val classX: Class,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("default")
    val default: Boolean,
    @SerializedName("_id")
    val id: String,
    @SerializedName("lastMsg")
    val lastMsg: LastMsg?,
    @SerializedName("name")
    val name: String,
    @SerializedName("owner")
    val owner: ChatUserResponse,
    @SerializedName("pinned")
    val pinned: ChatPinInfo?,
    @SerializedName("pinnedMessage")
    val pinnedMessage: LastMsg?,
    @SerializedName("school")
    val school: Int,
    @SerializedName("semester")
    val semester: Int,
    @SerializedName("type")
    val type: ChatRoomType,
    @SerializedName("unread")
    val unread: Int,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("users")
    val users: List<ChatUserResponse>,
    @SerializedName("muted")
    val muted: String?,
    @SerializedName("hasActiveCall")
    val hasActiveCall: Boolean?
) {
    /**
     * The JSON key "subgroup" is read into the property named group, which may be null.
     */
    data class Class(
        @SerializedName("_id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("subgroup")
        val group: String?
    )

    /**
     * One shape serves both lastMsg and pinnedMessage, and only files among its fields is
     * nullable.
     */
    data class LastMsg(
        @SerializedName("createdAt")
        val createdAt: String,
        @SerializedName("_id")
        val id: String,
        @SerializedName("important")
        val important: Boolean,
        @SerializedName("text")
        val text: String,
        @SerializedName("user")
        val user: ChatUserResponse,
        @SerializedName("files")
        val files: ArrayList<String>?
    )
}
