/*
 * Holds a message being composed: its text, attachments, targeted message and importance flag.
 */
package com.gartalia.nit.domain.model.chat

import com.gartalia.nit.domain.model.user.FileInfo

data class ChatInputModel(
    val userMessage: String?,
    val files: ArrayList<FileInfo>?,
    val targetMessage: ChatMessageModel?,
    val isImportant: Boolean
)
