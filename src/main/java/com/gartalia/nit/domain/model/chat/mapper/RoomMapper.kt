/*
 * Implements the Mapper contract turning a network RoomsResponse into the domain RoomModel through
 * a single map call.
 */
package com.gartalia.nit.domain.model.chat.mapper

import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.framework.network.dto.response.chat.RoomsResponse
import com.gartalia.nit.framework.network.socket.Mapper

class RoomMapper : Mapper<RoomsResponse, RoomModel> {
    override fun map(t: RoomsResponse): RoomModel {
        TODO("Not yet implemented")
    }
}
