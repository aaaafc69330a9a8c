/*
 * Wires DeleteUserSoftUseCase for Koin with the UsersInfoRemoteDataSource resolved from the given
 * scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.user.UsersInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.user.DeleteUserSoftUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteUserSoftUseCaseFactory : (Scope, ParametersHolder) -> DeleteUserSoftUseCase {
    /**
     * Each call yields a separate use case instance.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): DeleteUserSoftUseCase =
        DeleteUserSoftUseCase(scope.get<UsersInfoRemoteDataSource>())
}
