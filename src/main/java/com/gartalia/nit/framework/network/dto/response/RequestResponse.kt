/*
 * Parsed request record; child, sender, mark and type are declared nullable, unlike status.
 */
package com.gartalia.nit.framework.network.dto.response

data class RequestResponse(
    val id: String,
    val child: Child?,
    val sender: Sender?,
    val createdAt: String,
    val mark: RequestMark?,
    val status: RequestStatus,
    val type: RequestType?
)
