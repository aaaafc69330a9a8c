package com.gartalia.nit.framework.network.dto.request

/**
 * The push token as the main API takes it on /fcm-notifications.
 */
data class DeviceToken(
    val token: String
)
