/*
 * Creates a LoadParentsForSpecificClassUseCase for Koin using the ClassRemoteDataSource resolved
 * from the scope it receives.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.classes.ClassRemoteDataSource
import com.gartalia.nit.domain.use_case.classes.LoadParentsForSpecificClassUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadParentsForSpecificClassUseCaseDefinition :
    (Scope, ParametersHolder) -> LoadParentsForSpecificClassUseCase {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): LoadParentsForSpecificClassUseCase {
        // The specific class is not taken from the parameters holder here, which stays unused;
        // only the data source is injected.
        return LoadParentsForSpecificClassUseCase(scope.get<ClassRemoteDataSource>())
    }
}
