/*
 * Hands ConfirmAccountUseCase the AuthRemoteDataSource resolved from the scope Koin passes in.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.auth.AuthRemoteDataSource
import com.gartalia.nit.domain.use_case.user.ConfirmAccountUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConfirmAccountUseCaseFactory : (Scope, ParametersHolder) -> ConfirmAccountUseCase {
    /**
     * Builds a fresh instance on every call.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ConfirmAccountUseCase =
        ConfirmAccountUseCase(scope.get<AuthRemoteDataSource>())
}
