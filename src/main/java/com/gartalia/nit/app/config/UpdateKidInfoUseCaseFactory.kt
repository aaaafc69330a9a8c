/*
 * Creates an UpdateKidInfoUseCase around the ChildRemoteDataSource resolved from the supplied Koin
 * scope, and ignores the parameters holder.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.child.ChildRemoteDataSource
import com.gartalia.nit.domain.use_case.child.UpdateKidInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateKidInfoUseCaseFactory : (Scope, ParametersHolder) -> UpdateKidInfoUseCase {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UpdateKidInfoUseCase =
      UpdateKidInfoUseCase(scope.get(ChildRemoteDataSource::class))
}
