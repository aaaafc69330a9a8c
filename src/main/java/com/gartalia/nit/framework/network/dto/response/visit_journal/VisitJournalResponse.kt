/*
 * Gson wrapper for one page of presence rows: page and countPages give the paging position, and
 * presence holds that page's rows.
 */
package com.gartalia.nit.framework.network.dto.response.visit_journal

import com.google.gson.annotations.SerializedName

data class VisitJournalResponse(
    @SerializedName("countPages")
    val countPages: Int,
    @SerializedName("page")
    val page: Int,
    @SerializedName("presence")
    val presence: List<VisitJournalPresenceResponse>
)
