/*
 * One semester's date range, with from and to kept as unparsed strings.
 */
package com.gartalia.nit.framework.network.dto.response.schedule

data class SemesterDatesResponse(
    val id: String,
    val from: String,
    val to: String,
    val semester: Int
)
