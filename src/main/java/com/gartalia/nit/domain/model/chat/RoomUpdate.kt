/*
 * Carries one room's new unread count and last message, tagged by type.
 */
package com.gartalia.nit.domain.model.chat

data class  RoomUpdate(
    val roomId: String,
    val unreadCount: Int,
    val lastMessage: ChatMessageModel?,
    val type: RoomUpdateType
)
