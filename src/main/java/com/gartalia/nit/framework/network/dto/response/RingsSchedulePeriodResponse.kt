package com.gartalia.nit.framework.network.dto.response

/**
 * One period of a bell schedule: its start and end times as the server sends them.
 */
data class RingsSchedulePeriodResponse(
    val from: String,
    val to: String
)
