/*
 * Builds a LoadClassStudentsUseCase for Koin using the ClassRemoteDataSource found in the invoking
 * scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.classes.ClassRemoteDataSource
import com.gartalia.nit.domain.use_case.classes.LoadClassStudentsUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadClassStudentsUseCaseDefinition : (Scope, ParametersHolder) -> LoadClassStudentsUseCase {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): LoadClassStudentsUseCase {
        // Any injection parameters are ignored, and a new use case object is returned on every
        // call.
        return LoadClassStudentsUseCase(scope.get<ClassRemoteDataSource>())
    }
}
