/*
 * Holds a class id plus dateFrom and dateTo as plain strings.
 */
package com.gartalia.nit.framework.network.dto.request.schedule

data class ClassScheduleParams(
    val classId: String,
    val dateFrom: String,
    val dateTo: String
)
