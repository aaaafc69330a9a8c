/*
 * Jackson type token for one ChatMessageResponse, rather than a wrapped list of them.
 */
package com.gartalia.nit.domain.chat

import com.fasterxml.jackson.core.type.TypeReference
import com.gartalia.nit.framework.network.dto.response.chat.ChatMessageResponse

class PostMessageSocketRequest : TypeReference<ChatMessageResponse>()
