/*
 * Definition function building a LoadAcademicYearUseCase on top of the schedule remote data source
 * resolved from the given Koin scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.schedule.ScheduleRemoteDataSource
import com.gartalia.nit.domain.use_case.schedule.LoadAcademicYearUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoadAcademicYearUseCaseFactory : (Scope, ParametersHolder) -> LoadAcademicYearUseCase {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) =
        LoadAcademicYearUseCase(scope.get<ScheduleRemoteDataSource>())
}
