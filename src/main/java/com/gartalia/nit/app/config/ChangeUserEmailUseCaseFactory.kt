/*
 * Creates a ChangeUserEmailUseCase whose one dependency, AuthRemoteDataSource, is looked up in the
 * Koin scope passed in.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.auth.AuthRemoteDataSource
import com.gartalia.nit.domain.use_case.user.ChangeUserEmailUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChangeUserEmailUseCaseFactory : (Scope, ParametersHolder) -> ChangeUserEmailUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): ChangeUserEmailUseCase {
        // The lookup happens on every invocation, so the data source only has to be registered
        // before this use case is first requested.
        return ChangeUserEmailUseCase(
            authRemoteDataSource = scope.get<AuthRemoteDataSource>()
        )
    }
}
