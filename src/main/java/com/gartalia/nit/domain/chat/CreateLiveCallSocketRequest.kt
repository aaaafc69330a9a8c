/*
 * Jackson type token declaring ActiveLessonResponse as the single-object target type for this
 * reply.
 */
package com.gartalia.nit.domain.chat

import com.fasterxml.jackson.core.type.TypeReference
import com.gartalia.nit.framework.network.dto.response.chat.ActiveLessonResponse

internal class CreateLiveCallSocketRequest : TypeReference<ActiveLessonResponse>() {}
