/*
 * A request body that carries a single email address.
 */
package com.gartalia.nit.framework.network.dto.request

data class EmailRequest(
    val email: String
)
