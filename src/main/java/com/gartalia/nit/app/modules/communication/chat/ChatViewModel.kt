/*
 * Backs a chat screen by loading a room, subscribing to its live updates through ChatEngine,
 * exposing the resulting state through LiveData and one-shot LiveEvents, and forwarding message
 * actions to the engine. loadChat, either directly or via loadChatFromPush, must run before any
 * method that reads the lateinit room, or that read throws UninitializedPropertyAccessException.
 * Work runs in viewModelScope on Dispatchers.IO, so every observable is updated with postValue.
 * The shared ViewLoadingService is switched on and off around each operation, and onCleared ends
 * the room subscription and any pending Rx subscriptions.
 */
package com.gartalia.nit.app.modules.communication.chat

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.data.files.FilesRemoteDataSource
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.chat.ChatEngine
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.chat.ActiveLessonModel
import com.gartalia.nit.domain.model.chat.ChatInputModel
import com.gartalia.nit.domain.model.chat.ChatMessageModel
import com.gartalia.nit.domain.model.chat.ChatModel
import com.gartalia.nit.domain.model.chat.ChatRoomType
import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.domain.model.permissions.PermissionType
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.domain.use_case.chat.CheckHasActiveLessonsUseCase
import com.gartalia.nit.domain.use_case.chat.DeclineCallUseCase
import com.gartalia.nit.domain.use_case.chat.DeclineCallUseCaseParams
import com.gartalia.nit.domain.use_case.chat.LoadChannelByIdUseCase
import com.gartalia.nit.domain.use_case.chat.LoadRoomByIdParams
import com.gartalia.nit.domain.use_case.chat.LoadRoomByIdUseCase
import com.gartalia.nit.domain.use_case.file.DownloadFileUseCase
import com.gartalia.nit.framework.network.dto.response.ChatType
import com.gartalia.nit.framework.push_notifications.PushData
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File

class ChatViewModel(
    private val userInfoRepository: UserInfoRepository,
    private val permissionsController: PermissionsController,
    internal val chatEngine: ChatEngine,
    internal val viewLoadingService: ViewLoadingService,
    private val downloadFileUseCase: DownloadFileUseCase,
    private val checkHasActiveLessonsUseCase: CheckHasActiveLessonsUseCase,
    internal val filesRemoteDataSource: FilesRemoteDataSource,
    private val loadRoomByIdUseCase: LoadRoomByIdUseCase,
    private val loadChannelByIdUseCase: LoadChannelByIdUseCase,
    private val declineCallUseCase: DeclineCallUseCase
) : ViewModel() {

    /**
     * A LiveEvent delivers each downloaded file once, so a re-subscribing observer does not
     * receive the same file a second time.
     */
    private val _downloadFile = LiveEvent<File>()

    /**
     * Holds the lesson returned by checkHasActiveLessonsUseCase, or null when that use case fails.
     */
    private val _activeCall = MutableLiveData<ActiveLessonModel>()

    /**
     * Becomes true only when the user has CHAT_ADMIN but is not among the participants of a
     * non-channel room.
     */
    private val _showCanJoinForAdmin = MutableLiveData<Boolean>()
    val downloadFile: LiveData<File> get() = _downloadFile
    val activeCall: LiveData<ActiveLessonModel> get() = _activeCall

    val showCanJoinForAdmin: LiveData<Boolean> get() = _showCanJoinForAdmin

    /**
     * Holds the joinChat subscriptions so that onCleared can drop them.
     */
    private val disposable = CompositeDisposable()

    val activeChatLiveData = MutableLiveData<ChatModel>()
    val chatRoomLiveData = MutableLiveData<RoomModel>()

    lateinit var room: RoomModel
    var lastScrollPosition: Int = -1

    val imagesLiveData = LiveEvent<ArrayList<FileInfo>>()

    var selectedFiles: ArrayList<FileInfo> = arrayListOf()

    /**
     * Posts the room at once so observers can show it, then on IO checks for an active lesson,
     * subscribes to room updates and posts the resulting ChatModel.
     */
    fun loadChat(room: RoomModel) {
        this.room = room
        chatRoomLiveData.postValue(room)
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            // The failure branch posts null so that a call left over from an earlier room does not
            // stay visible.
            checkHasActiveLessonsUseCase(room).either({ _activeCall.postValue(null) },
                {
                    _activeCall.postValue(it)
                })
            val model = chatEngine.subscribeOnRoomUpdates(
                room,
                permissionsController.getSelectedSchoolId()
            )

            Timber.d("loadChat:\nis Admin:${permissionsController.hasPermission(PermissionType.CHAT_ADMIN)}\nis NOT Participant: ${model.roomModel.participants.find { it.id == userInfoRepository.getUserModel().id } == null}")

            // For channels this block is skipped, so showCanJoinForAdmin keeps whatever value it
            // had before.
            if (!room.isChannel) {
                if (permissionsController.hasPermission(PermissionType.CHAT_ADMIN)) {
                    val participant =
                        model.roomModel.participants.find { it.id == userInfoRepository.getUserModel().id }
                    // For example, an admin with id 7 in a room whose participants have ids 3 and
                    // 5 gets true, and the screen can offer to join.
                    if (participant == null) {
                        _showCanJoinForAdmin.postValue(true)
                    } else {
                        _showCanJoinForAdmin.postValue(false)
                    }
                } else {
                    _showCanJoinForAdmin.postValue(false)
                }
            }

            activeChatLiveData.postValue(model)
            viewLoadingService.setLoadingState(false)
        }

    }

    /**
     * Adds the current user to room.id. On success it hides the join prompt; on error it only logs
     * and stops the loader, so the prompt stays.
     */
    fun joinChat() {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            disposable.add(chatEngine.run {
                addUsersToChat(arrayListOf(userInfoRepository.getUserModel().id), room.id)
                    .subscribe({
                        viewLoadingService.setLoadingState(false)
                        _showCanJoinForAdmin.postValue(false)
                    }, {
                        it.printStackTrace()
                        viewLoadingService.setLoadingState(false)
                    })
            })
        }
    }

    /**
     * This reads the last value delivered on the main thread, so it is null until loadChat's
     * postValue has been dispatched.
     */
    fun getRoomFromChat(): RoomModel? {
        return activeChatLiveData.value?.roomModel
    }

    /**
     * Turns the push into a RoomModel and reuses loadChat, which turns the loader on again and off
     * at its end. Channels are loaded by id alone, while other rooms also pass the push's
     * schoolId, or -1 when it is absent.
     */
    fun loadChatFromPush(pushData: PushData) {
        Timber.d("loadChatFromPush")
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)

            if (pushData.room.type != ChatType.CHANNEL) {
                loadRoomByIdUseCase(
                    LoadRoomByIdParams(
                        roomId = pushData.room.id,
                        schoolId = pushData.schoolId ?: -1
                    )
                ).either({
                    viewLoadingService.setLoadingState(false)
                }, {
                    loadChat(it)
                })
            } else {
                loadChannelByIdUseCase(pushData.room.id).either({
                    viewLoadingService.setLoadingState(false)
                }, {
                    loadChat(it)
                })
            }
        }
    }

    fun declineLiveCall(call: ActiveLessonModel) {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)

            // The flag is true when the user owns the call, or is CHAT_ADMIN in a private chat.
            // For example, owner id 4 with user id 4 gives true in any room type.
            val params = DeclineCallUseCaseParams(call.id, call.owner.id == userInfoRepository.getUserModel().id
                    || (room.type == ChatRoomType.PRIVATE_CHAT && permissionsController.hasPermission(PermissionType.CHAT_ADMIN)))

            // The loader is cleared on both outcomes, and no result is published.
            declineCallUseCase(params).either({
                viewLoadingService.setLoadingState(false)
            }, {
                viewLoadingService.setLoadingState(false)
            })
        }
    }

    fun getTotalCountOfUsers(room: RoomModel): Int {
        return room.participants.size
    }

    fun getTotalCountOfOnlineUsers(room: RoomModel): Int {
        // isOnline is nullable, and only an explicit true counts, so participants flagged true,
        // null and false give 1.
        return room.participants.filter { it.isOnline == true }.size
    }

    /**
     * A private chat shows the other user online only when exactly one other participant exists
     * and that participant's isOnline is true. Otherwise, including for group rooms, the result is
     * false.
     */
    fun getOnlineStatusForPersonalChat(room: RoomModel): Boolean {
        return if (room.type == ChatRoomType.PRIVATE_CHAT) {
            val participants =
                room.participants.filter { it.id != userInfoRepository.getUserModel().id }
            if (participants.size == 1) {
                participants.first().isOnline ?: false
            } else false
        } else false
    }

    /**
     * Any one of the room owner, a CHAT_ADMIN or a school staff member may unpin. Because each
     * branch returns true, the order of the checks has no effect on the result.
     */
    fun checkIfUserCanUnPinMessage(): Boolean {
        val user = userInfoRepository.getUserModel()

        when {
            room.chatOwner.id == user.id -> return true

            permissionsController.hasPermission(PermissionType.CHAT_ADMIN) -> return true

            permissionsController.isSchoolStaffMember() -> return true
        }

        return false
    }

    fun postMessage(input: ChatInputModel, context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val files = input.files

            // A text-only message is posted right away without showing the loader.
            if (files == null) {
                chatEngine.postMessage(input, arrayListOf())
            } else {
                viewLoadingService.setLoadingState(true)
                // The finally block clears the loader even when the upload throws. In that case
                // the exception propagates and no message is posted.
                val uploadedChatFiles = try {
                    filesRemoteDataSource.uploadFilesChat(room.id, files, context)
                } finally {
                    viewLoadingService.setLoadingState(false)
                }

                // A null upload result becomes an empty id list, so the message is still posted,
                // without attachments.
                chatEngine.postMessage(input, uploadedChatFiles.orEmpty().map { it.id })
            }

        }

    }

    fun loadNextMessagesPage() {
        viewModelScope.launch(Dispatchers.IO) {
            chatEngine.loadNextPageOfMessages()
        }
    }

    fun deleteMessage(messageModel: ChatMessageModel) {
        viewModelScope.launch(Dispatchers.IO) {
            chatEngine.run {
                deleteMessage(messageModel.id)
            }
        }
    }

    fun onPinMessage(messageModel: ChatMessageModel) {
        viewModelScope.launch(Dispatchers.IO) {
            chatEngine.run {
                pinMessage(messageModel.id, room.id)
            }
        }
    }

    fun unPinMessage(messageID: String) {
        viewModelScope.launch(Dispatchers.IO) {
            chatEngine.run {
                unpinMessage(messageID, room.id)
            }
        }
    }

    fun onEdit(input: ChatInputModel) {
        viewModelScope.launch(Dispatchers.IO) {

            // When there is no targetMessage, a null id is passed on to the engine.
            chatEngine.editMessage(input.userMessage, input.targetMessage?.id)

        }
    }

    fun onSave(messageModel: ChatMessageModel) {
        viewModelScope.launch(Dispatchers.IO) {
            chatEngine.run {
                saveMessage(messageModel.id)
            }
        }
    }

    fun loadFile(fileInfo: FileInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)

            // On success the file goes out through the one-shot downloadFile event. On failure
            // only a log line is written.
            downloadFileUseCase(fileInfo).either({
                Timber.d("Download Fail")
                viewLoadingService.setLoadingState(false)
            }, {
                Timber.d("File Loaded, file: ${it.absolutePath}")
                _downloadFile.postValue(it)
                viewLoadingService.setLoadingState(false)
            })
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The room is only set once a chat has been loaded
        if (::room.isInitialized) {
            chatEngine.unsubscribeFromRoomUpdates(room.id)
        }
        // Cancels any joinChat subscription that has not yet completed.
        disposable.clear()
    }

    /**
     * Queries MediaStore images sorted by DATE_TAKEN, oldest first, and builds one FileInfo per
     * row with a content URI for that row. A null cursor gives an empty list.
     */
    private fun loadImagesFromGallery(context: Context): ArrayList<FileInfo> {
        val imagesList = ArrayList<FileInfo>()
        val uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media._ID
        )
        val sortOrder = MediaStore.Images.Media.DATE_TAKEN + " ASC"

        val query = context.contentResolver.query(
            uri,
            projection,
            null,
            null,
            sortOrder
        )

        query?.apply {
            while (moveToNext()) {
                // getColumnIndexOrThrow throws if a column is missing from the projection. SIZE
                // and DATE_TAKEN are projected but only _ID and DISPLAY_NAME are read here.
                val idColumn = getColumnIndexOrThrow(MediaStore.Images.Media._ID)

                val nameColumn =
                    getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)

                // path is the path of the collection URI, so it is the same for every image; only
                // id and file identify the individual row.
                val fileInfo = FileInfo(
                    id = getInt(idColumn).toString(),
                    fileName = getString(nameColumn),
                    path = uri.path,
                    file = ContentUris.withAppendedId(uri, getInt(idColumn).toLong())
                )

                imagesList.add(
                    fileInfo
                )
            }
            // Because this sits inside apply, the cursor is closed only when the query returned
            // one.
            close()
        }

        return imagesList
    }


    /**
     * Runs the gallery query off the main thread and publishes the list once through
     * imagesLiveData.
     */
    fun getAllImages(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            imagesLiveData.postValue(loadImagesFromGallery(context))
        }
    }

}
