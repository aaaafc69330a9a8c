/*
 * Request body holding one nullable room string for a room subscription.
 */
package com.gartalia.nit.framework.network.dto.request.chat

import com.google.gson.annotations.SerializedName

data class RoomSubscriptionRequest(
    @SerializedName("room") val room: String?
)
