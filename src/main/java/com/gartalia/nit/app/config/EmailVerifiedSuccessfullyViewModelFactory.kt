/*
 * Supplies Koin with a new EmailVerifiedSuccessfullyViewModel on each call, and the view model
 * takes no dependencies.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.registration.email_verified_successfully.EmailVerifiedSuccessfullyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EmailVerifiedSuccessfullyViewModelFactory(
): Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Neither the scope nor the parameters are consulted.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewModel {
        return EmailVerifiedSuccessfullyViewModel()
    }
}
