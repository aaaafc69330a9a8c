/*
 * Converts a WhiteBoardResponse to a WhiteBoardModel through WhiteBoardModel.fromResponse, with
 * the same body as StartWhiteBoardMapper.
 */
package com.gartalia.nit.domain.chat

import com.gartalia.nit.domain.model.chat.WhiteBoardModel
import com.gartalia.nit.framework.network.dto.response.chat.WhiteBoardResponse

internal object RemoveWhiteBoardMapper : Function1<WhiteBoardResponse, WhiteBoardModel> {
    override fun invoke(it: WhiteBoardResponse): WhiteBoardModel {
        return WhiteBoardModel.fromResponse(it)
    }
}
