/*
 * Bundles one observation table's column list with its list of marks under an id.
 */
package com.gartalia.nit.framework.network.dto.response.certificate_of_achievement

data class StudentObservationColumnsAndMarks(
    val id: String,

    val studentsObservationColumns: ArrayList<StudentsObservationColumn>,
    val studentsObservationMarks: ArrayList<StudentsObservationMarks>
)
