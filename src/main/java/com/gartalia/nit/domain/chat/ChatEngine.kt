/*
 * Declares the chat engine contract: a start, restart and stop lifecycle; callback listeners for
 * whiteboards, channel lists, chat lists and created or deleted rooms; and operations on rooms,
 * messages, calls and pins. Results arrive three ways: RxJava Observables, suspend functions and
 * registered callbacks. Several subscribe calls have a matching remove or unsubscribe call.
 * Message paging and posting take no room argument, so they depend on state the implementation
 * keeps between calls.
 */
package com.gartalia.nit.domain.chat

import com.gartalia.nit.domain.model.chat.ActiveLessonModel
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.chat.ChatInputModel
import com.gartalia.nit.domain.model.chat.ChatModel
import com.gartalia.nit.domain.model.chat.ChatRoomType
import com.gartalia.nit.domain.model.chat.CreateRoomInfoModel
import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.domain.model.chat.RoomUpdate
import com.gartalia.nit.domain.model.chat.WhiteBoardModel
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.framework.network.dto.response.chat.ChatPinInfo

import io.reactivex.rxjava3.core.Observable

import java.util.ArrayList

interface ChatEngine {
    fun start()
    fun restart()
    fun stop()

    //region Whiteboard
    fun listenToWhiteBoardUpdates(onCreated: (WhiteBoardModel) -> Unit, onDeleted: (WhiteBoardModel) -> Unit)
    /**
     * Takes no argument, so it cannot single out one listener among several registrations.
     */
    fun removeSubscriptionToWhiteBoard()
    fun startWhiteBoard(activeLessonId: String): Observable<WhiteBoardModel>
    fun removeWhiteBoard(whiteBoardId: String): Observable<WhiteBoardModel>
    //endregion

    //region Channel
    fun subscribeOnChannelListUpdate(onUpdate: (RoomUpdate) -> Unit)
    /**
     * Counterpart to subscribeOnChannelListUpdate.
     */
    fun removeSubscriptionFromChannelList()
    //endregion

    //region Chat
    fun getCurrentRoom(): ChatModel?
    fun subscribeOnChatListUpdate(
        onUpdate: (RoomUpdate) -> Unit,
        onLiveCallUpdate: (Pair<String, Boolean>) -> Unit,
    )

    /**
     * Counterpart to subscribeOnChatListUpdate.
     */
    fun removeSubscriptionFromChatList()
    fun loadClassesForSemester(semester: Int, schoolId: Int): Observable<List<ChatClassModel>>
    fun loadRoomById(roomId: String, schoolId: Int): Observable<RoomModel>
    fun loadRoomsForClass(
        classId: String,
        semesterIndex: Int,
        schoolId: Int,
        name: String?,
    ): Observable<List<RoomModel>>

    fun subscribeOnCreatedDeletedChats(onCreate: (RoomModel) -> Unit, onDelete: (RoomModel) -> Unit)

    /**
     * Like loadRoomsForClass, with an extra nullable chatRoomType.
     */
    fun filterRooms(
        classId: String,
        semesterIndex: Int,
        chatRoomType: ChatRoomType?,
        schoolId: Int,
        name: String?,
    ): Observable<List<RoomModel>>

    suspend fun subscribeOnSavedMessagesUpdates(classId: String): ChatModel
    suspend fun subscribeOnRoomUpdates(room: RoomModel, schoolId: Int): ChatModel
    /**
     * Undoes subscribeOnRoomUpdates by room id alone, without the schoolId used to subscribe.
     */
    fun unsubscribeFromRoomUpdates(roomId: String)
    fun checkActiveLessonsForRoom(room: RoomModel): Observable<List<ActiveLessonModel>>
    fun createLiveCall(room: RoomModel): Observable<ActiveLessonModel>
    fun unsubscribeFromLiveCall()
    fun subscribeOnLiveCallUpdates()
    fun endLiveCall(callId: String): Observable<ActiveLessonModel>
    fun declineLiveCall(callId: String): Observable<ActiveLessonModel>
    fun pinRoom(roomId: String): Observable<ChatPinInfo>
    /**
     * Takes a pin id, not the room id pinRoom takes, and returns nothing, so callers get no
     * completion signal.
     */
    fun unpinRoom(pinId: String)
    suspend fun loadNextPageOfMessages()
    suspend fun loadNextPageOfSavedMessages(classId: String)
    suspend fun pinMessage(messageId: String, roomId: String)
    suspend fun unpinMessage(messageId: String, roomId: String)
    suspend fun postMessage(input: ChatInputModel, fileIds: List<String>)
    suspend fun saveMessage(messageId: String)
    /**
     * Takes a save id, not the message id passed to saveMessage.
     */
    suspend fun removeMessageFromSaved(saveId: String)
    /**
     * Both arguments are nullable.
     */
    suspend fun editMessage(content: String?, messageId: String?)
    suspend fun deleteMessage(messageId: String)
    fun loadActiveLessons(): Observable<List<ActiveLessonModel>>
    fun changeRoomName(newName: String, roomId: String): Observable<RoomModel>
    /**
     * Both suspending and returning an Observable, so the suspend part finishes before the
     * Observable is handed back.
     */
    suspend fun createRoom(createRoomData: CreateRoomInfoModel): Observable<RoomModel>
    fun muteRoom(room: RoomModel): Observable<RoomModel.MuteStatus>
    /**
     * Observable<Any> carries no typed result.
     */
    fun unMuteRoom(roomId: String): Observable<Any>
    fun leaveRoom(roomId: String)
    fun deleteRoom(roomId: String): Observable<Any>
    fun addUsersToChat(userIds: List<String>, roomId: String): Observable<RoomModel>
    /**
     * These three take ArrayList, while addUsersToChat accepts any List.
     */
    fun removeUsersFromChat(userIds: ArrayList<String>, roomId: String): Observable<RoomModel>
    fun blockUsers(userIds: ArrayList<String>, roomId: String): Observable<RoomModel>
    fun unblockUsers(userIds: ArrayList<String>, roomId: String): Observable<RoomModel>
    /**
     * skip is an offset into the room's file list for paging.
     */
    suspend fun loadIncludedFiles(roomId: String, skip: Int): Observable<List<FileInfo>>
    //endregion
}
