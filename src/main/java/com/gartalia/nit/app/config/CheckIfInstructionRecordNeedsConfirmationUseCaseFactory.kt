package com.gartalia.nit.app.config

import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.instruction_records.instruction_journal.CheckIfInstructionRecordNeedsConfirmationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckIfInstructionRecordNeedsConfirmationUseCaseFactory : (Scope, ParametersHolder) -> CheckIfInstructionRecordNeedsConfirmationUseCase {
  /**
   * Passing no parameters means no injection parameters reach the data source's own definition,
   * even when the caller supplied some.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CheckIfInstructionRecordNeedsConfirmationUseCase =
      CheckIfInstructionRecordNeedsConfirmationUseCase(scope.get(SchoolInfoRemoteDataSource::class))
}
