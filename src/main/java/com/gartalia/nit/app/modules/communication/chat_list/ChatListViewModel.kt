/*
 * Backs a chat room list screen by loading a class's rooms through ChatEngine and publishing them
 * as one mutable list in rooms, with pinned rooms first. Either loadRooms overload fills that list
 * and records selectedClassId, which loadRoomsWithFilter later reuses. Pin, unpin, leave and mute
 * change the same list in place, and the socket handlers from listenToMessageUpdates do too. Those
 * handlers post only positions (groupUpdate, targetGroupUpdate, notifyItemAdded/RemovedAtPosition)
 * so the view can animate single rows, and onCleared drops the pin subscriptions and the engine's
 * list handlers.
 */
package com.gartalia.nit.app.modules.communication.chat_list

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gartalia.nit.R
import com.gartalia.nit.common.ServiceBundle
import com.gartalia.nit.common.map
import com.gartalia.nit.domain.chat.ChatEngine
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.chat.ChatRoomType
import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.domain.use_case.chat.LoadRoomsUseCase
import com.gartalia.nit.domain.use_case.school.LoadSchoolInfoUseCase
import com.gartalia.nit.domain.use_case.school.LoadSemesterInfoUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatListViewModel(
    private val serviceBundle: ServiceBundle,
    private val loadSchoolInfoUseCase: LoadSchoolInfoUseCase,
    private val loadSemesterInfoUseCase: LoadSemesterInfoUseCase,
    private val chatEngine: ChatEngine,
    private val loadRoomsUseCase: LoadRoomsUseCase,
    private val permissionsController: PermissionsController
): ViewModel() {

    private val disposables = CompositeDisposable()
    /**
     * The list posted here is the one every later method mutates in place, so the posted positions
     * index into this list.
     */
    private val _rooms = MutableLiveData<ArrayList<RoomModel>>()
    val rooms: LiveData<ArrayList<RoomModel>>
        get() = _rooms
    private val _classIndicator = MutableLiveData<String>()
    val classIndicator: LiveData<String>
        get() = _classIndicator
    private val _selectedSemester = MutableLiveData<Int>()
    val selectedSemester: LiveData<Int>
        get() = _selectedSemester

    /**
     * Pair of (old position, new position) for a room that moved after a message update.
     */
    private val _groupUpdate = MutableLiveData<Pair<Int, Int>>()
    val groupUpdate: LiveData<Pair<Int, Int>>
        get() = _groupUpdate

    /**
     * Position of a room whose content changed but which stayed in place.
     */
    private val _targetGroupUpdate = MutableLiveData<Int>()
    val targetGroupUpdate: LiveData<Int>
        get() = _targetGroupUpdate

    private val _displayNoClassView = MutableLiveData<Boolean>()
    val displayNoClassView: LiveData<Boolean>
        get() = _displayNoClassView

    private val _notifyItemAddedAtPosition = MutableLiveData<Int>()
    val notifyItemAddedAtPosition: LiveData<Int>
        get() = _notifyItemAddedAtPosition

    private val _notifyItemRemovedAtPosition = MutableLiveData<Int>()
    val notifyItemRemovedAtPosition: LiveData<Int>
        get() = _notifyItemRemovedAtPosition


    /**
     * Set by both loadRooms overloads and read by loadRoomsWithFilter, which falls back to an
     * empty id while this is null.
     */
    var selectedClassId: String? = null
    var selectedClassName: String? = null

    /**
     * A blank classId only shows the no-class view and never touches the loading state. Otherwise
     * the indicator is set with value, so this must run on the main thread, and the rest runs on
     * the IO dispatcher. The semester from the args wins; without one the current semester is
     * used.
     */
    fun loadRooms(schoolData: ChatListStartingArgs, context: Context) {
        if (schoolData.classId.isBlank()) {
            _displayNoClassView.postValue(true)
        } else {
            _classIndicator.value = if (schoolData.isGlobalSchoolClass) {
                context.getString(R.string.school)
            } else {
                schoolData.className
            }


            selectedClassId = schoolData.classId
            selectedClassName = schoolData.className

            viewModelScope.launch(Dispatchers.IO) {
                serviceBundle.viewLoadingService.setLoadingState(true)
                loadSemesterInfoUseCase(Unit).map { semesterInfo ->
                    val semester = if (schoolData.semester != null) {
                        semesterInfo.getSemester(schoolData.semester!!).semester
                    } else {
                        semesterInfo.current.semester
                    }
                    setSemester(semester)
                    chatEngine.loadRoomsForClass(schoolData.classId, semester, schoolData.schoolId, null)
                        .subscribe({ rooms ->
                            serviceBundle.viewLoadingService.setLoadingState(false)
                            // Both sorts are stable, so this gives pinned first with each group
                            // newest first. For example, A(pinned, time 1), B(unpinned, 3) and
                            // C(pinned, 2) become B, C, A after the reverse, then C, A, B.
                            _rooms.postValue(ArrayList(rooms.sortedBy { it.lastMessageTime }.reversed().sortedBy { !it.isPinned }))
                        }) { throwable ->
                            serviceBundle.viewLoadingService.setLoadingState(false)
                            throwable.printStackTrace()
                        }
                }
            }
        }
    }

    /**
     * Loading is switched on from the calling thread. The school id comes from the args, or else
     * from the permissions controller.
     */
    fun loadRoomsWithFilter(semesterIndex: Int, roomType: ChatRoomType?, schoolData: ChatListStartingArgs?, name: String?) {
        serviceBundle.viewLoadingService.setLoadingState(true)

        chatEngine.filterRooms(selectedClassId ?: "", semesterIndex, roomType,
            schoolData?.schoolId ?: permissionsController.getSelectedSchoolId(), name)
            .subscribe({rooms ->
                serviceBundle.viewLoadingService.setLoadingState(false)
                // Only the pinned flag is sorted on, and the sort is stable, so within each group
                // the engine's own order is kept.
                _rooms.postValue(ArrayList(rooms.sortedBy { !it.isPinned }))
            }) { throwable ->
                serviceBundle.viewLoadingService.setLoadingState(false)
                throwable.printStackTrace()
            }
    }


    /**
     * Uses postValue so it can be called from the IO coroutine in loadRooms.
     */
    fun setSemester(semester: Int) {
        _selectedSemester.postValue(semester)
    }

    /**
     * Loads the school and semester info one after the other before checking either. A missing
     * class name shows as "-", and the current semester is always used.
     */
    fun loadRooms() {
        viewModelScope.launch(Dispatchers.IO) {
            serviceBundle.viewLoadingService.setLoadingState(true)
            val schoolInfoRes = loadSchoolInfoUseCase(Unit)
            val semesterInfoRes = loadSemesterInfoUseCase(Unit)
            schoolInfoRes.map { schoolInfo ->
                if (schoolInfo.classId.isNullOrBlank()) {
                    // The loading state is cleared here because no room request follows.
                    _displayNoClassView.postValue(true)
                    serviceBundle.viewLoadingService.setLoadingState(false)
                } else {
                    _classIndicator.postValue(schoolInfo.className ?: "-")

                    semesterInfoRes.map { semesterInfo ->
                        setSemester(semesterInfo.current.semester)
                        selectedClassId = schoolInfo.classId
                        selectedClassName = schoolInfo.className
                        chatEngine.loadRoomsForClass(schoolInfo.classId, semesterInfo.current.semester, permissionsController.getSelectedSchoolId(), null)
                            .subscribe({ rooms ->
                                serviceBundle.viewLoadingService.setLoadingState(false)
                                // Pinned rooms come before unpinned ones, and each group is
                                // descending by lastMessageTime.
                                val roomsPinned = rooms.filter { it.isPinned }.sortedByDescending { it.lastMessageTime }
                                val roomsNotPinned = rooms.filter { !it.isPinned }.sortedByDescending { it.lastMessageTime }
                                val roomsList = ArrayList<RoomModel>()
                                roomsList.addAll(roomsPinned)
                                roomsList.addAll(roomsNotPinned)
                                _rooms.postValue(roomsList)
                            }) { throwable ->
                                serviceBundle.viewLoadingService.setLoadingState(false)
                                throwable.printStackTrace()
                            }
                    }
                }
            }
        }
    }

    /**
     * Optimistic pin: the room is flagged and moved to index 0 at once, but nothing is posted, so
     * the view must move the row itself. The pinId stored on success is what unpinChat later
     * needs.
     */
    fun pinChat(pinnedPosition: Int) {
        rooms.value?.let { rooms ->
            val pinnedRoom = rooms[pinnedPosition]
            pinnedRoom.isPinned = true
            rooms.removeAt(pinnedPosition)
            rooms.add(0, pinnedRoom)
            disposables.add(chatEngine.pinRoom(pinnedRoom.id).subscribe({ pinnedRoomInfo ->
                pinnedRoom.pinId = pinnedRoomInfo.id
            }) { throwable ->
                throwable.printStackTrace()
                // The request did not succeed, so the room goes back among the unpinned rooms.
                pinnedRoom.isPinned = false
                // The room goes back to the first unpinned slot. For example, pinning index 2 of
                // [P1, U1, U2] gives [U2, P1, U1]; on failure U2 is removed, one room is still
                // pinned, and the list becomes [P1, U2, U1], which is then posted whole.
                if (rooms.remove(pinnedRoom)) {
                    rooms.add(rooms.count { it.isPinned }, pinnedRoom)
                    _rooms.postValue(rooms)
                }
            })
        }
    }

    /**
     * Returns the room's new position for the view, or -1 when no list is loaded. It relies on
     * pinned rooms coming first, so the count of pinned rooms (taken while this room is still
     * pinned) is the index of the first unpinned one. The list is not posted.
     */
    fun unpinChat(positionToUnpin: Int): Int {
        rooms.value?.let { rooms ->
            val unpinnedRoom = rooms[positionToUnpin]
            val firstNotPinnedChatIndex = rooms.count { it.isPinned }
            val updatedPosition = if (firstNotPinnedChatIndex == rooms.size) {
                // the unpinned chat is moved to the end of the list
                unpinnedRoom.isPinned = false
                rooms.add(unpinnedRoom)
                // Adding before removing leaves the room at size - 1. For example, with three
                // pinned rooms and position 0, the list grows to 4 and the room ends at index 2.
                rooms.removeAt(positionToUnpin)
                rooms.size - 1
            } else if (firstNotPinnedChatIndex == 1) {
                // there is only one pinned chat
                unpinnedRoom.isPinned = false
                0
            } else if (firstNotPinnedChatIndex == (positionToUnpin + 1)) {
                // the unpinned chat is the last pinned chat
                unpinnedRoom.isPinned = false
                positionToUnpin
            } else {
                unpinnedRoom.isPinned = false
                rooms.add(firstNotPinnedChatIndex, unpinnedRoom)
                // The removed original sits before the insert point, so the room shifts to one
                // less. For example, [P0, P1, P2, U] with position 0 becomes [P1, P2, P0, U], and
                // the result is 2.
                rooms.removeAt(positionToUnpin)
                firstNotPinnedChatIndex - 1
            }
            // The server is told only when pinChat stored a pin id.
            unpinnedRoom.pinId?.let { pinId ->
                chatEngine.unpinRoom(pinId)
            }
            return updatedPosition
        }
        return -1
    }

    /**
     * The socket keeps every handler it is given, and the fragment calls this on each rooms
     * emission, so the handlers are registered only once per view model.
     */
    private var listeningToMessageUpdates = false

    fun listenToMessageUpdates() {
        if (listeningToMessageUpdates) return
        listeningToMessageUpdates = true
        // Message update: a null lastMessage and an unreadCount of -1 both leave the stored values
        // as they are.
        chatEngine.subscribeOnChatListUpdate({ updatedRoom ->
            rooms.value?.let { rooms ->
                var roomPosition = -1
                rooms.forEachIndexed { i, room ->
                    if (room.id == updatedRoom.roomId) {
                        updatedRoom.lastMessage?.let { lastMessage ->
                            room.lastMessage = lastMessage
                        }
                        if (updatedRoom.unreadCount != -1) {
                            room.unreadCount = updatedRoom.unreadCount
                        }
                        roomPosition = i
                    }
                }
                if (roomPosition != -1) {
                    // -1 when no chat is pinned, so the updated chat moves to the top
                    var lastPinnedIndex = -1
                    rooms.forEachIndexed { i, room ->
                        if (room.isPinned) {
                            lastPinnedIndex = i
                        }
                    }

                    val item = rooms[roomPosition]
                    // An unpinned room moves to the top of the unpinned group. For example, an
                    // update to U2 in [P, U1, U2] gives [P, U2, U1] and posts (2, 1). A pinned
                    // room stays where it is.
                    if (roomPosition > lastPinnedIndex) {
                        rooms.remove(item)
                        if (rooms.isEmpty()) {
                            rooms.add(item)
                            // The room was the only one, so it goes back to 0 and the pair is (0,
                            // 0).
                            _groupUpdate.postValue(Pair(0, 0))
                        } else {
                            rooms.add(lastPinnedIndex + 1, item)
                            _groupUpdate.postValue(Pair(roomPosition, lastPinnedIndex + 1))
                        }
                    } else {
                        rooms[roomPosition] = item
                        _targetGroupUpdate.postValue(roomPosition)
                    }
                }
            }
        }, { roomIdHasActiveCallUpdate ->
            rooms.value?.let { rooms ->
                var roomPosition = -1
                rooms.forEachIndexed { i, room ->
                    if (room.id == roomIdHasActiveCallUpdate.first) {
                        room.hasActiveCall = roomIdHasActiveCallUpdate.second
                        roomPosition = i
                    }
                }
                // Posts -1 when no room has that id.
                _targetGroupUpdate.postValue(roomPosition)
            }
        })

        // New rooms go to index 0, above any pinned rooms.
        chatEngine.subscribeOnCreatedDeletedChats({ created ->
            rooms.value?.let { rooms ->
                rooms.add(0, created)
                _notifyItemAddedAtPosition.postValue(0)
            }
        }, { deleted ->
            rooms.value?.let { rooms ->
                var index = -1
                // The posted index comes from an id match and stays -1 when none matches.
                rooms.forEachIndexed { i, room ->
                    if (deleted.id == room.id) {
                        index = i
                    }
                }
                rooms.remove(deleted)
                _notifyItemRemovedAtPosition.postValue(index)
            }
        })
    }

    /**
     * Removes the room locally without posting, so the view removes the row itself.
     */
    fun leaveChat(position: Int) {
        rooms.value?.let { rooms ->
            val roomToLeave = rooms[position]
            rooms.removeAt(position)
            chatEngine.leaveRoom(roomToLeave.id)
        }
    }

    /**
     * Unmuting uses the id kept from an earlier mute, or an empty id without one. Errors from
     * either request are ignored.
     */
    fun muteUnMuteChat(position: Int) {
        rooms.value?.let { rooms ->
            val room = rooms[position]
            if (room.isMuted) {
                chatEngine.unMuteRoom(room.muteStatusInfo?.id ?: "")
                    .subscribe({
                    }) {
                    }
            } else {
                chatEngine.muteRoom(room)
                    .subscribe({ muteStatusInfo ->
                        room.muteStatusInfo = muteStatusInfo
                    }) {
                    }
            }
            // The local flag flips straight away, before either request finishes.
            rooms[position].isMuted = !rooms[position].isMuted
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The only disposables added are the pin requests from pinChat.
        disposables.clear()
        // Stops the engine calling the handlers registered in listenToMessageUpdates.
        chatEngine.removeSubscriptionFromChatList()
    }
}
