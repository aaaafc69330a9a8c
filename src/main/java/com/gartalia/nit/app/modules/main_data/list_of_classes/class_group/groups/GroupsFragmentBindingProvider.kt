/*
 * Binds FragmentGroupsBinding to the fragment's already created view; requireView throws when the
 * fragment has no view yet or no longer has one.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.gartalia.nit.databinding.FragmentGroupsBinding

class GroupsFragmentBindingProvider : (Fragment) -> ViewBinding {
  override fun invoke(fragment: Fragment): ViewBinding = FragmentGroupsBinding.bind(fragment
      .requireView())
}
