/*
 * Creates ConnectChildToSchoolUseCase for Koin, passing in the RequestRemoteDataSource, the same
 * dependency the accept, reject and load request factories resolve.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.request.RequestRemoteDataSource
import com.gartalia.nit.domain.use_case.child.ConnectChildToSchoolUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConnectChildToSchoolUseCaseFactory :
  Function2<Scope, ParametersHolder, ConnectChildToSchoolUseCase> {
  /**
   * Lookup goes through the scope Koin hands in when the dependency is requested.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): ConnectChildToSchoolUseCase =
    ConnectChildToSchoolUseCase(
      scope.get(RequestRemoteDataSource::class)
    )
}
