/*
 * Pairs integer start and end years with two ActiveAcademicYearSemester values, one per semester.
 */
package com.gartalia.nit.framework.network.dto.response

data class ActiveAcademicYear(
        val yearStart: Int,
        val yearEnd: Int,
        val firstSemester: ActiveAcademicYearSemester,
        val secondSemester: ActiveAcademicYearSemester
)
