/*
 * Creates a LoadTeachersUseCase for Koin, wiring it to the ScheduleRemoteDataSource rather than to
 * a user data source.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.schedule.ScheduleRemoteDataSource
import com.gartalia.nit.domain.use_case.schedule.LoadTeachersUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadTeachersUseCaseDefinition : (Scope, ParametersHolder) -> LoadTeachersUseCase {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): LoadTeachersUseCase {
        // The dependency is resolved from the given scope each time this definition is invoked.
        return LoadTeachersUseCase(scope.get<ScheduleRemoteDataSource>())
    }
}
