/*
 * Converts a ChatMessageResponse with the engine's message mapper; the mapping matches
 * DeleteMessageMapping and stores nothing on the engine.
 */
package com.gartalia.nit.domain.chat

import com.gartalia.nit.domain.model.chat.ChatMessageModel
import com.gartalia.nit.framework.network.dto.response.chat.ChatMessageResponse

internal class EditMessageMapping(private val chatEngine: ChatEngineImpl) : (ChatMessageResponse) -> ChatMessageModel {
    override fun invoke(it: ChatMessageResponse): ChatMessageModel {
        return chatEngine.messageMapper.map(it)
    }
}
