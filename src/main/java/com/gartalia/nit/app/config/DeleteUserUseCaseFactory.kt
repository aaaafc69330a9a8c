/*
 * Constructs a DeleteUserUseCase for dependency injection, giving it the school info remote data
 * source even though the use case sits in the child use-case package.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.child.DeleteUserUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeleteUserUseCaseFactory : (Scope, ParametersHolder) -> DeleteUserUseCase {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) =
        DeleteUserUseCase(scope.get<SchoolInfoRemoteDataSource>())
}
