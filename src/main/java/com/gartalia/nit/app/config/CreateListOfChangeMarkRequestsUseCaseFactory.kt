/*
 * Wires a CreateListOfChangeMarkRequestsUseCase to the RequestRemoteDataSource found in the Koin
 * scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.request.RequestRemoteDataSource
import com.gartalia.nit.domain.use_case.requests.CreateListOfChangeMarkRequestsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateListOfChangeMarkRequestsUseCaseFactory: (Scope, ParametersHolder) -> CreateListOfChangeMarkRequestsUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): CreateListOfChangeMarkRequestsUseCase {
        // The named argument binds requestRemoteDataSource explicitly. The scope.get call fails at
        // this point if no RequestRemoteDataSource is registered.
        return CreateListOfChangeMarkRequestsUseCase(
            requestRemoteDataSource = scope.get<RequestRemoteDataSource>()
        )
    }
}
