/*
 * Creates a LoadSubjectsUseCase from the SchoolInfoRemoteDataSource resolved by type from the
 * supplied scope, and the parameters holder goes unused.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.school.LoadSubjectsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadSubjectsUseCaseFactory : (Scope, ParametersHolder) -> LoadSubjectsUseCase {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LoadSubjectsUseCase =
      LoadSubjectsUseCase(scope.get(SchoolInfoRemoteDataSource::class))
}
