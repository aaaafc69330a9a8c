/*
 * Definition function returning a new LoadScheduleUseCase wired to the ScheduleRemoteDataSource
 * resolved from the Koin scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.schedule.ScheduleRemoteDataSource
import com.gartalia.nit.domain.use_case.schedule.LoadScheduleUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LoadScheduleUseCaseFactory : (Scope, ParametersHolder) -> LoadScheduleUseCase {
    /**
     * Injection parameters are ignored.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) =
        LoadScheduleUseCase(scope.get<ScheduleRemoteDataSource>())
}
