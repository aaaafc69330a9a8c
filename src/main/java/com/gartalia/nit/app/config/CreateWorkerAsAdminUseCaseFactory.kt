/*
 * Creates a CreateWorkerAsAdminUseCase on each call, wiring in the UsersInfoRemoteDataSource that
 * the supplied Koin scope resolves by type.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.user.UsersInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.CreateWorkerAsAdminUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateWorkerAsAdminUseCaseFactory : (Scope, ParametersHolder) -> CreateWorkerAsAdminUseCase {
  /**
   * The lookup uses no qualifier, so Koin throws when that type has no unqualified definition.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CreateWorkerAsAdminUseCase =
      CreateWorkerAsAdminUseCase(scope.get(UsersInfoRemoteDataSource::class))
}
