/*
 * Converts a MuteResponse into a RoomModel.MuteStatus holding only its id; private, so only this
 * file can use it.
 */
package com.gartalia.nit.domain.chat

import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.framework.network.dto.response.chat.MuteResponse

private object UnMuteRoomMapper : (MuteResponse) -> RoomModel.MuteStatus {
    override fun invoke(it: MuteResponse) = RoomModel.MuteStatus(
        it.id
    )
}
