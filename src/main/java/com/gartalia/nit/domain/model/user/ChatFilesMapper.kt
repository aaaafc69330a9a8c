/*
 * Turns a list of chat file responses into FileInfo objects, one per entry in the same order,
 * copying id, name, path, creation time and size, with no local Uri.
 */
package com.gartalia.nit.domain.model.user

import com.gartalia.nit.framework.network.dto.response.chat.ChatIncludedFileResponse
import com.gartalia.nit.framework.network.socket.Mapper

class ChatFilesMapper: Mapper<List<ChatIncludedFileResponse>, List<FileInfo>> {

    override fun map(response: List<ChatIncludedFileResponse>): List<FileInfo> {
        return response.map { FileInfo(
            it.id,
            it.file.filename,
            it.file.path,
            null,
           createAt = it.createdAt,
            size = it.file.size
        ) }
    }
}
