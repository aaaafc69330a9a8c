/*
 * Maps every RoomsResponse with the injected RoomMapper and keeps their order. It takes the mapper
 * directly rather than going through the chat engine.
 */
package com.gartalia.nit.domain.chat

import com.gartalia.nit.domain.model.chat.RoomMapper
import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.framework.network.dto.response.chat.RoomsResponse

internal class FilterRoomsMapping(private val roomMapper: RoomMapper) : (List<RoomsResponse>) -> List<RoomModel> {
    override fun invoke(it: List<RoomsResponse>): List<RoomModel> {
        return it.map(roomMapper::map)
    }
}
