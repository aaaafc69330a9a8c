/*
 * Creates LoadEducationFormsUseCase for Koin with the SchoolInfoRemoteDataSource taken from the
 * scope it is given.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.school.LoadEducationFormsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadEducationFormsUseCaseFactory : (Scope, ParametersHolder) -> LoadEducationFormsUseCase {
    /**
     * No state is kept between calls, and each call returns a fresh object.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): LoadEducationFormsUseCase =
        LoadEducationFormsUseCase(scope.get<SchoolInfoRemoteDataSource>())
}
