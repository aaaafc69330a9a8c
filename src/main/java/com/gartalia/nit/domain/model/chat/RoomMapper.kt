/*
 * Converts chat room and channel responses from the network layer into RoomModel objects. map
 * fulfils the Mapper contract for regular rooms. mapChannel handles channels separately and fills
 * many member, unread and pin fields with fixed values instead of response data. The class has no
 * fields, so one instance can serve any number of calls.
 */
package com.gartalia.nit.domain.model.chat

import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.framework.network.dto.response.chat.ChannelResponse
import com.gartalia.nit.framework.network.dto.response.chat.RoomsResponse
import com.gartalia.nit.framework.network.socket.Mapper

class RoomMapper :
    Mapper<RoomsResponse, RoomModel> {
    /**
     * Most fields copy straight across. Muted and pinned flags come from whether the nested object
     * is present, and counts and read state are derived from the users list and the unread number.
     */
    override fun map(response: RoomsResponse): RoomModel {
        // isLastMessageRead is true only when unread is 0, so unread 3 gives false.
        // participantsCount is the size of the users list, and a null hasActiveCall counts as no
        // active call.
        return RoomModel(
            id = response.id,
            chatName = response.name,
            lastMessage = response.lastMsg?.let {
                // The last message is rebuilt from the room's preview data. updatedAt reuses
                // createdAt, roomId comes from the room, and each file becomes a FileInfo with
                // only its first argument set. A null file list becomes an empty list.
                ChatMessageModel(
                    id = it.id,
                    user = ChatUserModel.fromResponse(it.user),
                    roomId = response.id,
                    content = it.text,
                    createdAt = it.createdAt,
                    updatedAt = it.createdAt,
                    files = it.files?.map { FileInfo(it, null, null, null) } ?: listOf(),
                    userId = it.user.id,
                    repliedMessage = null,
                    isImportant = it.important,
                    isPinned = false,
                    correspondingSavedId = null
                )
            },
            lastMessageTime = response.lastMsg?.createdAt,
            unreadCount = response.unread,
            type = response.type,
            isMuted = response.muted!=null,
            muteStatusInfo = response.muted?.let { RoomModel.MuteStatus(it) },
            isPinned = response.pinned!=null,
            pinId = response.pinned?.id,
            pinnedMessage = response.pinnedMessage?.let {
                // Built like the last message, except that neither timestamp is taken from the
                // response; both get fixed values.
                ChatMessageModel(
                    id = it.id,
                    user = ChatUserModel.fromResponse(it.user),
                    roomId = response.id,
                    content = it.text,
                    createdAt = "",
                    updatedAt = "",
                    files = it.files?.map { FileInfo(it, null, null, null) } ?: listOf(),
                    userId = it.user.id,
                    repliedMessage = null,
                    isImportant = it.important,
                    isPinned = false,
                    correspondingSavedId = null,
                )
            },
            isDefault = response.default,
            isLastMessageRead = response.unread == 0,
            chatOwner = ChatUserModel.fromResponse(response.owner),
            participants = response.users.map { ChatUserModel.fromResponse(it) },
            blockedUsers = response.blocked.map {
                ChatUserModel.fromResponse(it)
            },
            roomClass = RoomModel.RoomClassData(
                id = response.classX.id,
                name = response.classX.name,
                group = response.classX.group
            ),
            createdAt = response.createdAt,
            hasActiveCall = response.hasActiveCall ?: false,
            isChannel = false,
            participantsCount = response.users.size,
            isRoomFromGlobalSchoolClass = false
        )
    }

    /**
     * This is not an override, so callers must choose it explicitly for channels. Channels are
     * marked isChannel with type GROUP_CHAT, zero unread, read state true, no pin id or pinned
     * message, and empty participant and blocked lists. participantsCount still reports
     * totalUsers.
     */
    fun mapChannel(response: ChannelResponse): RoomModel {
        // Only the first admin becomes the owner. With no admins this is null, and the placeholder
        // user below is used instead.
        val admin = if(response.admins.isNotEmpty()) response.admins.first() else null
        return RoomModel(
            id = response.id,
            chatName = response.name,
            lastMessage = response.lastMsg?.let {
                // The four leading positional arguments are fixed values, not response data. Only
                // the text, time, files and importance come from the channel's last message.
                ChatMessageModel(
                    "",
                    null,
                    null,
                    "",
                    roomId = response.id,
                    content = it.text,
                    createdAt = it.createdAt,
                    updatedAt = it.createdAt,
                    files = it.files?.map { FileInfo(it, null, null, null) } ?: listOf(),
                    isImportant = it.important,
                    isPinned = false,
                    correspondingSavedId = null
                )
            },
            lastMessageTime = response.lastMsg?.createdAt,
            unreadCount = 0,
            type = ChatRoomType.GROUP_CHAT,
            isMuted = response.muted!=null,
            muteStatusInfo = response.muted?.let { RoomModel.MuteStatus(it) },
            isPinned = response.pinned!=null,
            pinId = null,
            pinnedMessage = null,
            isDefault =false,
            isLastMessageRead = true,
            chatOwner = admin?.let {
                // The admin's profile fields are copied one by one, with a new empty set as the
                // last argument. Without an admin, a fixed placeholder user with literal text
                // fields takes its place.
                ChatUserModel(it.id,it.fullName,it.firstName,it.lastName,it.middleName,it.email,it.online,it.lastSeen, hashSetOf())
            } ?: ChatUserModel("","admin.fullName","admin.firstName","admin.lastName","admin.middleName","",false,"admin.lastSeen", hashSetOf()),
            participants = arrayListOf(),
            blockedUsers = arrayListOf(),
            roomClass = RoomModel.RoomClassData("","",null),
            createdAt = response.createdAt,
            hasActiveCall = false,
            isChannel = true,
            participantsCount = response.totalUsers,
            isRoomFromGlobalSchoolClass = false
        )
    }
}
