/*
 * Operations a request can name; build() refuses to run without one.
 */
package com.gartalia.nit.framework.network.socket

enum class SocketRequestType {
    FIND, GET, CREATE, UPDATE, PATCH, REMOVE, LEAVE, DECLINE
}
