/*
 * Holds the chat list's chosen semester and room type, where null means all types.
 */
package com.gartalia.nit.app.ui.bottom_sheets.chat

import com.gartalia.nit.domain.model.chat.ChatRoomType

data class ChatListFilters(
    var selectedSemester: Int,
    var selectedRoomType: ChatRoomType? = null
)
