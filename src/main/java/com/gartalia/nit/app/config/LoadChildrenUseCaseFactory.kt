/*
 * Creates a LoadChildrenUseCase that needs two data sources, child and kit, both resolved from the
 * same Koin scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.child.ChildRemoteDataSource
import com.gartalia.nit.data.kit.KitRemoteDataSource
import com.gartalia.nit.domain.use_case.child.LoadChildrenUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadChildrenUseCaseFactory : (Scope, ParametersHolder) -> LoadChildrenUseCase {
  /**
   * The arguments resolve in order, child source first, and if either lookup fails Koin throws and
   * no use case is built.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LoadChildrenUseCase =
      LoadChildrenUseCase(
          scope.get(ChildRemoteDataSource::class, null, null),
          scope.get(KitRemoteDataSource::class, null, null)
      )
}
