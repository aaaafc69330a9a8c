/*
 * Builds a MarkHomeworkAsCheckedUseCase for Koin from the SchoolInfoRemoteDataSource available in
 * the invoking scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.school.MarkHomeworkAsCheckedUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MarkHomeworkAsCheckedUseCaseDefinition :
    (Scope, ParametersHolder) -> MarkHomeworkAsCheckedUseCase {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): MarkHomeworkAsCheckedUseCase {
        // Injection parameters are ignored, and a missing SchoolInfoRemoteDataSource definition
        // makes the scope lookup throw.
        return MarkHomeworkAsCheckedUseCase(scope.get<SchoolInfoRemoteDataSource>())
    }
}
