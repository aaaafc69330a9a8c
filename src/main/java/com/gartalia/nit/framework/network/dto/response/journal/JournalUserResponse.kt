/*
 * Gson-mapped journal entry for one user, holding name parts, the full name and a nested grading
 * settings object.
 */
package com.gartalia.nit.framework.network.dto.response.journal

import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce Kotlin non-null types, so a field missing from the JSON can still leave
 * these properties null.
 */
data class JournalUserResponse(
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("fullName")
    val fullName: String,
    @SerializedName("journalGrading")
    val journalGrading: JournalGradingResponse,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("middleName")
    val middleName: String,
    @SerializedName("userId")
    val userId: String
) {
    /**
     * The JSON keys differ from the property names, so renaming a property is fine only while its
     * SerializedName stays. scheduleId is Any?, so Gson yields whatever shape the JSON holds, such
     * as a Double for a number.
     */
    data class JournalGradingResponse(
        @SerializedName("isDigitalGradingActive")
        val isDigitalJournalGradingActive: Boolean,
        @SerializedName("isGradingForbidden")
        val isGradingForbidden: Boolean,
        @SerializedName("isLeveledGradingActive")
        val isLeveledJournalGradingActive: Boolean,
        @SerializedName("isVerbalGradingActive")
        val isVerbalJournalGradingActive: Boolean,
        @SerializedName("scheduleId")
        val scheduleId: Any?
    )
}
