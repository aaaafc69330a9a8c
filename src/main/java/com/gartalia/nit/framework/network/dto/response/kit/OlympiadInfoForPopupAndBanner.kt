/*
 * Bundles the watched and registered flags with the olympiad and its popup and banner data.
 */
package com.gartalia.nit.framework.network.dto.response.kit

data class OlympiadInfoForPopupAndBanner(
    val watched: Boolean,
    val registered: Boolean,

    val olympiad: OlympiadShortInfo,

    val popup: PopupInfo,

    val kitBanner: KitBannerInfo
)
