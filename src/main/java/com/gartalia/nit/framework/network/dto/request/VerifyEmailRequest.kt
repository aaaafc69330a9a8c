/*
 * Holds an email address and a token together in one request body.
 */
package com.gartalia.nit.framework.network.dto.request

data class VerifyEmailRequest(
    val email: String, val token: String
)
