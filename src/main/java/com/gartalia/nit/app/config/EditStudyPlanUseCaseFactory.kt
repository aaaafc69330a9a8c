/*
 * Produces EditStudyPlanUseCase objects on demand, pulling the school info remote data source out
 * of the Koin scope given to invoke.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.school.EditStudyPlanUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EditStudyPlanUseCaseFactory : (Scope, ParametersHolder) -> EditStudyPlanUseCase {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) =
        EditStudyPlanUseCase(scope.get<SchoolInfoRemoteDataSource>())
}
