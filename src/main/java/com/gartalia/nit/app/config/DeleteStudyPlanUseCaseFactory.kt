/*
 * Definition function that constructs a DeleteStudyPlanUseCase around the school info data source
 * bound in the Koin scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.school.DeleteStudyPlanUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeleteStudyPlanUseCaseFactory : (Scope, ParametersHolder) -> DeleteStudyPlanUseCase {
    /**
     * The parameter holder is not read.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) =
        DeleteStudyPlanUseCase(scope.get<SchoolInfoRemoteDataSource>())
}
