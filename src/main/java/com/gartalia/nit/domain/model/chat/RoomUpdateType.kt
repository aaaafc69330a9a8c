/*
 * Lists the two kinds of RoomUpdate: unread changes and message changes.
 */
package com.gartalia.nit.domain.model.chat

enum class RoomUpdateType {
    UNREAD,
    MESSAGE
}
