/*
 * Resolves GroupsViewModel through Koin in the ViewModelStore of whatever owner ownerProducer
 * returns at call time, so repeated calls with the same owner share one instance. Creation extras
 * come from extrasProducer when it is given and otherwise from the fragment's defaults. The
 * qualifier and parameters pass through to Koin unchanged.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class GroupsFragmentGroupsViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProducer: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras)?,
  private val parameters: (() -> ParametersHolder)?,
) : () -> ViewModel {
  override fun invoke(): ViewModel {
    val owner = ownerProducer()
    val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
    return resolveViewModel(GroupsViewModel::class, owner.viewModelStore, null, extras, qualifier,
        fragment.getKoinScope(), parameters)
  }
}
