/*
 * Supplies Koin with a GenerateSafeguardCourseCertificateUseCase backed by the
 * CoursesRemoteDataSource from the resolving scope. It uses the Scope-plus-parameters form Koin
 * definitions expect.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.courses.CoursesRemoteDataSource
import com.gartalia.nit.domain.use_case.courses.GenerateSafeguardCourseCertificateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GenerateSafeguardCourseCertificateUseCaseFactory :
    Function2<Scope, ParametersHolder, GenerateSafeguardCourseCertificateUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): GenerateSafeguardCourseCertificateUseCase {
        // Each invocation creates a new use case. Resolution throws when CoursesRemoteDataSource
        // has no definition.
        return GenerateSafeguardCourseCertificateUseCase(scope.get<CoursesRemoteDataSource>())
    }
}
