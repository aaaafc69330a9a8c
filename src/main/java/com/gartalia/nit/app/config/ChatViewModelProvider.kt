/*
 * Assembles a ChatViewModel for Koin by resolving ten dependencies from the given Scope and
 * passing them to the constructor in one step. The lookups run in sequence. The first type that
 * has no definition in the scope stops the call with a Koin exception, before any view model is
 * created.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.communication.chat.ChatViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.data.files.FilesRemoteDataSource
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.chat.ChatEngine
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.use_case.chat.CheckHasActiveLessonsUseCase
import com.gartalia.nit.domain.use_case.chat.DeclineCallUseCase
import com.gartalia.nit.domain.use_case.chat.LoadChannelByIdUseCase
import com.gartalia.nit.domain.use_case.chat.LoadRoomByIdUseCase
import com.gartalia.nit.domain.use_case.file.DownloadFileUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChatViewModelProvider : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        val userInfoRepository = scope.get<UserInfoRepository>()
        val permissionsController = scope.get<PermissionsController>()
        val chatEngine = scope.get<ChatEngine>()
        val viewLoadingService = scope.get<ViewLoadingService>()
        val downloadFileUseCase = scope.get<DownloadFileUseCase>()
        val checkHasActiveLessonsUseCase = scope.get<CheckHasActiveLessonsUseCase>()
        val filesRemoteDataSource = scope.get<FilesRemoteDataSource>()
        val loadRoomByIdUseCase = scope.get<LoadRoomByIdUseCase>()
        val loadChannelByIdUseCase = scope.get<LoadChannelByIdUseCase>()
        val declineCallUseCase = scope.get<DeclineCallUseCase>()

        // ChatEngine and PermissionsController are the same types the chat list provider fetches.
        // Whether both view models get one shared instance depends on how the scope defines those
        // types, not on this code. The argument order must follow the ChatViewModel constructor.
        return ChatViewModel(
            userInfoRepository,
            permissionsController,
            chatEngine,
            viewLoadingService,
            downloadFileUseCase,
            checkHasActiveLessonsUseCase,
            filesRemoteDataSource,
            loadRoomByIdUseCase,
            loadChannelByIdUseCase,
            declineCallUseCase,
        )
    }
}
