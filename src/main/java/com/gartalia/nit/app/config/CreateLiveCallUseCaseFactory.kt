/*
 * Builds CreateLiveCallUseCase around the ChatEngine taken from the Koin scope passed in.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.domain.chat.ChatEngine
import com.gartalia.nit.domain.use_case.chat.CreateLiveCallUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateLiveCallUseCaseFactory : Function2<Scope, ParametersHolder,
    CreateLiveCallUseCase> {
  /**
   * Throws if ChatEngine cannot be resolved, so its definition must be registered before this
   * runs.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): CreateLiveCallUseCase = CreateLiveCallUseCase(
      scope.get(ChatEngine::class)
  )
}
