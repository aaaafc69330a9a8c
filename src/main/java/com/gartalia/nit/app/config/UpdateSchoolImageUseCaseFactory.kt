/*
 * Creates an UpdateSchoolImageUseCase from the SchoolInfoRemoteDataSource resolved in the supplied
 * scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.school.UpdateSchoolImageUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateSchoolImageUseCaseFactory : (Scope, ParametersHolder) -> UpdateSchoolImageUseCase {
  /**
   * The parameters holder is ignored, so arguments given at injection time have no effect on this
   * use case.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): UpdateSchoolImageUseCase =
      UpdateSchoolImageUseCase(scope.get(SchoolInfoRemoteDataSource::class))
}
