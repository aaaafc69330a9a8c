/*
 * Carries a device token with its uuid, and a platform that defaults to android.
 */
package com.gartalia.nit.framework.network.dto.request

import com.google.gson.annotations.SerializedName

/**
 * Gson serializes the token field under the JSON name registrationId.
 */
data class DeviceTokenRequest(
    val platform: String = "android",
    val uuid: String,
    @SerializedName("registrationId")
    val token: String
)
