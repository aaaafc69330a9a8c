package com.gartalia.nit.app.ui.bottom_nav

/**
 * fragmentId keys selection in NITBottomNavigation, and actionId is what the item-selected
 * listener receives.
 */
data class MenuItemDataHolder(
    val title: Int,
    val iconOn: Int,
    val iconOff: Int,
    val actionId: Int,
    val fragmentId: Int,
)
