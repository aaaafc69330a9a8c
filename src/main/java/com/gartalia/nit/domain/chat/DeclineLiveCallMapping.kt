/*
 * Builds an ActiveLessonModel from one ActiveLessonResponse via fromResponse, which is the same
 * conversion as CreateLiveCallMapping.
 */
package com.gartalia.nit.domain.chat

import com.gartalia.nit.domain.model.chat.ActiveLessonModel
import com.gartalia.nit.framework.network.dto.response.chat.ActiveLessonResponse

internal object DeclineLiveCallMapping : (ActiveLessonResponse) -> ActiveLessonModel {
    override fun invoke(it: ActiveLessonResponse): ActiveLessonModel {
        return ActiveLessonModel.fromResponse(it)
    }
}
