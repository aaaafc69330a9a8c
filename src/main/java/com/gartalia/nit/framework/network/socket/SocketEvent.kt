/*
 * Identifies a socket event to subscribe to by its event type and path.
 */
package com.gartalia.nit.framework.network.socket

data class SocketEvent(
    val eventType: SocketEventType,
    val path: String
)
