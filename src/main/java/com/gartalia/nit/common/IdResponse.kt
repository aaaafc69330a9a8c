package com.gartalia.nit.common

/**
 * The body the server returns for a create: the new entity's id.
 */
data class IdResponse(val id: String)
