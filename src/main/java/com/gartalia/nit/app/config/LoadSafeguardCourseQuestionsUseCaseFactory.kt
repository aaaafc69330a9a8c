/*
 * Creates a LoadSafeguardCourseQuestionsUseCase for Koin from the scope's CoursesRemoteDataSource.
 * It uses the Scope-plus-ParametersHolder signature of a Koin definition.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.courses.CoursesRemoteDataSource
import com.gartalia.nit.domain.use_case.courses.LoadSafeguardCourseQuestionsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadSafeguardCourseQuestionsUseCaseFactory :
    Function2<Scope, ParametersHolder, LoadSafeguardCourseQuestionsUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): LoadSafeguardCourseQuestionsUseCase {
        // Every invocation builds a new use case. Koin's get throws if CoursesRemoteDataSource is
        // not registered.
        return LoadSafeguardCourseQuestionsUseCase(scope.get<CoursesRemoteDataSource>())
    }
}
