/*
 * Jackson type token that captures MuteResponse as the deserialization target.
 */
package com.gartalia.nit.domain.chat

import com.fasterxml.jackson.core.type.TypeReference
import com.gartalia.nit.framework.network.dto.response.chat.MuteResponse

class UnMuteRoomSocketRequest : TypeReference<MuteResponse>()
