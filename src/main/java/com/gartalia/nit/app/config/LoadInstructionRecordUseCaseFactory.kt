/*
 * Builds LoadInstructionRecordUseCase instances for Koin on top of the SchoolInfoRemoteDataSource
 * resolved from the current scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.instruction_records.instruction_journal.LoadInstructionRecordUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadInstructionRecordUseCaseFactory :
    Function2<Scope, ParametersHolder, LoadInstructionRecordUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): LoadInstructionRecordUseCase {
        // No injection parameters are consulted. A missing SchoolInfoRemoteDataSource definition
        // makes Koin throw here.
        return LoadInstructionRecordUseCase(scope.get<SchoolInfoRemoteDataSource>())
    }

}
