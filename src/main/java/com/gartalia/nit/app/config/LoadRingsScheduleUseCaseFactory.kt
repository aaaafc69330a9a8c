/*
 * Supplies Koin with a LoadRingsScheduleUseCase wired to the ScheduleRemoteDataSource from the
 * resolving scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.schedule.ScheduleRemoteDataSource
import com.gartalia.nit.domain.use_case.schedule.LoadRingsScheduleUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadRingsScheduleUseCaseFactory: (Scope, ParametersHolder) -> LoadRingsScheduleUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): LoadRingsScheduleUseCase {
        // LoadVisitingJournalUseCaseFactory resolves the same ScheduleRemoteDataSource type, so
        // both use cases depend on one Koin definition for schedule data.
        return LoadRingsScheduleUseCase(
            scheduleRemoteDataSource = scope.get<ScheduleRemoteDataSource>()
        )
    }
}
