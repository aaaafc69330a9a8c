/*
 * Creates a DeleteKidPhotoUseCase whose only dependency, a ChildRemoteDataSource, comes from the
 * supplied Koin scope, and leaves the parameters holder unused.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.child.ChildRemoteDataSource
import com.gartalia.nit.domain.use_case.child.DeleteKidPhotoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteKidPhotoUseCaseFactory : (Scope, ParametersHolder) -> DeleteKidPhotoUseCase {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DeleteKidPhotoUseCase =
      DeleteKidPhotoUseCase(scope.get(ChildRemoteDataSource::class))
}
