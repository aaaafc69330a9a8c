/*
 * Koin factory function producing LoadStudentsByClassIdUseCase, wired to the
 * UsersInfoRemoteDataSource from the scope doing the resolution.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.user.UsersInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.user.LoadStudentsByClassIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadStudentsByClassIdUseCaseFactory : (Scope, ParametersHolder) -> LoadStudentsByClassIdUseCase {
    /**
     * The parameter holder is not read, so no class id can be injected through it; Koin throws if
     * the data source is undefined.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadStudentsByClassIdUseCase =
        LoadStudentsByClassIdUseCase(
            usersInfoRemoteDataSource = scope.get<UsersInfoRemoteDataSource>(),
        )
}
