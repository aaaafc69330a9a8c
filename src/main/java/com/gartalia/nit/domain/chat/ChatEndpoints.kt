/*
 * Holds string constants naming chat resources. As const val they are inlined at compile time
 * wherever used, and internal keeps them within the module.
 */
package com.gartalia.nit.domain.chat

internal object ChatEndpoints {
    const val AUTH = "authentication"
    /**
     * The value is "media", which differs from the constant's name.
     */
    const val ACTIVE_LESSONS = "media"
    const val PINNES = "pinnes"
    const val WHITE_BOARDS = "whiteboards"
    const val ROOMS = "rooms"
    const val CLASSES = "classes"
    const val CHANNELS = "channels"
    const val SAVED_MESSAGES = "saves"
    const val ROOM_MEMBER = "room-member"
    const val MESSAGES_V1 = "messages"
    const val MESSAGES_V2 = "messages_v2"
    const val SUBSCRIPTIONS = "subscriptions_v2"
    const val MUTE_STATUS = "mute-notifications"
    const val JOIN = "join"
    const val LAST_MESSAGE = "lastMessage"
    const val INCLUDED_FILES = "files"
}
