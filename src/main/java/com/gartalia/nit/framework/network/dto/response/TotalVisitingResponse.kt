/*
 * Pairs an optional schedule id with a list of per-user presence totals.
 */
package com.gartalia.nit.framework.network.dto.response

data class TotalVisitingResponse(
    val scheduleId: String?,
    val usersTotalPresence: ArrayList<UserPresence>
)
