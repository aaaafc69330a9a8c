/*
 * Turns three kinds of network response into the same ChatMessageModel: a full chat message, a
 * room's last-message summary and a saved-message entry. Each path first builds a FileInfo list,
 * then fills the model. isPinned is set to false, and missing fields become null or empty strings,
 * so callers always get one shape.
 */
package com.gartalia.nit.domain.model.chat

import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.framework.network.dto.response.LastMessageResponse
import com.gartalia.nit.framework.network.dto.response.chat.ChatMessageResponse
import com.gartalia.nit.framework.network.dto.response.chat.SavedMessageResponse
import com.gartalia.nit.framework.network.socket.Mapper

class ChatMessageMapper : Mapper<ChatMessageResponse, ChatMessageModel> {
    /**
     * Each attachment is rebuilt from its attachment id plus the nested file's name, path and
     * size. A null files list gives an empty list.
     */
    override fun map(response: ChatMessageResponse): ChatMessageModel {
        val fileList = arrayListOf<FileInfo>()
        response.files?.forEach {
            fileList.add(
                FileInfo.fromExisting(
                    it.id,
                    it.file.filename,
                    it.file.path,
                    it.file.size
                )
            )
        }

        // This response carries no pinned state or saved-id link, so they start as false and null.
        // A missing updatedAt becomes an empty string.
        return ChatMessageModel(
            id = response.id,
            user = ChatUserModel.fromResponse(response.user),
            repliedMessage = response.replyTo?.let {
                // A reply becomes a RepliedMessageModel with its own author and files. A null
                // files list is replaced by an empty one.
                RepliedMessageModel(
                    it.createdAt,
                    it.updatedAt,
                    it.id,
                    it.important,
                    it.text,
                    ChatUserModel.fromResponse(it.user),
                    it.files ?: arrayListOf()
                )
            },
            userId = response.user.id,
            isImportant = response.important,
            isPinned = false,
            roomId = response.targetId,
            content = response.text,
            updatedAt = response.updatedAt ?: "",
            createdAt = response.createdAt,
            correspondingSavedId = null,
            files = fileList
        )
    }

    /**
     * Builds a lighter model from a last-message summary. It has no author object and no reply,
     * and userId is taken directly from the response's user field.
     */
    fun mapLastMessage(response: LastMessageResponse): ChatMessageModel {
        val fileList = arrayListOf<FileInfo>()
        response.files?.forEach {
            // Only the file id is known for the last message
            fileList.add(FileInfo(it, null, null, null))
        }

        return ChatMessageModel(
            id = response.id,
            user = null,
            repliedMessage = null,
            userId = response.user,
            isImportant = response.important,
            isPinned = false,
            roomId = response.room,
            content = response.text,
            updatedAt = response.updatedAt ?: "",
            createdAt = response.createdAt,
            correspondingSavedId = null,
            files = fileList,
        )
    }

    /**
     * Both id and correspondingSavedId take the saved entry's own id. The inner message supplies
     * the text, author and files. Both timestamps use the save time, and a null room gives an
     * empty room id.
     */
    fun mapSaved(response: SavedMessageResponse): ChatMessageModel {
        val fileList = arrayListOf<FileInfo>()
        response.message.files?.forEach {
            fileList.add(
                FileInfo.fromExisting(
                    it.id,
                    it.file.filename,
                    it.file.path,
                    it.file.size
                )
            )
        }
        return ChatMessageModel(
            id = response.id,
            user = ChatUserModel.fromResponse(response.message.user),
            repliedMessage = null,
            userId = response.message.user.id,
            isImportant = response.message.important,
            isPinned = false,
            roomId = response.room?.id ?: "",
            content = response.message.text,
            updatedAt = response.createdAt,
            createdAt = response.createdAt,
            correspondingSavedId = response.id,
            files = fileList
        )
    }
}
