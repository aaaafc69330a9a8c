/*
 * Builds a RoomModel.MuteStatus from a MuteResponse, carrying over only its id and nothing else
 * from the response.
 */
package com.gartalia.nit.domain.chat

import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.framework.network.dto.response.chat.MuteResponse

internal object MuteRoomMapper : Function1<MuteResponse, RoomModel.MuteStatus> {
    override fun invoke(it: MuteResponse): RoomModel.MuteStatus {
        return RoomModel.MuteStatus(it.id)
    }
}
