/*
 * Builds a ParentsAcquaintanceViewModel by fetching its three constructor arguments from the given
 * Koin scope.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel

import com.gartalia.nit.app.modules.nush.parents_acquaintance.ParentsAcquaintanceViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ParentsAcquaintanceViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Any runtime parameters in parametersHolder are dropped, so the view model can only receive
     * what the scope provides.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = ParentsAcquaintanceViewModel(
        scope.get(),
        scope.get(),
        scope.get()
    )
}
