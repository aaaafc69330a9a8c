/*
 * Creates LoadClassGroupsUseCase instances for Koin, each receiving the ClassRemoteDataSource that
 * the calling scope resolves.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.classes.ClassRemoteDataSource
import com.gartalia.nit.domain.use_case.classes.LoadClassGroupsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadClassGroupsUseCaseFactory : (Scope, ParametersHolder) -> LoadClassGroupsUseCase {
    /**
     * The parameter holder is unused; a missing ClassRemoteDataSource definition makes Koin throw
     * here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadClassGroupsUseCase =
        LoadClassGroupsUseCase(
            classRemoteDataSource = scope.get<ClassRemoteDataSource>(),
        )
}
