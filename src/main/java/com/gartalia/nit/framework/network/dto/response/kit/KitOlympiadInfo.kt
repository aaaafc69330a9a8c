/*
 * Pairs the kit role with olympiad popup data, which may be null.
 */
package com.gartalia.nit.framework.network.dto.response.kit

data class KitOlympiadInfo(
    val olympiadForPopup: OlympiadInfoForPopupAndBanner?,
    val role: KitRole,
)
