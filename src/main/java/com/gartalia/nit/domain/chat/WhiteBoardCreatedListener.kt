/*
 * Converts each WhiteBoardResponse into a WhiteBoardModel and passes it straight to the onCreated
 * callback supplied at construction, on the caller's thread.
 */
package com.gartalia.nit.domain.chat

import com.gartalia.nit.domain.model.chat.WhiteBoardModel
import com.gartalia.nit.framework.network.dto.response.chat.WhiteBoardResponse

internal class WhiteBoardCreatedListener(
    private val onCreated: (WhiteBoardModel) -> Unit
) : (WhiteBoardResponse) -> Unit {
    override fun invoke(it: WhiteBoardResponse) {
        onCreated.invoke(WhiteBoardModel.fromResponse(it))
    }
}
