/*
 * Converts a single ActiveLessonResponse into an ActiveLessonModel through fromResponse, as a
 * stateless singleton with no engine access.
 */
package com.gartalia.nit.domain.chat

import com.gartalia.nit.domain.model.chat.ActiveLessonModel
import com.gartalia.nit.framework.network.dto.response.chat.ActiveLessonResponse

internal object CreateLiveCallMapping : (ActiveLessonResponse) -> ActiveLessonModel {
    override fun invoke(it: ActiveLessonResponse): ActiveLessonModel {
        return ActiveLessonModel.fromResponse(it)
    }
}
