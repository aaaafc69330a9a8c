/*
 * Jackson type token that captures RoomsResponse as the deserialization target.
 */
package com.gartalia.nit.domain.chat

import com.fasterxml.jackson.core.type.TypeReference
import com.gartalia.nit.framework.network.dto.response.chat.RoomsResponse

class UnblockUsersSocketRequest : TypeReference<RoomsResponse>()
