/*
 * Holds one holiday's name, date strings, type and optional color.
 */
package com.gartalia.nit.framework.network.dto.response

data class Holiday(
    val id: String,
    val name: String,
    val dateFrom: String,
    val dateTo: String,
    val type: HolidayType,
    val color: String?
)
