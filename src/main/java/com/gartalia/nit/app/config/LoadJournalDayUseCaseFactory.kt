/*
 * Builds LoadJournalDayUseCase for Koin, backed by the scope's SchoolInfoRemoteDataSource.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.school.LoadJournalDayUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadJournalDayUseCaseFactory : (Scope, ParametersHolder) -> LoadJournalDayUseCase {
    /**
     * Lookup and construction both happen per call, so nothing is cached here.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): LoadJournalDayUseCase =
        LoadJournalDayUseCase(scope.get<SchoolInfoRemoteDataSource>())
}
