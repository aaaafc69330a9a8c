/*
 * Supplies Koin with a LoadClassUseCase whose only dependency is the scope's
 * ClassRemoteDataSource.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.classes.ClassRemoteDataSource
import com.gartalia.nit.domain.use_case.classes.LoadClassUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadClassUseCaseDefinition : (Scope, ParametersHolder) -> LoadClassUseCase {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): LoadClassUseCase {
        // A new instance is built per call, and the parameters holder is not read.
        return LoadClassUseCase(scope.get<ClassRemoteDataSource>())
    }
}
