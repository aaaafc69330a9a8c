/*
 * Supplies Koin with a SendSafeguardCourseAnswersUseCase backed by the CoursesRemoteDataSource
 * from the resolving scope. It is shaped as a Koin definition function.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.courses.CoursesRemoteDataSource
import com.gartalia.nit.domain.use_case.courses.SendSafeguardCourseAnswersUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SendSafeguardCourseAnswersUseCaseFactory :
    Function2<Scope, ParametersHolder, SendSafeguardCourseAnswersUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SendSafeguardCourseAnswersUseCase {
        // Each call constructs a fresh instance. Koin throws here when the courses data source
        // cannot be resolved.
        return SendSafeguardCourseAnswersUseCase(scope.get<CoursesRemoteDataSource>())
    }
}
