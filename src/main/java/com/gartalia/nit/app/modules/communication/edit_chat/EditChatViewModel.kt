/*
 * Backs a chat-editing screen: it loads candidate users for the chat, reloads them from filter
 * input, adds selected users to the room, renames the room and re-sorts the loaded user list in
 * memory. Each loading or editing call starts a coroutine on the IO dispatcher, turns the shared
 * loading indicator on, then turns it off in both the failure and success branches of the use
 * case's result. Results go out through one-shot LiveEvent streams with postValue, so they can be
 * posted from the background thread. Sorting works only on the list already held in the users
 * stream.
 */
package com.gartalia.nit.app.modules.communication.edit_chat

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.ui.bottom_sheets.chat.CreateChatSortingBottomSheet
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.model.user.UserType
import com.gartalia.nit.domain.use_case.chat.AddUsersToChatUseCase
import com.gartalia.nit.domain.use_case.chat.AddUsersToChatUseCaseParams
import com.gartalia.nit.domain.use_case.chat.EditChatNameUseCase
import com.gartalia.nit.domain.use_case.chat.EditChatNameUseCaseParams
import com.gartalia.nit.domain.use_case.user.LoadStudentsByClassIdUseCase
import com.gartalia.nit.domain.use_case.user.LoadUsersByTypeAndNameUseCase
import com.gartalia.nit.domain.use_case.user.LoadUsersByTypeAndNameUseCaseParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditChatViewModel(
    private val loadStudentsByClassIdUseCase: LoadStudentsByClassIdUseCase,
    private val loadUsersByClassIdAndTypeUseCase: LoadUsersByTypeAndNameUseCase,
    private val editChatNameUseCase: EditChatNameUseCase,
    private val viewLoadingService: ViewLoadingService,
    private val addUsersToChatUseCase: AddUsersToChatUseCase
) : ViewModel() {


    /**
     * Holds the current user list; both load methods post into it and sort rewrites it in place.
     */
    private val _studentsLiveData = LiveEvent<List<UserModel>>()
    val studentsLiveData: LiveData<List<UserModel>> get() = _studentsLiveData


    /**
     * Carries true when adding users succeeded and false when it failed.
     */
    private val _addingUsersData = LiveEvent<Boolean>()
    val addingUsersData: LiveData<Boolean> get() = _addingUsersData

    /**
     * Emitted only on a successful rename; a failed rename posts nothing here.
     */
    private val _newEditedRoom = LiveEvent<RoomModel>()
    val newEditedRoom: LiveData<RoomModel> get() = _newEditedRoom


    fun loadInitialData(room: RoomModel) {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)

            // No role or name filter is applied; classId is null for a room from the global school
            // class, otherwise the room's class id, which may also be null.
            val result = loadUsersByClassIdAndTypeUseCase(
                LoadUsersByTypeAndNameUseCaseParams(
                    userType = null,
                    userName = null,
                    classId = room.takeIf { !it.isRoomFromGlobalSchoolClass }?.roomClass?.id
                )
            )

            // The loading flag is cleared in both branches, but only success posts a list, so the
            // previous list stays after a failure.
            result.either(
                fnL = {
                    viewLoadingService.setLoadingState(false)
                }, fnR =
                {
                    viewLoadingService.setLoadingState(false)
                    _studentsLiveData.postValue(it)
                }
            )

        }
    }


    /**
     * Same flow as loadInitialData, but with caller-supplied filters and a non-null class id.
     */
    fun loadDataFromFilter(userName: String?, userType: UserType?, classId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)

            val result = loadUsersByClassIdAndTypeUseCase(
                LoadUsersByTypeAndNameUseCaseParams(
                    userType, userName, classId
                )
            )

            result.either(
                fnL = {
                    viewLoadingService.setLoadingState(false)
                }, fnR =
                {
                    viewLoadingService.setLoadingState(false)
                    _studentsLiveData.postValue(it)
                }
            )

        }
    }

    fun addUsers(
        selectedUsers: HashSet<UserModel>,
        roomModel: RoomModel
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)


            // Only user ids are sent, so two selected entries with the same id yield that id twice
            // in the list.
            val result = addUsersToChatUseCase(
                AddUsersToChatUseCaseParams(
                    roomModel,
                    selectedUsers.map { it.id }
                )
            )

            result.either(
                fnL = {
                    _addingUsersData.postValue(false)
                    viewLoadingService.setLoadingState(false)
                }, fnR = {
                    _addingUsersData.postValue(true)
                    viewLoadingService.setLoadingState(false)
                }
            )
        }
    }

    fun editChatName(newName: String, room: RoomModel) {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)

            val result = editChatNameUseCase(
                EditChatNameUseCaseParams(newName, room)
            )


            result.either(
                fnL = {
                    viewLoadingService.setLoadingState(false)
                },
                fnR = { editedRoom ->
                    _newEditedRoom.postValue(editedRoom)
                    viewLoadingService.setLoadingState(false)
                }
            )

        }
    }

    /**
     * Uses setValue, which LiveData allows only on the main thread, and the context only to
     * resolve role name resources.
     */
    fun sort(
        sortingOption: CreateChatSortingBottomSheet.ChatUserListSortingOptions,
        context: Context
    ) {
        // Does nothing if no list has been delivered yet, since the value is then null.
        _studentsLiveData.value?.let {
            // Options without a branch below leave the list unchanged.
            when (sortingOption) {
                CreateChatSortingBottomSheet.ChatUserListSortingOptions.BY_ROLE -> {
                    // Key: the user's role names (roles ordered by enum name), joined as one string
                    _studentsLiveData.value =
                        it.sortedBy { it.userTypes.sortedBy { it.name }.joinToString { context.getString(it.nameRes) } }
                }
                CreateChatSortingBottomSheet.ChatUserListSortingOptions.BY_NAME_ASC -> {
                    // Key is "lastName firstName", so "Adams Zoe" sorts before "Baker Amy"; the
                    // comparison is case-sensitive String ordering.
                    _studentsLiveData.value = it.sortedBy { "${it.lastName} ${it.firstName}" }
                }
                CreateChatSortingBottomSheet.ChatUserListSortingOptions.BY_NAME_DESC -> {
                    // Same ascending key, then reversed, so "Baker Amy" comes before "Adams Zoe".
                    _studentsLiveData.value =
                        it.sortedBy { "${it.lastName} ${it.firstName}" }.reversed()
                }
                else -> {

                }
            }
        }
    }
}
