/*
 * Koin definition function that builds the splash view model. It resolves the auth controller, use
 * cases for loading user info, loading permissions and verifying email, and the push notification
 * service, all from the given scope.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel

import com.gartalia.nit.app.modules.splash.SplashViewModel
import com.gartalia.nit.domain.contoller.AuthController
import com.gartalia.nit.domain.use_case.VerifyEmailUseCase
import com.gartalia.nit.domain.use_case.user.LoadPermissionsUseCase
import com.gartalia.nit.domain.use_case.user.LoadUserInfoUseCase
import com.gartalia.nit.framework.push_notifications.PushNotificationService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SplashViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        // The push notification service comes from the framework package while the other four
        // dependencies come from the domain package; none of them depend on the invoke parameters.
        return SplashViewModel(
            scope.get<AuthController>(),
            scope.get<LoadUserInfoUseCase>(),
            scope.get<LoadPermissionsUseCase>(),
            scope.get<VerifyEmailUseCase>(),
            scope.get<PushNotificationService>()
        )
    }
}
