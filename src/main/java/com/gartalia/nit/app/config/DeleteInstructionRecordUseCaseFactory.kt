/*
 * Creates DeleteInstructionRecordUseCase objects for Koin injection, handing each one the
 * SchoolInfoRemoteDataSource resolved from the scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.instruction_records.instruction_journal.DeleteInstructionRecordUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteInstructionRecordUseCaseFactory :
    Function2<Scope, ParametersHolder, DeleteInstructionRecordUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): DeleteInstructionRecordUseCase {
        // Koin throws if no SchoolInfoRemoteDataSource is defined. The injection parameters go
        // unused.
        return DeleteInstructionRecordUseCase(scope.get<SchoolInfoRemoteDataSource>())
    }

}
