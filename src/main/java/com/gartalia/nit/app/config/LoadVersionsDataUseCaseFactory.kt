/*
 * Produces LoadVersionsDataUseCase from the VersionsDataSource registered in Koin.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.version.VersionsDataSource
import com.gartalia.nit.domain.use_case.version.LoadVersionsDataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadVersionsDataUseCaseFactory : (Scope, ParametersHolder) -> LoadVersionsDataUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): LoadVersionsDataUseCase {
        // Unlike most factories here, the dependency is a plain VersionsDataSource rather than a
        // remote data source, though it is resolved the same way through scope.get.
        return LoadVersionsDataUseCase(
            versionsDataSource = scope.get<VersionsDataSource>()
        )
    }
}
