/*
 * A chat list item that is either a date separator or a message. Equality and hash use only
 * message, so two entries with null messages are equal whatever their dates.
 */
package com.gartalia.nit.domain.model.chat

data class ChatEntry(val isDateSeparator: Boolean, val date: String, var message: ChatMessageModel?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChatEntry

        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        return message?.hashCode() ?: 0
    }
}
