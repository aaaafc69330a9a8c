/*
 * Koin definition that yields an EditJournalDayUseCase backed by the SchoolInfoRemoteDataSource
 * resolved from the supplied scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.school.EditJournalDayUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EditJournalDayUseCaseFactory : (Scope, ParametersHolder) -> EditJournalDayUseCase {
    /**
     * scope.get throws if that type has no binding.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) =
        EditJournalDayUseCase(scope.get<SchoolInfoRemoteDataSource>())
}
