/*
 * Converts each WhiteBoardResponse into a WhiteBoardModel and hands it directly to the onDeleted
 * callback given at construction, synchronously within invoke.
 */
package com.gartalia.nit.domain.chat

import com.gartalia.nit.domain.model.chat.WhiteBoardModel
import com.gartalia.nit.framework.network.dto.response.chat.WhiteBoardResponse

internal class WhiteBoardDeletedListener(
    private val onDeleted: (WhiteBoardModel) -> Unit
) : (WhiteBoardResponse) -> Unit {
    override fun invoke(it: WhiteBoardResponse) {
        onDeleted.invoke(WhiteBoardModel.fromResponse(it))
    }
}
