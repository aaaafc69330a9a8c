/*
 * Koin-style definition that creates a CreateStudyPlanUseCase, wiring in the
 * SchoolInfoRemoteDataSource looked up from the calling scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.school.CreateStudyPlanUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CreateStudyPlanUseCaseFactory : (Scope, ParametersHolder) -> CreateStudyPlanUseCase {
    /**
     * Each call builds a fresh instance.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) =
        CreateStudyPlanUseCase(scope.get<SchoolInfoRemoteDataSource>())
}
