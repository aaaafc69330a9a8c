/*
 * A request body carrying one email address, shaped like EmailRequest.
 */
package com.gartalia.nit.framework.network.dto.request

data class ResendEmailConfirmationRequest(
    val email: String
)
