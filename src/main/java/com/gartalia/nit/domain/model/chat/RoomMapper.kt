package com.gartalia.nit.domain.model.chat

import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.framework.network.dto.response.chat.ChannelResponse
import com.gartalia.nit.framework.network.dto.response.chat.RoomsResponse
import com.gartalia.nit.framework.network.socket.Mapper

/**
 * Turns room responses from the network into RoomModel; channels go through mapChannel and share
 * the same model.
 */
class RoomMapper :
    Mapper<RoomsResponse, RoomModel> {
    /**
     * Mute and pin flags are true whenever the response carries those objects. A null
     * hasActiveCall counts as false, and userCount is the size of the users list.
     */
    override fun map(response: RoomsResponse): RoomModel {
        return RoomModel(
            id = response.id,
            title = response.name,
            lastMessage = response.lastMsg?.let {
                // updatedAt reuses createdAt, and each file gets only its first FileInfo field,
                // the other three null.
                ChatMessageModel(
                    id = it.id,
                    user = ChatUserModel.fromResponse(it.user),
                    roomId = response.id,
                    text = it.text,
                    createdAt = it.createdAt,
                    updatedAt = it.createdAt,
                    filesInfo = it.files?.map { FileInfo(it, null, null, null) } ?: listOf(),
                    senderIdString = it.user.id
                )
            },
            lastMessageTime = response.lastMsg?.createdAt,
            unreadCount = response.unread,
            type = response.type,
            isMuted = response.muted!=null,
            muteState = response.muted?.let { RoomModel.MuteStatus(it) },
            isPinned = response.pinned!=null,
            pinnedId = response.pinned?.id,
            pinnedMessage = response.pinnedMessage?.let {
                // The pinned message has no timestamps here, so both are empty strings.
                ChatMessageModel(
                    id = it.id,
                    user = ChatUserModel.fromResponse(it.user),
                    roomId = response.id,
                    text = it.text,
                    createdAt = "",
                    updatedAt = "",
                    filesInfo = it.files?.map { FileInfo(it, null, null, null) } ?: listOf(),
                    senderIdString = it.user.id,
                )
            },
            isDefault = response.default,
            owner = ChatUserModel.fromResponse(response.owner),
            users = response.users.map { ChatUserModel.fromResponse(it) },
            blockedUsers = response.blocked.map {
                ChatUserModel.fromResponse(it)
            },
            classData = RoomModel.RoomClassData(
                id = response.classX.id,
                name = response.classX.name,
                group = response.classX.group
            ),
            createdAt = response.createdAt,
            hasActiveCall = response.hasActiveCall ?: false,
            isChannel = false,
            userCount = response.users.size
        )
    }

    /**
     * Channels have no unread count, member list, blocked list or class data. userCount comes from
     * totalUsers, not a list size.
     */
    fun mapChannel(response: ChannelResponse): RoomModel {
        // Only the first admin is used, and it becomes the room owner.
        val admin = if(response.admins.isNotEmpty()) response.admins.first() else null
        return RoomModel(
            id = response.id,
            title = response.name,
            lastMessage = response.lastMsg?.let {
                // The first four positional arguments are blank or null, so this preview keeps
                // only the room id, text, timestamps and files.
                ChatMessageModel(
                    "",
                    null,
                    null,
                    "",
                    roomId = response.id,
                    text = it.text,
                    createdAt = it.createdAt,
                    updatedAt = it.createdAt,
                    filesInfo = it.files?.map { FileInfo(it, null, null, null) } ?: listOf()
                )
            },
            lastMessageTime = response.lastMsg?.createdAt,
            unreadCount = 0,
            type = ChatRoomType.GROUP_CHAT,
            isMuted = response.muted!=null,
            muteState = response.muted?.let { RoomModel.MuteStatus(it) },
            isPinned = response.pinned!=null,
            pinnedId = null,
            pinnedMessage = null,
            isDefault =false,
            owner = admin?.let {
                // With no admin, a placeholder owner with an empty id and literal placeholder
                // strings is used.
                ChatUserModel(it.id,it.fullName,it.firstName,it.lastName,it.middleName,it.email,it.online,it.lastSeen, hashSetOf())
            } ?: ChatUserModel("","admin.fullName","admin.firstName","admin.lastName","admin.middleName","",false,"admin.lastSeen", hashSetOf()),
            users = arrayListOf(),
            blockedUsers = arrayListOf(),
            classData = RoomModel.RoomClassData("","",null),
            createdAt = response.createdAt,
            hasActiveCall = false,
            isChannel = true,
            userCount = response.totalUsers
        )
    }
}
