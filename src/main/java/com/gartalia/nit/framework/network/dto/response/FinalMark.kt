/*
 * Holds a subject's semester, year and dpa marks; any of these may be null.
 */
package com.gartalia.nit.framework.network.dto.response

data class FinalMark(

    val journalId: String?,
    val subject: String,
        val firstSemesterMark: DetailedMark?,
    val secondSemesterMark: DetailedMark?,
    val yearMark: DetailedMark?,
    val dpaMark: DetailedMark?,
)
