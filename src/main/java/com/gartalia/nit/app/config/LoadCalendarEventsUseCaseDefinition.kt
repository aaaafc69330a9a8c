/*
 * Koin definition that creates a LoadCalendarEventsUseCase over the ScheduleRemoteDataSource
 * resolved from the scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.schedule.ScheduleRemoteDataSource
import com.gartalia.nit.domain.use_case.schedule.LoadCalendarEventsUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadCalendarEventsUseCaseDefinition :
    (Scope, ParametersHolder) -> LoadCalendarEventsUseCase {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): LoadCalendarEventsUseCase {
        // The data source comes from the scope; if nothing matching is registered, Koin throws
        // before the constructor runs.
        return LoadCalendarEventsUseCase(scope.get<ScheduleRemoteDataSource>())
    }
}
