/*
 * Request body carrying a single child id.
 */
package com.gartalia.nit.framework.network.dto.request

data class AcceptCardRecordRequest(
    val childId: String
)
