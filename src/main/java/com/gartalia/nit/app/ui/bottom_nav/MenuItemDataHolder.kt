package com.gartalia.nit.app.ui.bottom_nav

/**
 * destinationId keys selection in NITBottomNavigation, and actionId is what the item-selected
 * listener receives.
 */
data class MenuItemDataHolder(
    val labelResource: Int,
    val iconResourceOn: Int,
    val iconResourceOff: Int,
    val actionId: Int,
    val destinationId: Int,
)
