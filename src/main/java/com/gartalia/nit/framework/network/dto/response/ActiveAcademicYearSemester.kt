/*
 * Immutable value holder pairing a string id with an integer semester number.
 */
package com.gartalia.nit.framework.network.dto.response

data class ActiveAcademicYearSemester(
        val id: String,
        val semester: Int
)
