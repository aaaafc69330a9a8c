/*
 * Jackson type token for deserializing a single ChatPinInfo object.
 */
package com.gartalia.nit.domain.chat

import com.fasterxml.jackson.core.type.TypeReference
import com.gartalia.nit.framework.network.dto.response.chat.ChatPinInfo

class PinRoomSocketRequest : TypeReference<ChatPinInfo>()
