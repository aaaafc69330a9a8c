/*
 * Assembles LoadVisitingJournalUseCase from three dependencies resolved through Koin: the school
 * info and schedule remote data sources plus a TimeService. All three are resolved on each
 * invocation, so each must be registered.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.schedule.ScheduleRemoteDataSource
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.visiting_journal.LoadVisitingJournalUseCase
import com.gartalia.nit.framework.time.TimeService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadVisitingJournalUseCaseFactory: (Scope, ParametersHolder) -> LoadVisitingJournalUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): LoadVisitingJournalUseCase {
        // Because the arguments are named, these scope.get calls need not follow the constructor's
        // parameter order. A missing definition for any one of them aborts construction.
        return LoadVisitingJournalUseCase(
            schoolInfoRemoteDataSource = scope.get<SchoolInfoRemoteDataSource>(),
            timeService = scope.get<TimeService>(),
            scheduleRemoteDataSource = scope.get<ScheduleRemoteDataSource>()
        )
    }
}
