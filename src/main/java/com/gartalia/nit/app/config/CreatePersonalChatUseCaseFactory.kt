/*
 * Gives Koin a CreatePersonalChatUseCase built on ChatEngine, one of several chat use cases here
 * that depend only on that engine.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.domain.chat.ChatEngine
import com.gartalia.nit.domain.use_case.chat.CreatePersonalChatUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreatePersonalChatUseCaseFactory :
  Function2<Scope, ParametersHolder, CreatePersonalChatUseCase> {
  /**
   * Constructs a fresh instance per call; this singleton object keeps no state of its own.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): CreatePersonalChatUseCase =
    CreatePersonalChatUseCase(
      scope.get(ChatEngine::class)
    )
}
