/*
 * Holds an email, a token, and a new password with its confirmation; this is a plain class, not a
 * data class.
 */
package com.gartalia.nit.framework.network.dto.request

class ChangeForgottenPasswordRequest(
    val email: String,
    val password: String,
    val confirmPassword: String,
    val token: String,
)
