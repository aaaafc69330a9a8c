/*
 * Unwraps a GeneralChatListResponse of included files and hands its data list to the injected
 * ChatFilesMapper, whose FileInfo list is returned as is.
 */
package com.gartalia.nit.domain.chat

import com.gartalia.nit.domain.model.user.ChatFilesMapper
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.framework.network.dto.response.GeneralChatListResponse
import com.gartalia.nit.framework.network.dto.response.chat.ChatIncludedFileResponse

internal class IncludedFilesMapper(private val mapper: ChatFilesMapper) : Function1<GeneralChatListResponse<ChatIncludedFileResponse>, List<FileInfo>> {
    override fun invoke(it: GeneralChatListResponse<ChatIncludedFileResponse>): List<FileInfo> {
        // Only the wrapper's data field is passed on, so any paging or status it carries is
        // dropped.
        return mapper.map(it.data)
    }
}
