/*
 * Builds LoadSchoolUsersUseCase for Koin, combining the school info data source with LocalStorage,
 * both resolved from the given scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.school.LoadSchoolUsersUseCase
import com.gartalia.nit.framework.storage.LocalStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadSchoolUsersUseCaseFactory : (Scope, ParametersHolder) -> LoadSchoolUsersUseCase {
    /**
     * Both lookups run on every call, and each call returns a new instance.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): LoadSchoolUsersUseCase =
        LoadSchoolUsersUseCase(scope.get<SchoolInfoRemoteDataSource>(), scope.get<LocalStorage>())
}
