/*
 * Maps a RoomsResponse to a RoomModel with the engine's roomMapper, then stores that room on the
 * engine's current chat model.
 */
package com.gartalia.nit.domain.chat

import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.framework.network.dto.response.chat.RoomsResponse

internal class RemoveUsersFromChatMapper(private val impl: ChatEngineImpl) : Function1<RoomsResponse, RoomModel> {
    override fun invoke(it: RoomsResponse): RoomModel {
        val room = impl.roomMapper.map(it)
        // When chatModel is null the store is skipped and the room is still returned.
        impl.chatModel?.roomModel = room
        return room
    }
}
