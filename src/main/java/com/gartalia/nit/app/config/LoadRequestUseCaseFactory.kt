/*
 * Creates a LoadRequestUseCase for Koin from the RequestRemoteDataSource resolved in the calling
 * scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.request.RequestRemoteDataSource
import com.gartalia.nit.domain.use_case.requests.LoadRequestUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadRequestUseCaseFactory : Function2<Scope, ParametersHolder, LoadRequestUseCase> {
  /**
   * scope.get with a KClass looks up by type alone, without a qualifier, so an unqualified binding
   * is expected.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): LoadRequestUseCase = LoadRequestUseCase(
      scope.get(RequestRemoteDataSource::class)
  )
}
