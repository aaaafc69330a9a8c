/*
 * Converts a list of ChatClassResponse items into ChatClassModel items one by one through
 * ChatClassModel.fromResponse.
 */
package com.gartalia.nit.domain.chat

import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.framework.network.dto.response.chat.ChatClassResponse

internal object ClassesForSemesterMapper : Function1<List<ChatClassResponse>, List<ChatClassModel>> {
    override fun invoke(it: List<ChatClassResponse>): List<ChatClassModel> {
        return it.map {
            // Order and size are kept, and an empty input gives an empty list.
            ChatClassModel.fromResponse(it)
        }
    }
}
