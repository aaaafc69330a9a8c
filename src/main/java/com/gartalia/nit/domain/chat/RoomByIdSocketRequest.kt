/*
 * Jackson type token for deserializing one RoomsResponse.
 */
package com.gartalia.nit.domain.chat

import com.fasterxml.jackson.core.type.TypeReference
import com.gartalia.nit.framework.network.dto.response.chat.RoomsResponse

class RoomByIdSocketRequest : TypeReference<RoomsResponse>()
