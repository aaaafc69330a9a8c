/*
 * Builds an AcceptRequestUseCase from the RequestRemoteDataSource in the Koin scope; the object's
 * Function2 shape matches a Koin definition lambda.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.request.RequestRemoteDataSource
import com.gartalia.nit.domain.use_case.requests.AcceptRequestUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AcceptRequestUseCaseFactory : Function2<Scope, ParametersHolder, AcceptRequestUseCase> {
  /**
   * A new use case is made per call, and resolution fails with a Koin error when no
   * RequestRemoteDataSource is defined.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): AcceptRequestUseCase = AcceptRequestUseCase(
      scope.get(RequestRemoteDataSource::class)
  )
}
