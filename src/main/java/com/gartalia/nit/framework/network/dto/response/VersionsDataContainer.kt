/*
 * Carries the Android app version number and store link, both of which may be null.
 */
package com.gartalia.nit.framework.network.dto.response

data class VersionsDataContainer(
    val androidAppVersion: Int?,
    val androidPlayMarketUrl: String?,
)
