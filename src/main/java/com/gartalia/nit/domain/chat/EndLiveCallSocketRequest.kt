/*
 * Jackson type token setting ActiveLessonResponse as the target type for this reply.
 */
package com.gartalia.nit.domain.chat

import com.fasterxml.jackson.core.type.TypeReference
import com.gartalia.nit.framework.network.dto.response.chat.ActiveLessonResponse

internal class EndLiveCallSocketRequest : TypeReference<ActiveLessonResponse>() {}
