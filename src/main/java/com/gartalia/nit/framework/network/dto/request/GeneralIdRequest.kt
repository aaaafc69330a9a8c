package com.gartalia.nit.framework.network.dto.request

/**
 * A request body that carries only an id.
 */
data class GeneralIdRequest(
    val id: String
)
