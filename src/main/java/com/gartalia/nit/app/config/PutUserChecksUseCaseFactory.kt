/*
 * Builds PutUserChecksUseCase instances for Koin, each given the SchoolInfoRemoteDataSource
 * resolved from the scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.instruction_records.instruction_journal.PutUserChecksUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PutUserChecksUseCaseFactory : Function2<Scope, ParametersHolder, PutUserChecksUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): PutUserChecksUseCase {
        // A new use case is made on each call. The params argument is ignored, and Koin throws if
        // the data source is undefined.
        return PutUserChecksUseCase(scope.get<SchoolInfoRemoteDataSource>())
    }

}
