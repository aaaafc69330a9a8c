/*
 * Maps the RoomsResponse with the engine's room mapper and, when a chat model exists, saves the
 * result as its room before returning it.
 */
package com.gartalia.nit.domain.chat

import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.framework.network.dto.response.chat.RoomsResponse

internal class BlockUsersMapping(private val chatEngine: ChatEngineImpl) : (RoomsResponse) -> RoomModel {
    override fun invoke(it: RoomsResponse): RoomModel {
        val room = chatEngine.roomMapper.map(it)
        chatEngine.chatModel?.roomModel = room
        return room
    }
}
