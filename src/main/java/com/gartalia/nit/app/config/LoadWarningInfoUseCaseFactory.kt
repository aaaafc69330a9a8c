/*
 * Creates a LoadWarningInfoUseCase for Koin, wired to the VersionsDataSource resolved from the
 * requesting scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.version.VersionsDataSource
import com.gartalia.nit.domain.use_case.version.LoadWarningInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadWarningInfoUseCaseFactory : Function2<Scope, ParametersHolder, LoadWarningInfoUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): LoadWarningInfoUseCase {
        // The injection parameters are unused, and a missing VersionsDataSource definition makes
        // Koin throw.
        return LoadWarningInfoUseCase(scope.get<VersionsDataSource>())
    }

}
