/*
 * Holds one semester record: a fixed id and semester number, with mutable from and to strings.
 */
package com.gartalia.nit.framework.network.dto.response

data class AcademicYearsSemester(
    val id: String,
    var from: String,
    var to: String,
    val semester: Int
)
