/*
 * Socket login payload: strategy and platform have defaults, so only accessToken is required.
 */
package com.gartalia.nit.framework.network.dto.request

data class SocketLogin(
    val strategy: String = "oidc",
    val platform: String = "android",
    val accessToken: String,
)
