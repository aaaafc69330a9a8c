/*
 * Builds a CreateInstructionRecordUseCase for Koin, giving it the SchoolInfoRemoteDataSource
 * resolved from the scope that asks for it.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.instruction_records.instruction_journal.CreateInstructionRecordUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateInstructionRecordUseCaseFactory :
    Function2<Scope, ParametersHolder, CreateInstructionRecordUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): CreateInstructionRecordUseCase {
        // The ParametersHolder is never read. Koin throws if no SchoolInfoRemoteDataSource
        // definition can be reached from this scope.
        return CreateInstructionRecordUseCase(scope.get<SchoolInfoRemoteDataSource>())
    }

}
