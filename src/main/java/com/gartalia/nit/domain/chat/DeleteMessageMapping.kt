/*
 * Maps a ChatMessageResponse to a ChatMessageModel using the engine's message mapper and returns
 * it, changing no engine state.
 */
package com.gartalia.nit.domain.chat

import com.gartalia.nit.domain.model.chat.ChatMessageModel
import com.gartalia.nit.framework.network.dto.response.chat.ChatMessageResponse

internal class DeleteMessageMapping(private val chatEngine: ChatEngineImpl) : (ChatMessageResponse) -> ChatMessageModel {
    override fun invoke(it: ChatMessageResponse): ChatMessageModel {
        return chatEngine.messageMapper.map(it)
    }
}
