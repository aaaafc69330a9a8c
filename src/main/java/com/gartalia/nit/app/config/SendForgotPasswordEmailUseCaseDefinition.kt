/*
 * Koin definition producing a SendForgotPasswordEmailUseCase that uses the AuthRemoteDataSource
 * resolved from the scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.auth.AuthRemoteDataSource
import com.gartalia.nit.domain.use_case.SendForgotPasswordEmailUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SendForgotPasswordEmailUseCaseDefinition :
    (Scope, ParametersHolder) -> SendForgotPasswordEmailUseCase {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SendForgotPasswordEmailUseCase {
        // It shares that data source type with the forgotten-password change flow, and any
        // parameters are discarded.
        return SendForgotPasswordEmailUseCase(scope.get<AuthRemoteDataSource>())
    }
}
