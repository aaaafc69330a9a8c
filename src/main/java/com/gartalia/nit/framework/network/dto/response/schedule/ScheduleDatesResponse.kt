/*
 * Pairs a named schedule with its class IDs and the date ranges of both semesters.
 */
package com.gartalia.nit.framework.network.dto.response.schedule

data class ScheduleDatesResponse(
    val id: String,
    val name: String,
    val displayName: String,
    val classIds: ArrayList<String>,
    val firstSemester: SemesterDatesResponse,
    val secondSemester: SemesterDatesResponse
)
