/*
 * Creates DeleteMarkUseCase instances for Koin, resolving their only dependency, the school info
 * remote data source, from the scope passed in.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.school.DeleteMarkUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeleteMarkUseCaseFactory : (Scope, ParametersHolder) -> DeleteMarkUseCase {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) =
        DeleteMarkUseCase(scope.get<SchoolInfoRemoteDataSource>())
}
