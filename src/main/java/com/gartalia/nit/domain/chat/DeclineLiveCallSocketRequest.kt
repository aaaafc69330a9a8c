/*
 * Jackson type token fixing ActiveLessonResponse as the deserialization target for this reply.
 */
package com.gartalia.nit.domain.chat

import com.fasterxml.jackson.core.type.TypeReference
import com.gartalia.nit.framework.network.dto.response.chat.ActiveLessonResponse

internal class DeclineLiveCallSocketRequest : TypeReference<ActiveLessonResponse>() {}
