/*
 * Builds a CRUDDayVisitUserInfoUseCase for Koin by pulling its SchoolInfoRemoteDataSource out of
 * the resolving scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.visiting_journal.CRUDDayVisitUserInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CRUDDayVisitUserInfoUseCaseFactory: (Scope, ParametersHolder) -> CRUDDayVisitUserInfoUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): CRUDDayVisitUserInfoUseCase {
        // Each call constructs a new use case, and Koin throws here if the scope has no
        // SchoolInfoRemoteDataSource definition.
        return CRUDDayVisitUserInfoUseCase(
            schoolInfoRemoteDataSource = scope.get<SchoolInfoRemoteDataSource>(),
        )
    }
}
