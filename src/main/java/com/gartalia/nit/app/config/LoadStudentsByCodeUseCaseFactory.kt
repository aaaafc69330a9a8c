/*
 * Produces LoadStudentsByCodeUseCase for Koin using the UsersInfoRemoteDataSource resolved in the
 * caller's scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.user.UsersInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.user.LoadStudentsByCodeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadStudentsByCodeUseCaseFactory : (Scope, ParametersHolder) -> LoadStudentsByCodeUseCase {
    /**
     * Constructs a new use case each time; the data source comes from scope.get, which throws when
     * nothing provides it.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadStudentsByCodeUseCase =
        LoadStudentsByCodeUseCase(
            usersInfoRemoteDataSource = scope.get<UsersInfoRemoteDataSource>(),
        )
}
