/*
 * Loads candidate chat partners, reorders the loaded list on request, and creates personal or
 * group chat rooms. Each load or create call runs on the IO dispatcher and turns the shared
 * loading indicator on. It turns the indicator off again on both failure and success, then posts
 * any result through a LiveEvent holder. The sort function reads back the last list posted by
 * loadData, so it does nothing until a load has succeeded.
 */
package com.gartalia.nit.app.modules.communication.create_chat

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.ui.bottom_sheets.chat.CreateChatSortingBottomSheet
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.model.chat.ChatRoomType
import com.gartalia.nit.domain.model.chat.CreateRoomInfoModel
import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.model.user.UserType
import com.gartalia.nit.domain.use_case.chat.CreatePersonalChatUseCase
import com.gartalia.nit.domain.use_case.user.LoadUsersByTypeAndNameUseCase
import com.gartalia.nit.domain.use_case.user.LoadUsersByTypeAndNameUseCaseParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreateChatViewModel(
    private val usersInfoRepository: UserInfoRepository,
    private val loadUsersByClassIdAndTypeUseCase: LoadUsersByTypeAndNameUseCase,
    private val createRoomUseCase: CreatePersonalChatUseCase,
    private val viewLoadingService: ViewLoadingService
) : ViewModel() {
    /**
     * Backing holder for the user list; sort both reads and replaces its current value.
     */
    private val _studentsLiveData: LiveEvent<List<UserModel>> = LiveEvent()
    val studentsLiveData: LiveData<List<UserModel>> = _studentsLiveData
    private val _createdChat: LiveEvent<RoomModel> = LiveEvent()
    val createdChat: LiveData<RoomModel> = _createdChat

    fun loadData(userName: String?, userType: UserType?, classId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            val response = loadUsersByClassIdAndTypeUseCase.invoke(
                LoadUsersByTypeAndNameUseCaseParams(userType, userName, classId)
            )
            response.either(
                {
                    // On failure only the indicator is cleared; no list is posted, so observers
                    // keep whatever they last saw.
                    viewLoadingService.setLoadingState(false)
                },
                { data ->
                    viewLoadingService.setLoadingState(false)
                    // The current user is not offered as a chat partner
                    data.removeIf { it.id == usersInfoRepository.getUserModel().id }
                    // postValue is used because this runs off the main thread, where assigning
                    // value directly would throw.
                    _studentsLiveData.postValue(data)
                }
            )
        }
    }

    fun sort(sortingOption: CreateChatSortingBottomSheet.ChatUserListSortingOptions, context: Context) {
        // Assigning value below requires the caller to be on the main thread; a null value,
        // meaning nothing loaded yet, skips sorting.
        _studentsLiveData.value?.let { users ->
            when(sortingOption){
                CreateChatSortingBottomSheet.ChatUserListSortingOptions.BY_ROLE -> {
                    // The key is each user's role names sorted by enum name, localized, and joined
                    // with ", ". A user with two roles therefore sorts by the localized text of
                    // the role whose enum name comes first.
                    _studentsLiveData.value = users.sortedBy { it.userTypes.sortedBy { userType -> userType.name }
                        .joinToString(transform = { userType -> context.getString(userType.nameRes) }) }
                }
                CreateChatSortingBottomSheet.ChatUserListSortingOptions.BY_NAME_ASC -> {
                    // The key is "lastName firstName", so users sharing a last name fall back to
                    // first name; String comparison is case-sensitive.
                    _studentsLiveData.value = users.sortedBy { "${it.lastName} ${it.firstName}" }
                }
                CreateChatSortingBottomSheet.ChatUserListSortingOptions.BY_NAME_DESC -> {
                    // Descending order is the ascending order reversed.
                    _studentsLiveData.value = users.sortedBy { "${it.lastName} ${it.firstName}" }.reversed()
                }
            }
        }
    }

    fun createPersonalChat(userModel: UserModel, classId: String, className: String, semester: Int, schoolId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            val response = createRoomUseCase.invoke(
                CreateRoomInfoModel(
                    hashSetOf(userModel),
                    "${userModel.fullName}-${usersInfoRepository.getUserModel().fullName}",
                    classId,
                    className,
                    semester,
                    ChatRoomType.PRIVATE_CHAT,
                    schoolId
                )
            )
            response.either(
                {
                    // Failure posts no event, so screens waiting on createdChat get no callback.
                    viewLoadingService.setLoadingState(false)
                },
                { data ->
                    viewLoadingService.setLoadingState(false)
                    _createdChat.postValue(data)
                }
            )
        }
    }

    fun createGroupChat(roomInfo: CreateRoomInfoModel, roomName: String) {
        // This mutates the caller's object before launching, so the passed roomInfo keeps the new
        // name afterwards.
        roomInfo.roomName = roomName
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            val response = createRoomUseCase.invoke(roomInfo)
            response.either(
                {
                    viewLoadingService.setLoadingState(false)
                },
                { data ->
                    viewLoadingService.setLoadingState(false)
                    _createdChat.postValue(data)
                }
            )
        }
    }
}
