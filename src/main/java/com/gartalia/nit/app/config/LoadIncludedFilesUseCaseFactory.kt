/*
 * Creates LoadIncludedFilesUseCase and hands it the ChatEngine resolved from Koin rather than a
 * remote data source.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.domain.chat.ChatEngine
import com.gartalia.nit.domain.use_case.chat.LoadIncludedFilesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadIncludedFilesUseCaseFactory: (Scope, ParametersHolder) -> LoadIncludedFilesUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): LoadIncludedFilesUseCase {
        // ChatEngine comes from the domain chat package, so its lifetime and sharing follow
        // however that engine is registered.
        return LoadIncludedFilesUseCase(
            chatEngine = scope.get<ChatEngine>()
        )
    }
}
