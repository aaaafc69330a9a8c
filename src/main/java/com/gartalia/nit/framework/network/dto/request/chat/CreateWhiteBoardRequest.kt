/*
 * Gson request body carrying the media string for creating a whiteboard.
 */
package com.gartalia.nit.framework.network.dto.request.chat

import com.google.gson.annotations.SerializedName

data class CreateWhiteBoardRequest(
    @SerializedName("media") val media: String
)
