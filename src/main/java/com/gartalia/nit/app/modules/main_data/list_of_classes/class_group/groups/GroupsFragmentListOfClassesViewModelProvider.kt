/*
 * Resolves ListOfClassesViewModel through Koin in the ViewModelStore of the owner that
 * ownerProducer returns when invoked. When that owner is a parent fragment or the activity rather
 * than this fragment, the groups screen shares the same instance as other screens using that
 * owner.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.gartalia.nit.app.modules.main_data.list_of_classes.ListOfClassesViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class GroupsFragmentListOfClassesViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val ownerProducer: () -> ViewModelStoreOwner,
  private val extrasProducer: (() -> CreationExtras)?,
  private val parameters: (() -> ParametersHolder)?,
) : () -> ViewModel {
  override fun invoke(): ViewModel {
    val owner = ownerProducer()
    // Explicit extras from extrasProducer take precedence; the fragment's default creation extras
    // are used only when none are supplied.
    val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
    return resolveViewModel(ListOfClassesViewModel::class, owner.viewModelStore, null, extras, qualifier,
        fragment.getKoinScope(), parameters)
  }
}
