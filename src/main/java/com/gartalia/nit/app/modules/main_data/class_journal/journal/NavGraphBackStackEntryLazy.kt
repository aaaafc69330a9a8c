package com.gartalia.nit.app.modules.main_data.class_journal.journal

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

/**
 * Returns the back stack entry of the navigation graph [navGraphId], used as the view model owner.
 */
internal class NavGraphBackStackEntryLazy(
    private val fragment: Fragment,
    private val navGraphId: Int,
) : () -> NavBackStackEntry {
    /**
     * getBackStackEntry throws IllegalArgumentException when the graph [navGraphId] is not on the
     * back stack.
     */
    override fun invoke(): NavBackStackEntry = fragment.findNavController().getBackStackEntry(navGraphId)
}
