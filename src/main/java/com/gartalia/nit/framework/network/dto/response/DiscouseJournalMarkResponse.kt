/*
 * Holds one mark entry that Gson reads from JSON, tying a user to a journal, journal day and
 * column, with a flag that locks it against changes.
 */
package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any? accept whatever JSON value arrives: Gson's default adapter yields a String, a
 * Double for any number, a map or a list.
 */
data class DiscouseJournalMarkResponse(

    @SerializedName("absense")
    val absense: Int,

    @SerializedName("columnId")
    val columnId: String,

    @SerializedName("customMark")
    val customMark: Any?,

    @SerializedName("day")
    val day: String,

    @SerializedName("description")
    val description: Any?,

    @SerializedName("id")
    val id: String,

    @SerializedName("isBlockedForChanging")
    val isBlockedForChanging: Boolean,

    @SerializedName("journalDayId")
    val journalDayId: String,

    @SerializedName("journalId")
    val journalId: String,

    @SerializedName("rating")
    val rating: Any?,

    @SerializedName("scheduleId")
    val scheduleId: Any?,

    @SerializedName("userId")
    val userId: String

)
