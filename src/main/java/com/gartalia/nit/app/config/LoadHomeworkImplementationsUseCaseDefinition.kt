/*
 * Builds a LoadHomeworkImplementationsUseCase for Koin, handing it the SchoolInfoRemoteDataSource
 * that the invoking scope resolves.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.school.LoadHomeworkImplementationsUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadHomeworkImplementationsUseCaseDefinition :
    (Scope, ParametersHolder) -> LoadHomeworkImplementationsUseCase {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): LoadHomeworkImplementationsUseCase {
        // Parameters passed at injection time are ignored; the single dependency always comes from
        // the scope lookup.
        return LoadHomeworkImplementationsUseCase(scope.get<SchoolInfoRemoteDataSource>())
    }
}
