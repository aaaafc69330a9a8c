/*
 * Creates a LoadClassTeachersUseCase for Koin from the UsersInfoRemoteDataSource, not from the
 * class data source.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.user.UsersInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.user.LoadClassTeachersUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadClassTeachersUseCaseDefinition : (Scope, ParametersHolder) -> LoadClassTeachersUseCase {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): LoadClassTeachersUseCase {
        // Resolution goes through the given scope, so the scope must be able to reach a
        // UsersInfoRemoteDataSource definition.
        return LoadClassTeachersUseCase(scope.get<UsersInfoRemoteDataSource>())
    }
}
