/*
 * Creates an UpdateKidPhotoUseCase from an Android Context and a ChildRemoteDataSource, both
 * resolved by type from the supplied Koin scope.
 */
package com.gartalia.nit.app.config

import android.content.Context
import com.gartalia.nit.data.child.ChildRemoteDataSource
import com.gartalia.nit.domain.use_case.child.UpdateKidPhotoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateKidPhotoUseCaseFactory : (Scope, ParametersHolder) -> UpdateKidPhotoUseCase {
  /**
   * A Context definition must be reachable from the scope, otherwise resolution throws before the
   * use case is built.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UpdateKidPhotoUseCase =
      UpdateKidPhotoUseCase(
          scope.get(Context::class),
          scope.get(ChildRemoteDataSource::class)
      )
}
