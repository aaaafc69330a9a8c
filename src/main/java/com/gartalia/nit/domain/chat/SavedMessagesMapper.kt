/*
 * Maps each SavedMessageResponse in a GeneralChatListResponse to a ChatMessageModel through the
 * engine's message mapper, keeping order.
 */
package com.gartalia.nit.domain.chat

import com.gartalia.nit.domain.model.chat.ChatMessageModel
import com.gartalia.nit.framework.network.dto.response.GeneralChatListResponse
import com.gartalia.nit.framework.network.dto.response.chat.SavedMessageResponse

internal class SavedMessagesMapper(private val impl: ChatEngineImpl) : Function1<GeneralChatListResponse<SavedMessageResponse>, List<ChatMessageModel>> {
    override fun invoke(it: GeneralChatListResponse<SavedMessageResponse>): List<ChatMessageModel> {
        return it.data.map {
            // This goes through mapSaved, not map as MessagesListMapper uses, because the items
            // are saved-message responses.
            impl.messageMapper.mapSaved(it)
        }
    }
}
