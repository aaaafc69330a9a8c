/*
 * Identity mapping that returns the given ChatPinInfo as the same instance, unchanged.
 */
package com.gartalia.nit.domain.chat

import com.gartalia.nit.framework.network.dto.response.chat.ChatPinInfo

internal object PinRoomMapper : Function1<ChatPinInfo, ChatPinInfo> {
    override fun invoke(it: ChatPinInfo) = it
}
