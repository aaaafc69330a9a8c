/*
 * Describes one semester by id, string from/to bounds, number and academic year id.
 */
package com.gartalia.nit.framework.network.dto.response

data class Semester(
    val id: String,
    val from: String,
    val to: String,
    val semester: Int,
    val academicYearId: String
)
