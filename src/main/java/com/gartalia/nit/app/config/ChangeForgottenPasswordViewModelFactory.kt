/*
 * Creates a ChangeForgottenPasswordViewModel as a Koin definition lambda, resolving its two
 * dependencies from the scope on each call.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.forgot_password.change_password.ChangeForgottenPasswordViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.user.ChangeForgottenPasswordUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChangeForgottenPasswordViewModelFactory :
    Function2<Scope, ParametersHolder, ViewModel>
{
    /**
     * p2 is unused, so any runtime parameters are ignored.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewModel {
         // Arguments follow the constructor's positional order, loading service first.
         return ChangeForgottenPasswordViewModel(
            p1.get<ViewLoadingService>(),
            p1.get<ChangeForgottenPasswordUseCase>(),
        )
    }
}
