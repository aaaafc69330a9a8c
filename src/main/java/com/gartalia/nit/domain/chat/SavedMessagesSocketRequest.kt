/*
 * Jackson type token for a GeneralChatListResponse of SavedMessageResponse items, keeping both
 * generic levels through erasure.
 */
package com.gartalia.nit.domain.chat

import com.fasterxml.jackson.core.type.TypeReference
import com.gartalia.nit.framework.network.dto.response.GeneralChatListResponse
import com.gartalia.nit.framework.network.dto.response.chat.SavedMessageResponse

class SavedMessagesSocketRequest : TypeReference<GeneralChatListResponse<SavedMessageResponse>>()
