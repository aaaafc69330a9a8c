/*
 * Supplies LoadRoomByIdUseCase to Koin, constructed over the ChatEngine resolved from the
 * requesting scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.domain.chat.ChatEngine
import com.gartalia.nit.domain.use_case.chat.LoadRoomByIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadRoomByIdUseCaseFactory : Function2<Scope, ParametersHolder,
    LoadRoomByIdUseCase> {
  /**
   * A missing ChatEngine definition surfaces here as a Koin resolution exception at injection
   * time.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): LoadRoomByIdUseCase = LoadRoomByIdUseCase(
      scope.get(ChatEngine::class)
  )
}
