/*
 * Carries the call id and whether to end the call rather than decline it.
 */
package com.gartalia.nit.domain.use_case.chat

data class DeclineCallUseCaseParams(
    val callId: String,
    val endCall: Boolean
)
