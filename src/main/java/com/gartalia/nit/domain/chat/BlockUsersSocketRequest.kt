/*
 * Type token telling Jackson to read this reply as a RoomsResponse.
 */
package com.gartalia.nit.domain.chat

import com.fasterxml.jackson.core.type.TypeReference
import com.gartalia.nit.framework.network.dto.response.chat.RoomsResponse

internal class BlockUsersSocketRequest : TypeReference<RoomsResponse>() {}
