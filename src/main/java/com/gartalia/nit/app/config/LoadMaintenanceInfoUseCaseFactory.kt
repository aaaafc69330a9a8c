/*
 * Creates a LoadMaintenanceInfoUseCase for Koin, backed by the VersionsDataSource resolved from
 * the requesting scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.version.VersionsDataSource
import com.gartalia.nit.domain.use_case.version.LoadMaintenanceInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadMaintenanceInfoUseCaseFactory : Function2<Scope, ParametersHolder, LoadMaintenanceInfoUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): LoadMaintenanceInfoUseCase {
        // The params argument is ignored. Koin throws if VersionsDataSource has no definition.
        return LoadMaintenanceInfoUseCase(scope.get<VersionsDataSource>())
    }

}
