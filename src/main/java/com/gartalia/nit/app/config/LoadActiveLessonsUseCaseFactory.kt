/*
 * Produces LoadActiveLessonsUseCase for Koin, resolving its single ChatEngine dependency from the
 * given scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.domain.chat.ChatEngine
import com.gartalia.nit.domain.use_case.chat.LoadActiveLessonsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadActiveLessonsUseCaseFactory :
  Function2<Scope, ParametersHolder, LoadActiveLessonsUseCase> {
  /**
   * The ParametersHolder in the signature lets the object fit Koin's definition type.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): LoadActiveLessonsUseCase =
    LoadActiveLessonsUseCase(
      scope.get(ChatEngine::class)
    )
}
