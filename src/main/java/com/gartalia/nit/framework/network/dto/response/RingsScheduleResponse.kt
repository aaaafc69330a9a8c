/*
 * Wraps a list of rings schedules with a separate Long total.
 */
package com.gartalia.nit.framework.network.dto.response

data class RingsScheduleResponse(
    val data: List<RingsScheduleDataResponse>,
    val total: Long
)
