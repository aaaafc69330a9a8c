/*
 * Gives Koin a LoadKitBannerInfoUseCase wired to the KitRemoteDataSource resolved from the scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.kit.KitRemoteDataSource
import com.gartalia.nit.domain.use_case.kit.LoadKitBannerInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadKitBannerInfoUseCaseFactory : (Scope, ParametersHolder) -> LoadKitBannerInfoUseCase {
    /**
     * A new use case is made on each call.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): LoadKitBannerInfoUseCase =
        LoadKitBannerInfoUseCase(scope.get<KitRemoteDataSource>())
}
