/*
 * Supplies Koin with a CheckHasActiveLessonsUseCase wired to the ChatEngine resolved from the
 * calling scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.domain.chat.ChatEngine
import com.gartalia.nit.domain.use_case.chat.CheckHasActiveLessonsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckHasActiveLessonsUseCaseFactory :
  Function2<Scope, ParametersHolder, CheckHasActiveLessonsUseCase> {
  /**
   * A new use case is created per call, while the ChatEngine instance is whatever Koin holds for
   * that type.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): CheckHasActiveLessonsUseCase =
    CheckHasActiveLessonsUseCase(
      scope.get(ChatEngine::class)
    )
}
