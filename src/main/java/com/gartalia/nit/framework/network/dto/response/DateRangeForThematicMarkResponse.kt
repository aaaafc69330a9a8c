package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName

/**
 * The date range a thematic column covers, as ISO date-time strings.
 */
data class DateRangeForThematicMarkResponse(
    @SerializedName("from")
    val from: String,
    @SerializedName("to")
    val to: String
)
