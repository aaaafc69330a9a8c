/*
 * One journal day of the marks response: a numeric day type, its date and the mark lists per
 * subject.
 */
package com.gartalia.nit.framework.network.dto.response

data class MyMarksJournalDayResponse(
    val type: Int,
    val date: String,
    val subjects: ArrayList<MyMarksSubjectResponse>
)
