/*
 * Supplies the fragment's arguments Bundle and fails with IllegalStateException when the fragment
 * was created without arguments.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups

import android.os.Bundle

import androidx.fragment.app.Fragment

class GroupsFragmentNavArgsProvider(
  private val fragment: Fragment,
) : () -> Bundle {
  override fun invoke(): Bundle = fragment.arguments
      ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
