/*
 * Builds a ChangeForgottenPasswordUseCase for Koin by resolving the AuthRemoteDataSource from the
 * scope it is invoked with.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.auth.AuthRemoteDataSource
import com.gartalia.nit.domain.use_case.user.ChangeForgottenPasswordUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChangeForgottenPasswordUseCaseDefinition :
    (Scope, ParametersHolder) -> ChangeForgottenPasswordUseCase {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ChangeForgottenPasswordUseCase {
        // The parameters holder is ignored, and Koin throws if no AuthRemoteDataSource definition
        // is reachable from this scope.
        return ChangeForgottenPasswordUseCase(scope.get<AuthRemoteDataSource>())
    }
}
