/*
 * Type token telling Jackson to deserialize this reply as a ChatMessageResponse.
 */
package com.gartalia.nit.domain.chat

import com.fasterxml.jackson.core.type.TypeReference
import com.gartalia.nit.framework.network.dto.response.chat.ChatMessageResponse

internal class EditMessageSocketRequest : TypeReference<ChatMessageResponse>() {}
