/*
 * Holds only the email address sent when a password is forgotten.
 */
package com.gartalia.nit.framework.network.dto.request

data class ForgotPasswordRequest(
    private val email: String
)
