/*
 * Lists event types whose eventName is joined to a path to form the socket listener names.
 */
package com.gartalia.nit.framework.network.socket

enum class SocketEventType(val eventName: String) {
    CREATED("created"),
    UPDATED("updated"),
    PATCHED("patched"),
    REMOVED("removed"),
    CUSTOM("custom"),
    DECLINED("declined"),
    LAST_MESSAGE("lastMessage")
}
