/*
 * Creates a GetKitPaymentDetailsUseCase around the KitRemoteDataSource resolved from the given
 * scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.kit.KitRemoteDataSource
import com.gartalia.nit.domain.use_case.kit.GetKitPaymentDetailsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetKitPaymentDetailsUseCaseFactory : (Scope, ParametersHolder) -> GetKitPaymentDetailsUseCase {
  /**
   * The two nulls are the qualifier and the parameters, so the unqualified KitRemoteDataSource
   * definition is resolved without arguments.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetKitPaymentDetailsUseCase =
      GetKitPaymentDetailsUseCase(scope.get(KitRemoteDataSource::class, null, null))
}
