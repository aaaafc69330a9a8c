/*
 * Pairs a required id with a class id, both as strings.
 */
package com.gartalia.nit.framework.network.dto.request

data class ScheduleRequest(
    val id: String,
    val classId: String
)
