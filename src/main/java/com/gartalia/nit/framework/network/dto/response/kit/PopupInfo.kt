/*
 * Holds the five text fields a popup shows, including an image link.
 */
package com.gartalia.nit.framework.network.dto.response.kit

data class PopupInfo(
    val title: String,
    val subtitle: String,
    val bodyText: String,
    val buttonTitle: String,
    val imageLink: String
)
