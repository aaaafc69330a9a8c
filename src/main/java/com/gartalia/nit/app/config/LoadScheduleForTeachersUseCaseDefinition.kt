/*
 * Koin definition that builds a LoadScheduleForTeachersUseCase over the ScheduleRemoteDataSource
 * from the invoking scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.schedule.ScheduleRemoteDataSource
import com.gartalia.nit.domain.use_case.schedule.LoadScheduleForTeachersUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadScheduleForTeachersUseCaseDefinition :
    (Scope, ParametersHolder) -> LoadScheduleForTeachersUseCase {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): LoadScheduleForTeachersUseCase {
        // Every call returns a new instance, and Koin raises an error if the schedule data source
        // cannot be resolved.
        return LoadScheduleForTeachersUseCase(scope.get<ScheduleRemoteDataSource>())
    }
}
