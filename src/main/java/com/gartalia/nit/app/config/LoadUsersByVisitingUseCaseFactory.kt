/*
 * Builds LoadUsersByVisitingUseCase for Koin with the UsersInfoRemoteDataSource resolved in the
 * calling scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.user.UsersInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.user.LoadUsersByVisitingUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadUsersByVisitingUseCaseFactory : (Scope, ParametersHolder) -> LoadUsersByVisitingUseCase {
    /**
     * Creates a new instance per call, passing the data source by named constructor argument; the
     * parameter holder is not consulted.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadUsersByVisitingUseCase =
        LoadUsersByVisitingUseCase(
            usersInfoRemoteDataSource = scope.get<UsersInfoRemoteDataSource>(),
        )
}
