/*
 * Builds an EnterEmailViewModel for Koin from two dependencies resolved in the given scope: the
 * ViewLoadingService and the SendForgotPasswordEmailUseCase. They are passed to the constructor in
 * that order.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.forgot_password.enter_email.EnterEmailViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.SendForgotPasswordEmailUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EnterEmailViewModelProvider : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        val viewLoadingService = scope.get<ViewLoadingService>()
        val sendForgotPasswordEmailUseCase = scope.get<SendForgotPasswordEmailUseCase>()

        return EnterEmailViewModel(
            viewLoadingService,
            sendForgotPasswordEmailUseCase,
        )
    }
}
