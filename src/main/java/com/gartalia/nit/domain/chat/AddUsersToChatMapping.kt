/*
 * Maps a RoomsResponse to a RoomModel, stores it on the engine's chat model, and returns it.
 */
package com.gartalia.nit.domain.chat

import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.framework.network.dto.response.chat.RoomsResponse

internal class AddUsersToChatMapping(private val chatEngine: ChatEngineImpl) : (RoomsResponse) -> RoomModel {
    override fun invoke(it: RoomsResponse): RoomModel {
        val room = chatEngine.roomMapper.map(it)
        // A null chat model skips the store, but the mapped room is still returned.
        chatEngine.chatModel?.roomModel = room
        return room
    }
}
