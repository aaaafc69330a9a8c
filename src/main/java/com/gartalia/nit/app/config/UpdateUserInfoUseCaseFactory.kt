/*
 * Builds UpdateUserInfoUseCase for Koin from two dependencies resolved in the calling scope: the
 * UsersInfoRemoteDataSource and the UserInfoRepository.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.user.UsersInfoRemoteDataSource
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.use_case.user.UpdateUserInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateUserInfoUseCaseFactory :
  Function2<Scope, ParametersHolder, UpdateUserInfoUseCase> {
  /**
   * Arguments are resolved in order and must match the constructor's positions, remote source
   * first, then repository.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateUserInfoUseCase =
    UpdateUserInfoUseCase(
      scope.get(UsersInfoRemoteDataSource::class),
      scope.get(UserInfoRepository::class)
    )
}
