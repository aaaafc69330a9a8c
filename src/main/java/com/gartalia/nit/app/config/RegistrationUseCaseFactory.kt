/*
 * Koin definition producing a RegistrationUseCase that depends only on the AuthRemoteDataSource
 * resolved from the supplied scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.auth.AuthRemoteDataSource
import com.gartalia.nit.domain.use_case.RegistrationUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RegistrationUseCaseFactory : (Scope, ParametersHolder) -> RegistrationUseCase {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) =
        RegistrationUseCase(scope.get<AuthRemoteDataSource>())
}
