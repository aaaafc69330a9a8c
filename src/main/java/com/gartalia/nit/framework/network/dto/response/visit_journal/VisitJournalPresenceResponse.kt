/*
 * Gson shape of one row in a paged presence list, keyed by userId and day, with two integer
 * counters, countNotPresence and countSick, plus notification and inactive flags.
 */
package com.gartalia.nit.framework.network.dto.response.visit_journal

import com.google.gson.annotations.SerializedName

data class VisitJournalPresenceResponse(
    @SerializedName("countNotPresence")
    val countNotPresence: Int,
    @SerializedName("countSick")
    val countSick: Int,
    @SerializedName("day")
    val day: String,
    @SerializedName("hasNotification")
    val hasNotification: Boolean,
    @SerializedName("isInactive")
    val isInactive: Boolean,
    @SerializedName("userId")
    val userId: String
)
