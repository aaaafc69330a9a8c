/*
 * Returns the same fragment it was built with on every call.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups

import androidx.fragment.app.Fragment

class GroupsFragmentSelfProvider(
  private val fragment: Fragment,
) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
