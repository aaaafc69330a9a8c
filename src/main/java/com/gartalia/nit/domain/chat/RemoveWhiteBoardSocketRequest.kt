/*
 * Jackson type token for deserializing a single WhiteBoardResponse object.
 */
package com.gartalia.nit.domain.chat

import com.fasterxml.jackson.core.type.TypeReference
import com.gartalia.nit.framework.network.dto.response.chat.WhiteBoardResponse

class RemoveWhiteBoardSocketRequest : TypeReference<WhiteBoardResponse>()
