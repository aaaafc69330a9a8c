/*
 * Logs a debug message, then calls stop on the chat engine.
 */
package com.gartalia.nit.domain.chat

import timber.log.Timber

internal class ChatEngineStopAction(private val chatEngine: ChatEngineImpl) : () -> Unit {
    override fun invoke() {
        Timber.d("ChatEngine, stop")
        chatEngine.stop()
    }
}
