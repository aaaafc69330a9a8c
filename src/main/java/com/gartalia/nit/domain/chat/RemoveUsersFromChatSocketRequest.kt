/*
 * Jackson type token for one RoomsResponse, the same target RoomByIdSocketRequest uses.
 */
package com.gartalia.nit.domain.chat

import com.fasterxml.jackson.core.type.TypeReference
import com.gartalia.nit.framework.network.dto.response.chat.RoomsResponse

class RemoveUsersFromChatSocketRequest : TypeReference<RoomsResponse>()
