/*
 * Maps a RoomsResponse through the engine's roomMapper and, unlike RemoveUsersFromChatMapper,
 * leaves the engine's chatModel untouched.
 */
package com.gartalia.nit.domain.chat

import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.framework.network.dto.response.chat.RoomsResponse

internal class RoomByIdMapper(private val impl: ChatEngineImpl) : Function1<RoomsResponse, RoomModel> {
    override fun invoke(it: RoomsResponse): RoomModel {
        return impl.roomMapper.map(it)
    }
}
