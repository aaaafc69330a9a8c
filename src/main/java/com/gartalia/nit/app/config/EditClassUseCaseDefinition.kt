/*
 * Produces an EditClassUseCase for Koin, giving it the ClassRemoteDataSource resolved from the
 * invoking scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.classes.ClassRemoteDataSource
import com.gartalia.nit.domain.use_case.classes.EditClassUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EditClassUseCaseDefinition : (Scope, ParametersHolder) -> EditClassUseCase {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): EditClassUseCase {
        // The parameters holder goes unused, so callers cannot override the data source at
        // injection time.
        return EditClassUseCase(scope.get<ClassRemoteDataSource>())
    }
}
