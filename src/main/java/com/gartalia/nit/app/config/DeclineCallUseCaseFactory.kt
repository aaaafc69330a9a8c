/*
 * Supplies DeclineCallUseCase to Koin, backed by the ChatEngine the scope provides.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.domain.chat.ChatEngine
import com.gartalia.nit.domain.use_case.chat.DeclineCallUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeclineCallUseCaseFactory : (Scope, ParametersHolder) -> DeclineCallUseCase {
    /**
     * Constructs a new use case on each call.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): DeclineCallUseCase =
        DeclineCallUseCase(scope.get<ChatEngine>())
}
