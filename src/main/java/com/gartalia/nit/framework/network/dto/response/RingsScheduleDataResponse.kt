/*
 * One named rings schedule listing its days, periods and class numbers.
 */
package com.gartalia.nit.framework.network.dto.response

data class RingsScheduleDataResponse(
    val id: String,
    val name: String,
    val days: List<String>,
    val periods: List<RingsSchedulePeriodResponse>,
    val classNumbers: List<String>,
)
