/*
 * Subclassing TypeReference keeps List<ActiveLessonResponse> at runtime, which erasure would
 * otherwise hide from Jackson.
 */
package com.gartalia.nit.domain.chat

import com.fasterxml.jackson.core.type.TypeReference
import com.gartalia.nit.framework.network.dto.response.chat.ActiveLessonResponse

internal class CheckActiveLessonsForRoomSocketRequest : TypeReference<List<ActiveLessonResponse>>() {}
