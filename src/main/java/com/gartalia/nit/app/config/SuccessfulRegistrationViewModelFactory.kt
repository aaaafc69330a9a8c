/*
 * Builds a SuccessfulRegistrationViewModel for Koin, taking its three constructor arguments from
 * the scope.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.registration.successful_registration.SuccessfulRegistrationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SuccessfulRegistrationViewModelFactory(
): Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Each call constructs a new instance, and p2 is ignored.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewModel {
        return SuccessfulRegistrationViewModel(
            p1.get(),
            p1.get(),
            p1.get()
        )
    }
}
