/*
 * Backs a saved-messages screen: it fetches the saved-messages chat from ChatEngine, requests
 * further pages, removes saved entries and downloads attached files. Each action runs on the IO
 * dispatcher inside viewModelScope, so pending work is cancelled when the ViewModel is cleared.
 * Results reach observers through postValue because they are produced off the main thread.
 */
package com.gartalia.nit.app.modules.communication.saved_messages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.chat.ChatEngine
import com.gartalia.nit.domain.model.chat.ChatMessageModel
import com.gartalia.nit.domain.model.chat.ChatModel
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.domain.use_case.file.DownloadFileUseCase

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class SavedMessagesViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val chatEngine: ChatEngine,
    private val downloadFileUseCase: DownloadFileUseCase
) : ViewModel() {

    val savedMessagesChat = MutableLiveData<ChatModel>()

    fun loadSavedMessages(classId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            // The ChatModel returned by the subscription call is posted once; the loading flag
            // wraps only this call.
            savedMessagesChat.postValue(chatEngine.subscribeOnSavedMessagesUpdates(classId))
            viewLoadingService.setLoadingState(false)
        }
    }

    fun deleteSavedMessage(messageModel: ChatMessageModel) {
        viewModelScope.launch(Dispatchers.IO) {
            // A message without a saved id has nothing to remove, so it is skipped without any
            // call.
            messageModel.correspondingSavedId?.let { messageId ->
                chatEngine.removeMessageFromSaved(messageId)
            }
        }
    }

    fun loadNextMessagesPage(classId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            chatEngine.loadNextPageOfSavedMessages(classId)
        }
    }

    /**
     * LiveEvent treats each file as a one-shot event rather than state that is replayed to new
     * observers.
     */
    private val _downloadFile = LiveEvent<File>()
    val downloadFile: LiveData<File>
        get() = _downloadFile
    fun loadFile(fileInfo: FileInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            // The first lambda handles failure and the second success; both clear the loading
            // flag.
            downloadFileUseCase.invoke(fileInfo).either({
                Timber.d("Download Fail")
                viewLoadingService.setLoadingState(false)
            }, {
                Timber.d("File Loaded, file: ${it.absolutePath}")
                _downloadFile.postValue(it)
                viewLoadingService.setLoadingState(false)
            })
        }
    }

}
