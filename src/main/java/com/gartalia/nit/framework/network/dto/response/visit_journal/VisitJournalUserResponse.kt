/*
 * Gson mapping of a journal user's identity: separate name parts plus fullName and userId.
 * journalGrading is typed Any?, so Gson fills it with whatever JSON shape arrives, or null.
 */
package com.gartalia.nit.framework.network.dto.response.visit_journal

import com.google.gson.annotations.SerializedName

data class VisitJournalUserResponse(
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("fullName")
    val fullName: String,
    @SerializedName("journalGrading")
    val journalGrading: Any?,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("middleName")
    val middleName: String,
    @SerializedName("userId")
    val userId: String
)
