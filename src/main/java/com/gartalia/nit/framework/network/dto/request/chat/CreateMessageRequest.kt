/*
 * Describes a new message sent to a target of the given ChatType; importance, text and reply
 * reference may be null, but the file list may not.
 */
package com.gartalia.nit.framework.network.dto.request.chat

import com.gartalia.nit.framework.network.dto.response.ChatType

data class CreateMessageRequest(
    val important: Boolean?,
    val text: String?,
    val targetId: String,
    val targetType: ChatType,
    val files: List<String>,
    val replyTo: String?,
)
