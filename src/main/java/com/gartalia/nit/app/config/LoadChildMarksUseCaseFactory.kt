/*
 * Supplies LoadChildMarksUseCase with the ChildRemoteDataSource that the current Koin scope
 * provides.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.child.ChildRemoteDataSource
import com.gartalia.nit.domain.use_case.child.LoadChildMarksUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadChildMarksUseCaseFactory: (Scope, ParametersHolder) -> LoadChildMarksUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): LoadChildMarksUseCase {
        // A new use case is built on each invocation, and a missing ChildRemoteDataSource
        // definition surfaces here as a Koin resolution error.
        return LoadChildMarksUseCase(
            childRemoteDataSource = scope.get<ChildRemoteDataSource>()
        )
    }
}
