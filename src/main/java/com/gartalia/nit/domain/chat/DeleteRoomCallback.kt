package com.gartalia.nit.domain.chat

import com.gartalia.nit.domain.model.chat.RoomModel

/**
 * An object, not a class: it holds no state, so one instance suffices.
 */
internal object DeleteRoomCallback : (RoomModel) -> Unit {
    override fun invoke(it: RoomModel) {
        // The deleted room is not used further.
    }
}
