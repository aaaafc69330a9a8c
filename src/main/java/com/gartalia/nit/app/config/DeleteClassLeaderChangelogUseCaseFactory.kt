/*
 * Builds DeleteClassLeaderChangelogUseCase for dependency injection, taking its
 * ClassRemoteDataSource from the scope that Koin passes in.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.classes.ClassRemoteDataSource
import com.gartalia.nit.domain.use_case.classes.DeleteClassLeaderChangelogUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteClassLeaderChangelogUseCaseFactory: (Scope, ParametersHolder) -> DeleteClassLeaderChangelogUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): DeleteClassLeaderChangelogUseCase {
        // LoadClassLeaderChangeHistoryUseCaseFactory resolves the same ClassRemoteDataSource type,
        // so both use cases get it from one Koin definition.
        return DeleteClassLeaderChangelogUseCase(
            classRemoteDataSource = scope.get<ClassRemoteDataSource>()
        )
    }
}
