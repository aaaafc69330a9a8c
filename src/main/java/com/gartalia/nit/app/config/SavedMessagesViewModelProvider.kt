/*
 * Produces a SavedMessagesViewModel for Koin by resolving a ViewLoadingService, the ChatEngine and
 * a DownloadFileUseCase from the scope. They are passed to the constructor in that order.
 * ChatEngine is the same type that the chat and chat list providers request.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.communication.saved_messages.SavedMessagesViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.chat.ChatEngine
import com.gartalia.nit.domain.use_case.file.DownloadFileUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SavedMessagesViewModelProvider : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        val viewLoadingService = scope.get<ViewLoadingService>()
        val chatEngine = scope.get<ChatEngine>()
        val downloadFileUseCase = scope.get<DownloadFileUseCase>()

        return SavedMessagesViewModel(
            viewLoadingService,
            chatEngine,
            downloadFileUseCase,
        )
    }
}
