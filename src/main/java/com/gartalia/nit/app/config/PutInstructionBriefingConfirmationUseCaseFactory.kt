/*
 * Creates a PutInstructionBriefingConfirmationUseCase backed by the SchoolInfoRemoteDataSource
 * that the given Koin scope resolves.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.instruction_records.instruction_journal.PutInstructionBriefingConfirmationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PutInstructionBriefingConfirmationUseCaseFactory : (Scope, ParametersHolder) -> PutInstructionBriefingConfirmationUseCase {
  /**
   * No qualifier or parameters are passed to the lookup, so a missing unqualified definition makes
   * Koin throw here, before the use case's constructor runs.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PutInstructionBriefingConfirmationUseCase =
      PutInstructionBriefingConfirmationUseCase(scope.get(SchoolInfoRemoteDataSource::class))
}
