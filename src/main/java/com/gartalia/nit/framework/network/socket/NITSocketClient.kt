/*
 * Declares the socket client contract: connection control, requests answered through a
 * SocketResponse, and per-event subscriptions that can be removed again.
 */
package com.gartalia.nit.framework.network.socket

interface NITSocketClient {

    fun connect()
    fun disconnect()

    fun <Response : Any> request(request: SocketRequest<Response>): SocketResponse<Response>
    fun <Response> observe(event: SocketEvent, onEventReceived: (Response) -> Unit, responseClass: Class<Response>)

    /**
     * Removes subscription from event.
     */
    fun removeSubscriptionFromEvent(event: SocketEvent)
}
