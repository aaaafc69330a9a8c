/*
 * Creates LoadSchoolsUseCase instances for Koin from the scope's SchoolInfoRemoteDataSource.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.school.LoadSchoolsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadSchoolsUseCaseFactory : Function2<Scope, ParametersHolder, LoadSchoolsUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): LoadSchoolsUseCase {
        // The params argument is ignored, and Koin throws if SchoolInfoRemoteDataSource cannot be
        // resolved.
        return LoadSchoolsUseCase(scope.get<SchoolInfoRemoteDataSource>())
    }

}
