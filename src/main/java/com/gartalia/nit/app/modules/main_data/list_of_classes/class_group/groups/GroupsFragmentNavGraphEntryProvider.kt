/*
 * Looks up the back stack entry for navGraphId in the fragment's NavController; getBackStackEntry
 * throws when that destination is not on the back stack.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class GroupsFragmentNavGraphEntryProvider(
  private val fragment: Fragment,
  private val navGraphId: Int,
) : () -> NavBackStackEntry {
  override fun invoke(): NavBackStackEntry = fragment.findNavController().getBackStackEntry(navGraphId)
}
