/*
 * Koin definition producing a LoadHomeWorkInfoUseCase, wired to the SchoolInfoRemoteDataSource
 * resolved from the calling scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.school.LoadHomeWorkInfoUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadHomeWorkInfoUseCaseDefinition : (Scope, ParametersHolder) -> LoadHomeWorkInfoUseCase {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): LoadHomeWorkInfoUseCase {
        // If no SchoolInfoRemoteDataSource is registered, the scope lookup throws and no use case
        // is created.
        return LoadHomeWorkInfoUseCase(scope.get<SchoolInfoRemoteDataSource>())
    }
}
