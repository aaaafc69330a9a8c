/*
 * Jackson type token keeping the List<RoomsResponse> element type despite JVM generic erasure.
 */
package com.gartalia.nit.domain.chat

import com.fasterxml.jackson.core.type.TypeReference
import com.gartalia.nit.framework.network.dto.response.chat.RoomsResponse

class RoomsForClassSocketRequest : TypeReference<List<RoomsResponse>>()
