/*
 * Type token whose target is RoomModel itself rather than a response DTO.
 */
package com.gartalia.nit.domain.chat

import com.fasterxml.jackson.core.type.TypeReference
import com.gartalia.nit.domain.model.chat.RoomModel

internal class DeleteRoomSocketRequest : TypeReference<RoomModel>() {}
