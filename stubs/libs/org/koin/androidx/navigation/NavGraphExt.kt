// A replacement for the unserved koin-androidx-navigation 3.5: the only version served here is
// 3.2.0, which is binary-incompatible with koin-android 3.5.6 on the class path. It gives the
// fragment a view model kept in the back stack entry of the navigation graph navGraphId, so every
// fragment of that graph shares one instance, built on koin-android 3.5.6's Fragment.viewModel.
package org.koin.androidx.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

inline fun <reified VM : ViewModel> Fragment.koinNavGraphViewModel(
    @IdRes navGraphId: Int,
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): Lazy<VM> = viewModel(
    qualifier,
    ownerProducer = { findNavController().getBackStackEntry(navGraphId) },
    parameters = parameters
)
