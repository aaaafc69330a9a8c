/*
 * Holds the text, button label and image link for one banner.
 */
package com.gartalia.nit.framework.network.dto.response.kit

data class KitBannerInfo(
    val title: String,
    val description: String,
    val buttonTitle: String,
    val imageLink: String,
)
