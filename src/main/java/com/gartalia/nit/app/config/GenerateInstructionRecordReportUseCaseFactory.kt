package com.gartalia.nit.app.config

import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.instruction_records.instruction_journal.GenerateInstructionRecordReportUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GenerateInstructionRecordReportUseCaseFactory : (Scope, ParametersHolder) -> GenerateInstructionRecordReportUseCase {
  /**
   * Passing no qualifier picks the unqualified SchoolInfoRemoteDataSource definition, and Koin
   * throws at resolution if none is registered.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GenerateInstructionRecordReportUseCase =
      GenerateInstructionRecordReportUseCase(scope.get(SchoolInfoRemoteDataSource::class))
}
