/*
 * Builds the chat info screen's view model from dependencies handed in at construction. create
 * never looks at modelClass. It always returns a ChatInfoViewModel with the eight collaborators in
 * constructor order, cast unchecked to the requested type.
 */
package com.gartalia.nit.app.modules.communication.chat_info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.chat.ChatEngine
import com.gartalia.nit.domain.jitsi_live_calls.JitsiCallController
import com.gartalia.nit.domain.use_case.chat.DeleteRoomUseCase
import com.gartalia.nit.domain.use_case.chat.LoadIncludedFilesUseCase
import com.gartalia.nit.domain.use_case.chat.MuteChatUseCase
import com.gartalia.nit.domain.use_case.chat.UnMuteChatUseCase
import com.gartalia.nit.domain.use_case.file.DownloadFileUseCase

class ChatInfoViewModelFactory(
    private val viewLoadingService: ViewLoadingService,
    private val downloadFileUseCase: DownloadFileUseCase,
    private val loadIncludedFilesUseCase: LoadIncludedFilesUseCase,
    private val jitsiCallController: JitsiCallController,
    private val deleteRoomUseCase: DeleteRoomUseCase,
    private val chatEngine: ChatEngine,
    private val muteChatUseCase: MuteChatUseCase,
    private val unMuteChatUseCase: UnMuteChatUseCase
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ChatInfoViewModel(
            viewLoadingService,
            downloadFileUseCase,
            loadIncludedFilesUseCase,
            jitsiCallController,
            deleteRoomUseCase,
            chatEngine,
            muteChatUseCase,
            unMuteChatUseCase
        ) as T
    }
}
