/*
 * Supplies Koin with a DeleteClassUseCase wired to the scope's ClassRemoteDataSource.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.classes.ClassRemoteDataSource
import com.gartalia.nit.domain.use_case.classes.DeleteClassUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteClassUseCaseDefinition : (Scope, ParametersHolder) -> DeleteClassUseCase {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DeleteClassUseCase {
        // Every invocation constructs a fresh use case; any parameters passed at injection time
        // are discarded.
        return DeleteClassUseCase(scope.get<ClassRemoteDataSource>())
    }
}
