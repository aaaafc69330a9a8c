/*
 * Creates a CreateChildViewModel from three dependencies looked up in the Koin scope it receives.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel

import com.gartalia.nit.app.modules.create_child.CreateChildViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CreateChildViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * If any of the three types has no binding in the scope, Koin fails here and no view model is
     * built.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = CreateChildViewModel(
        scope.get(),
        scope.get(),
        scope.get()
    )
}
