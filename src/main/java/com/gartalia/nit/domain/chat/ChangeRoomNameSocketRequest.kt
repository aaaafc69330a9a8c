/*
 * Jackson type token that fixes RoomsResponse as the target type of this reply.
 */
package com.gartalia.nit.domain.chat

import com.fasterxml.jackson.core.type.TypeReference
import com.gartalia.nit.framework.network.dto.response.chat.RoomsResponse

internal class ChangeRoomNameSocketRequest : TypeReference<RoomsResponse>() {}
