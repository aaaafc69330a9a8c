/*
 * Request body pairing a room string with a numeric school for active-lesson lookup.
 */
package com.gartalia.nit.framework.network.dto.request.chat

import com.google.gson.annotations.SerializedName

data class FindActiveLessonRequest(
        @SerializedName("room") val room: String,
        @SerializedName("school") val school: Int
)
