/*
 * Subclassing TypeReference preserves List<RoomsResponse> past erasure, so Jackson can build the
 * list.
 */
package com.gartalia.nit.domain.chat

import com.fasterxml.jackson.core.type.TypeReference
import com.gartalia.nit.framework.network.dto.response.chat.RoomsResponse

internal class FilterRoomsSocketRequest : TypeReference<List<RoomsResponse>>() {}
