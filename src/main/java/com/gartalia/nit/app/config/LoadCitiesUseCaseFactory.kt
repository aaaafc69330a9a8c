/*
 * Creates a LoadCitiesUseCase from the SchoolInfoRemoteDataSource resolved by type in the supplied
 * Koin scope, ignoring the parameters holder.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.school.LoadCitiesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadCitiesUseCaseFactory : (Scope, ParametersHolder) -> LoadCitiesUseCase {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LoadCitiesUseCase =
      LoadCitiesUseCase(scope.get(SchoolInfoRemoteDataSource::class))
}
