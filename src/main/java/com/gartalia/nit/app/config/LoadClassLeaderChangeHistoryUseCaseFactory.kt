/*
 * A Koin definition that creates LoadClassLeaderChangeHistoryUseCase from the
 * ClassRemoteDataSource bound in the scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.classes.ClassRemoteDataSource
import com.gartalia.nit.domain.use_case.classes.LoadClassLeaderChangeHistoryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadClassLeaderChangeHistoryUseCaseFactory: (Scope, ParametersHolder) -> LoadClassLeaderChangeHistoryUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): LoadClassLeaderChangeHistoryUseCase {
        // Resolution waits until this call, so the data source only needs to be registered before
        // the use case is first injected, not when the module loads.
        return LoadClassLeaderChangeHistoryUseCase(
            classRemoteDataSource = scope.get<ClassRemoteDataSource>()
        )
    }
}
