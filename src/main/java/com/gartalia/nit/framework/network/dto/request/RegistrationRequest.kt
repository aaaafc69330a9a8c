/*
 * Holds the user name, the password and its confirmation as required strings.
 */
package com.gartalia.nit.framework.network.dto.request

data class RegistrationRequest(
    val userName: String,
    val password: String,
    val confirmPassword: String,
)
