/*
 * Jackson type token naming RoomsResponse as the target type for deserializing this reply.
 */
package com.gartalia.nit.domain.chat

import com.fasterxml.jackson.core.type.TypeReference
import com.gartalia.nit.framework.network.dto.response.chat.RoomsResponse

internal class AddUsersToChatSocketRequest : TypeReference<RoomsResponse>() {}
