/*
 * Builds VerifyEmailUseCase for Koin, giving it the AuthRemoteDataSource resolved from the
 * requesting scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.auth.AuthRemoteDataSource
import com.gartalia.nit.domain.use_case.VerifyEmailUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VerifyEmailUseCaseFactory : (Scope, ParametersHolder) -> VerifyEmailUseCase {
    /**
     * A new instance comes back on each call; parameters are ignored, and a missing
     * AuthRemoteDataSource definition makes Koin throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): VerifyEmailUseCase =
        VerifyEmailUseCase(
            authRemoteDataSource = scope.get<AuthRemoteDataSource>(),
        )
}
