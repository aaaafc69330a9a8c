/*
 * Builds a PasswordSetupViewModel for Koin from two dependencies resolved in the scope.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.registration.password_setup.PasswordSetupViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PasswordSetupViewModelFactory(
): Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * p2 is ignored, so values given with parametersOf never reach the view model.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewModel {
        return PasswordSetupViewModel(
            p1.get(),
            p1.get()
        )
    }
}
