/*
 * Backs a chat info screen for one room: it holds the current room and exposes screen results
 * through LiveData and one-shot LiveEvent streams. Block, unblock and remove calls go through the
 * chat engine's Rx results, replace the room and post it on participantsUpdate. Loading files,
 * downloading, deleting, leaving, muting and starting calls run as coroutines on the IO
 * dispatcher. Those that show the shared loading indicator through viewLoadingService turn it on
 * first and off again when the result arrives. setInitialRoom must run before any method that
 * reads room.
 */
package com.gartalia.nit.app.modules.communication.chat_info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.chat.ChatEngine
import com.gartalia.nit.domain.jitsi_live_calls.CallType
import com.gartalia.nit.domain.jitsi_live_calls.JitsiCallController
import com.gartalia.nit.domain.model.chat.ChatUserModel
import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.domain.use_case.chat.DeleteRoomUseCase
import com.gartalia.nit.domain.use_case.chat.LoadIncludedFilesUseCase
import com.gartalia.nit.domain.use_case.chat.LoadIncludedFilesUseCaseParams
import com.gartalia.nit.domain.use_case.chat.MuteChatUseCase
import com.gartalia.nit.domain.use_case.chat.UnMuteChatUseCase
import com.gartalia.nit.domain.use_case.file.DownloadFileUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File

class ChatInfoViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val downloadFileUseCase: DownloadFileUseCase,
    private val loadIncludedFilesUseCase: LoadIncludedFilesUseCase,
    private val jitsiCallControllerImpl: JitsiCallController,
    private val deleteChatUseCase: DeleteRoomUseCase,
    private val chatEngine: ChatEngine,
    private val muteChatUseCase: MuteChatUseCase,
    private val unMuteChatUseCase: UnMuteChatUseCase,
) :
    ViewModel() {
    /**
     * Index of the next files page to request, starting at 0; -1 means an empty page came back and
     * paging has stopped.
     */
    var pageNumber = 0
    private val _includedFilesLiveData = MutableLiveData<List<FileInfo>>()
    val includedFilesLiveData: LiveData<List<FileInfo>> = _includedFilesLiveData
    /**
     * Reading this before setInitialRoom throws UninitializedPropertyAccessException.
     */
    lateinit var room: RoomModel

    fun setInitialRoom(room: RoomModel) {
        // Only the first call stores the room, so a repeated call keeps the model already replaced
        // by block, remove or mute results rather than resetting it.
        if (!this::room.isInitialized) {
            this.room = room
        }
    }

    /**
     * Holds every Rx subscription started here so onCleared can dispose them together.
     */
    val disposable: CompositeDisposable = CompositeDisposable()
    val participantsUpdate = LiveEvent<RoomModel>()
    /**
     * isUserBlocked is the user's current state, so true sends an unblock and false sends a block.
     */
    fun blockUnBlockUser(user: ChatUserModel, isUserBlocked: Boolean) {
        if (isUserBlocked)
            disposable.add(
                chatEngine.unblockUsers(arrayListOf(user.id), room.id).subscribe({
                    // The engine's returned room replaces the stored one, so later calls use the
                    // updated participant list; errors are only printed and post nothing.
                    room = it
                    participantsUpdate.postValue(it)
                }, { it.printStackTrace() })
            )
        else
            disposable.add(
                chatEngine.blockUsers(arrayListOf(user.id), room.id).subscribe({
                    room = it
                    participantsUpdate.postValue(it)
                }, { it.printStackTrace() })
            )
    }

    fun removeUser(user: ChatUserModel) {
        disposable.add(
            chatEngine.removeUsersFromChat(arrayListOf(user.id), room.id).subscribe({
                room = it
                participantsUpdate.postValue(it)
            }, { it.printStackTrace() })
        )
    }

    private val _downloadFile = LiveEvent<File>()
    val downloadFile: LiveData<File> = _downloadFile
    private val _deletedChatStatus = LiveEvent<Boolean>()
    val deletedChatStatus: LiveData<Boolean> = _deletedChatStatus
    private val _liveCallStartingStatus = LiveEvent<Pair<Boolean, CallType>>()
    val liveCallStartingStatus: LiveData<Pair<Boolean, CallType>> = _liveCallStartingStatus
    val mutedChatStatus: LiveEvent<Boolean> = LiveEvent()

    /**
     * Uses the room passed in, not the stored room.
     */
    fun startLiveCall(room: RoomModel, type: CallType) {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            // The call type goes back with the success flag so the observer knows which kind of
            // call was requested.
            _liveCallStartingStatus.postValue(Pair(jitsiCallControllerImpl.createLiveCall(room), type))
            viewLoadingService.setLoadingState(false)
        }
    }

    fun deleteChat(room: RoomModel) {
        Timber.d("DELETE CHAT" )
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            // The first lambda handles failure and the second success; both clear the loading
            // indicator before posting the outcome.
            deleteChatUseCase.invoke(room).either(
                {
                    viewLoadingService.setLoadingState(false)
                    _deletedChatStatus.postValue(false)
                }, {
                    viewLoadingService.setLoadingState(false)
                    _deletedChatStatus.postValue(true)
                }
            )
        }
    }

    /**
     * Posts the same true as a successful delete, so one observer closes the screen in both cases;
     * no loading indicator is shown.
     */
    fun leaveChat(room: RoomModel) {
        Timber.d("LEAVE CHAT" )
        viewModelScope.launch(Dispatchers.IO) {
            chatEngine.leaveRoom(room.id)
            _deletedChatStatus.postValue(true)
        }
    }

    fun loadIncludedFiles() {
        viewModelScope.launch(Dispatchers.IO) {
            // -1 marks that the last page has already been loaded
            if (pageNumber == -1) {
                return@launch
            }
            // The page is captured before the increment, so a call made while this one is in
            // flight asks for the next page: with pageNumber 0 this requests page 0 and leaves 1.
            val callParams = LoadIncludedFilesUseCaseParams(
                roomId = room.id,
                pageNumber = pageNumber
            )
            pageNumber++

            loadIncludedFilesUseCase.invoke(callParams).either(
                {
                    // A failed page is requested again on the next call unless a later page was
                    // requested meanwhile.
                    if (pageNumber == callParams.pageNumber + 1) pageNumber = callParams.pageNumber
                }, { filesList ->
                    viewModelScope.launch(Dispatchers.Main) {
                        // Merging runs on the main thread because LiveData.value is set here, and
                        // the new list is built from the current value plus the new page.
                        val allFiles = mutableListOf<FileInfo>()
                        if (_includedFilesLiveData.value != null) {
                            allFiles.addAll(_includedFilesLiveData.value!!)
                        }
                        // An empty page ends paging: if pages 0 and 1 return files and page 2
                        // returns none, pageNumber becomes -1 and later calls return at once.
                        if (filesList.isEmpty()) {
                            pageNumber = -1
                        }
                        allFiles.addAll(filesList)
                        _includedFilesLiveData.value = allFiles
                    }
                }
            )
        }
    }
    /**
     * Only a successful download is posted on downloadFile; a failure is just logged and clears
     * the loading indicator.
     */
    fun loadFile(fileInfo: FileInfo){
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            downloadFileUseCase.invoke(fileInfo)
                .either(
                    {
                        Timber.d("Download Fail")
                        viewLoadingService.setLoadingState(false)
                    },
                    {
                        Timber.d("File Loaded, file: ${it.absolutePath}")
                        _downloadFile.postValue(it)
                        viewLoadingService.setLoadingState(false)
                    },
                )
        }
    }

    /**
     * Toggles mute based on the stored room's isMuted flag; a failure reposts the unchanged flag
     * so the UI can restore its control.
     */
    fun muteUnMuteChat() {
        Timber.d("muteUnMuteChat, isMuted: ${room.isMuted}")
        viewModelScope.launch(Dispatchers.IO) {
            Timber.d("scope:, isMuted: ${room.isMuted}")
            if (!room.isMuted) {
                Timber.d("muteUnMuteChat, muteChatUseCase")
                muteChatUseCase.invoke(room).either(
                    {
                        mutedChatStatus.postValue(room.isMuted)
                    },
                    {
                        // On success the stored room is changed in place, so the next toggle goes
                        // the other way.
                        room.isMuted = true
                        room.muteStatusInfo = it
                        mutedChatStatus.postValue(true)
                        Any()
                    }
                )
            } else {
                Timber.d("muteUnMuteChat, unMuteChatUseCase")
                unMuteChatUseCase.invoke(room).either(
                    {
                        mutedChatStatus.postValue(room.isMuted)
                    },
                    {
                        room.isMuted = false
                        room.muteStatusInfo = null
                        mutedChatStatus.postValue(false)
                    }
                )
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes pending Rx subscriptions so their callbacks no longer replace room or post
        // updates; viewModelScope coroutines are cancelled by the ViewModel itself.
        disposable.clear()
    }
}
