/*
 * Builds LoadDayVisitUserInfoUseCase around the SchoolInfoRemoteDataSource resolved from the given
 * Koin scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.visiting_journal.LoadDayVisitUserInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadDayVisitUserInfoUseCaseFactory: (Scope, ParametersHolder) -> LoadDayVisitUserInfoUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): LoadDayVisitUserInfoUseCase {
        // This dependency type is shared with the CRUD and visiting journal factories, which also
        // resolve SchoolInfoRemoteDataSource from the scope.
        return LoadDayVisitUserInfoUseCase(
            schoolInfoRemoteDataSource = scope.get<SchoolInfoRemoteDataSource>()
        )
    }
}
