/*
 * Maps each RoomsResponse in a list to a RoomModel with the RoomMapper passed in directly, not one
 * read from the engine, keeping order.
 */
package com.gartalia.nit.domain.chat

import com.gartalia.nit.domain.model.chat.RoomMapper
import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.framework.network.dto.response.chat.RoomsResponse

internal class RoomsForClassMapper(private val roomMapper: RoomMapper) : Function1<List<RoomsResponse>, List<RoomModel>> {
    override fun invoke(it: List<RoomsResponse>): List<RoomModel> {
        return it.map {
            // An empty input list gives an empty result.
            roomMapper.map(it)
        }
    }
}
