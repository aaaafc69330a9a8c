/*
 * Jackson type token that tells the deserializer to read a MuteResponse.
 */
package com.gartalia.nit.domain.chat

import com.fasterxml.jackson.core.type.TypeReference
import com.gartalia.nit.framework.network.dto.response.chat.MuteResponse

class MuteRoomSocketRequest : TypeReference<MuteResponse>()
