/*
 * Turns one SavedMessageResponse into a ChatMessageModel through mapSaved on the engine's message
 * mapper, the same call SavedMessagesMapper makes per item.
 */
package com.gartalia.nit.domain.chat

import com.gartalia.nit.domain.model.chat.ChatMessageModel
import com.gartalia.nit.framework.network.dto.response.chat.SavedMessageResponse

internal class RemoveMessageFromSavedMapper(private val impl: ChatEngineImpl) : Function1<SavedMessageResponse, ChatMessageModel> {
    override fun invoke(it: SavedMessageResponse): ChatMessageModel {
        return impl.messageMapper.mapSaved(it)
    }
}
