/*
 * Maps each ChatMessageResponse in a GeneralChatListResponse to a ChatMessageModel with the
 * message mapper of the given ChatEngineImpl, keeping order.
 */
package com.gartalia.nit.domain.chat

import com.gartalia.nit.domain.model.chat.ChatMessageModel
import com.gartalia.nit.framework.network.dto.response.GeneralChatListResponse
import com.gartalia.nit.framework.network.dto.response.chat.ChatMessageResponse

internal class MessagesListMapper(private val impl: ChatEngineImpl) : Function1<GeneralChatListResponse<ChatMessageResponse>, List<ChatMessageModel>> {
    override fun invoke(it: GeneralChatListResponse<ChatMessageResponse>): List<ChatMessageModel> {
        return it.data.map {
            // The mapper is read from impl for every element rather than stored when this object
            // is built.
            impl.messageMapper.map(it)
        }
    }
}
