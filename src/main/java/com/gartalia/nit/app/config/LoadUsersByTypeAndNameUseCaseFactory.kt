/*
 * Wires LoadUsersByTypeAndNameUseCase for Koin to the UsersInfoRemoteDataSource resolved from the
 * calling scope, its only constructor dependency.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.user.UsersInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.user.LoadUsersByTypeAndNameUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadUsersByTypeAndNameUseCaseFactory :
  Function2<Scope, ParametersHolder, LoadUsersByTypeAndNameUseCase> {
  /**
   * Built anew on every call; the object itself stores nothing between calls.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): LoadUsersByTypeAndNameUseCase =
    LoadUsersByTypeAndNameUseCase(
      scope.get(UsersInfoRemoteDataSource::class)
    )
}
