/*
 * Gson request body recording one user's attendance for a lesson, identified by class, day,
 * journal, journal day, schedule entry and subject.
 */
package com.gartalia.nit.framework.network.dto.request.visit_journal

import com.google.gson.annotations.SerializedName
import com.gartalia.nit.domain.model.school.AbsenceType

/**
 * Only absense is nullable; the other seven fields are required strings, and its JSON key keeps
 * the spelling "absense".
 */
data class CreateDayVisitUserInfoRequest(

    @SerializedName("absense")
    val absense: AbsenceType?,

    @SerializedName("classId")
    val classId: String,

    @SerializedName("day")
    val day: String,

    @SerializedName("journalDayId")
    val journalDayId: String,

    @SerializedName("journalId")
    val journalId: String,

    @SerializedName("scheduleId")
    val scheduleId: String,

    @SerializedName("subject")
    val subject: String,

    @SerializedName("userId")
    val userId: String
)
