/*
 * Maps the RoomsResponse with the engine's room mapper and returns the result without touching the
 * chat model.
 */
package com.gartalia.nit.domain.chat

import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.framework.network.dto.response.chat.RoomsResponse

internal class CreateRoomMapping(private val chatEngine: ChatEngineImpl) : (RoomsResponse) -> RoomModel {
    override fun invoke(it: RoomsResponse): RoomModel {
        return chatEngine.roomMapper.map(it)
    }
}
