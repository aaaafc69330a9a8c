/*
 * Turns a Koin scope into a RegistrationViewModel, pulling a registration use case and a loading
 * service from it.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.registration.RegistrationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RegistrationViewModelDefinition :
    Function2<Scope, ParametersHolder, ViewModel> {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): ViewModel {
        // Named arguments keep each resolved value tied to its parameter.
        return RegistrationViewModel(
            registrationUseCase = scope.get(),
            viewLoadingService = scope.get()
        )
    }
}
