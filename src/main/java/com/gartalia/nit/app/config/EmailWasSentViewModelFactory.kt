/*
 * Supplies Koin with an EmailWasSentViewModel built from the loading service, the forgot-password
 * email use case and the Application, all resolved from the calling scope.
 */
package com.gartalia.nit.app.config

import android.app.Application

import androidx.lifecycle.ViewModel

import com.gartalia.nit.app.modules.forgot_password.email_was_sent.EmailWasSentViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.SendForgotPasswordEmailUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EmailWasSentViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        val viewLoadingService = scope.get<ViewLoadingService>()
        val sendForgotPasswordEmailUseCase = scope.get<SendForgotPasswordEmailUseCase>()
        // Application comes from the Koin graph, so it must have been registered there.
        val application = scope.get<Application>()

        return EmailWasSentViewModel(viewLoadingService, sendForgotPasswordEmailUseCase, application)
    }
}
