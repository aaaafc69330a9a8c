/*
 * Holds one request attachment as a URL and display name.
 */
package com.gartalia.nit.framework.network.dto.response

data class RequestAttachment(
    val url: String,
    val name: String,
)
