/*
 * Assembles LoginViewModel from seven dependencies in the Koin scope: the login, user-info and
 * permissions use cases, the loading and push notification services, the auth controller and the
 * chat engine. Koin calls invoke with the current scope whenever this view model is requested.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel

import com.gartalia.nit.app.modules.login.LoginViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.chat.ChatEngine
import com.gartalia.nit.domain.contoller.AuthController
import com.gartalia.nit.domain.use_case.LoginUseCase
import com.gartalia.nit.domain.use_case.user.LoadPermissionsUseCase
import com.gartalia.nit.domain.use_case.user.LoadUserInfoUseCase
import com.gartalia.nit.framework.push_notifications.PushNotificationService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoginViewModelFactory : (Scope, ParametersHolder) -> ViewModel {
    /**
     * Each type is resolved with no qualifier, so the unqualified binding of each type is used. A
     * missing one makes scope.get throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel =
        LoginViewModel(
            scope.get<LoginUseCase>(),
            scope.get<LoadUserInfoUseCase>(),
            scope.get<LoadPermissionsUseCase>(),
            scope.get<ViewLoadingService>(),
            scope.get<PushNotificationService>(),
            scope.get<AuthController>(),
            scope.get<ChatEngine>()
        )
}
