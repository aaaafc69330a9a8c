/*
 * Supplies LoadRoomsUseCase to Koin, wired to the scope's ChatEngine.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.domain.chat.ChatEngine
import com.gartalia.nit.domain.use_case.chat.LoadRoomsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadRoomsUseCaseFactory : (Scope, ParametersHolder) -> LoadRoomsUseCase {
    /**
     * Builds a fresh use case per call.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): LoadRoomsUseCase =
        LoadRoomsUseCase(scope.get<ChatEngine>())
}
