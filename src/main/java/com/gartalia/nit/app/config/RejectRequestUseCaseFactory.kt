/*
 * Builds RejectRequestUseCase for Koin from the RequestRemoteDataSource, the same dependency
 * AcceptRequestUseCaseFactory resolves.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.request.RequestRemoteDataSource
import com.gartalia.nit.domain.use_case.requests.RejectRequestUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RejectRequestUseCaseFactory : Function2<Scope, ParametersHolder, RejectRequestUseCase> {
  /**
   * Koin resolves the data source by type from the scope argument and fails if none is bound.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): RejectRequestUseCase = RejectRequestUseCase(
      scope.get(RequestRemoteDataSource::class)
  )
}
