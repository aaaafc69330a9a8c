/*
 * Constructs a LoadStudyPlanPageUseCase for Koin with the school info remote data source obtained
 * from the scope passed to invoke.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.school.LoadStudyPlanPageUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoadStudyPlanPageUseCaseFactory : (Scope, ParametersHolder) -> LoadStudyPlanPageUseCase {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) =
        LoadStudyPlanPageUseCase(scope.get<SchoolInfoRemoteDataSource>())
}
