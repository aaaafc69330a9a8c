/*
 * Builds LoadRequestsUseCase for Koin from the RequestRemoteDataSource resolved in the given
 * scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.request.RequestRemoteDataSource
import com.gartalia.nit.domain.use_case.requests.LoadRequestsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadRequestsUseCaseFactory : Function2<Scope, ParametersHolder, LoadRequestsUseCase>
    {
  /**
   * Each invocation returns a new use case; whether the data source is shared depends on its own
   * Koin definition.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): LoadRequestsUseCase = LoadRequestsUseCase(
      scope.get(RequestRemoteDataSource::class)
  )
}
