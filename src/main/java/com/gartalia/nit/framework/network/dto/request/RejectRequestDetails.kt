/*
 * Holds the single required decision string for rejecting a request.
 */
package com.gartalia.nit.framework.network.dto.request

data class RejectRequestDetails(
    val decision: String
)
