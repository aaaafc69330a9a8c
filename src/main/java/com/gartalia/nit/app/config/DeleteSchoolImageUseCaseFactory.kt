/*
 * Creates a DeleteSchoolImageUseCase from the SchoolInfoRemoteDataSource resolved in the supplied
 * scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.school.DeleteSchoolImageUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteSchoolImageUseCaseFactory : (Scope, ParametersHolder) -> DeleteSchoolImageUseCase{
  /**
   * Whether that data source is shared or new on each call depends on its own Koin definition, not
   * on this factory.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DeleteSchoolImageUseCase =
      DeleteSchoolImageUseCase(scope.get(SchoolInfoRemoteDataSource::class))
}
