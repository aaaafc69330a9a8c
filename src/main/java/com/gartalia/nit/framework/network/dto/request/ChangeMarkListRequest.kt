/*
 * Wraps a list of ChangeMarkRequest models in a single object.
 */
package com.gartalia.nit.framework.network.dto.request

data class ChangeMarkListRequest(
    val models: ArrayList<ChangeMarkRequest>
)
