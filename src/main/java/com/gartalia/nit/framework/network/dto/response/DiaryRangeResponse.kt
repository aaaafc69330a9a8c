package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName

/**
 * The first and last dates the diary can show, as ISO date-time strings.
 */
data class DiaryRangeResponse(
    @SerializedName("from")
    val from: String,
    @SerializedName("to")
    val to: String
)
