/*
 * Creates an EditInstructionRecordUseCase backed by the SchoolInfoRemoteDataSource from the given
 * Koin scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.instruction_records.instruction_journal.EditInstructionRecordUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EditInstructionRecordUseCaseFactory : (Scope, ParametersHolder) -> EditInstructionRecordUseCase {
  /**
   * A new use case object is built on every invocation, and only the data source lookup goes
   * through the scope.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): EditInstructionRecordUseCase =
      EditInstructionRecordUseCase(scope.get(SchoolInfoRemoteDataSource::class))
}
