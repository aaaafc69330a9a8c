/*
 * Supplies Koin with a CreateChildUseCase wired to the RequestRemoteDataSource found in the
 * resolving scope, using the Scope-plus-parameters function shape Koin definitions take.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.request.RequestRemoteDataSource
import com.gartalia.nit.domain.use_case.CreateChildUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateChildUseCaseFactory :
    Function2<Scope, ParametersHolder, CreateChildUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreateChildUseCase {
        // Every invocation yields a fresh instance; resolution fails if RequestRemoteDataSource is
        // not registered.
        return CreateChildUseCase(scope.get<RequestRemoteDataSource>())
    }
}
