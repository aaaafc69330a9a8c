/*
 * Koin definition for LoadStudentsByNameUseCase, which receives the scope's
 * UsersInfoRemoteDataSource as its only dependency.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.user.UsersInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.user.LoadStudentsByNameUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadStudentsByNameUseCaseFactory : (Scope, ParametersHolder) -> LoadStudentsByNameUseCase {
    /**
     * Nothing from the parameter holder is used; the instance's lifetime is set by the
     * registration, not by this function.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadStudentsByNameUseCase =
        LoadStudentsByNameUseCase(
            usersInfoRemoteDataSource = scope.get<UsersInfoRemoteDataSource>(),
        )
}
