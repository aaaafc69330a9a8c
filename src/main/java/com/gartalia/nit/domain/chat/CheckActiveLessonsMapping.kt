/*
 * Converts each ActiveLessonResponse to an ActiveLessonModel in order, and an empty list yields an
 * empty list. It holds no state and is a singleton object.
 */
package com.gartalia.nit.domain.chat

import com.gartalia.nit.domain.model.chat.ActiveLessonModel
import com.gartalia.nit.framework.network.dto.response.chat.ActiveLessonResponse

internal object CheckActiveLessonsMapping : (List<ActiveLessonResponse>) -> List<ActiveLessonModel> {
    override fun invoke(it: List<ActiveLessonResponse>): List<ActiveLessonModel> {
        return it.map { ActiveLessonModel.fromResponse(it) }
    }
}
