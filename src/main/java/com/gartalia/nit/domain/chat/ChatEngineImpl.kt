/*
 * Implements the chat operations on top of one socket client. Most operations build a
 * SocketRequest from a path, a request type, an optional id, data or query, and a response type,
 * then send it through socketClient.request. They either return the resulting Observable mapped
 * into domain models or block on its first item. Opening a room with subscribeOnRoomUpdates loads
 * the newest page, stores it in the shared chatModel, joins the room and registers observers whose
 * callbacks feed that model; unsubscribeFromRoomUpdates undoes this and clears chatModel. Saved
 * messages live in a separate savedMessagesModel, and per-model counters stop paging once a page
 * adds nothing. Chat list, channel list, live call and whiteboard events are exposed through
 * callback registration methods with matching removal methods.
 */
package com.gartalia.nit.domain.chat

import com.fasterxml.jackson.core.type.TypeReference
import com.gartalia.nit.app.config.Constants
import com.gartalia.nit.domain.contoller.AuthController
import com.gartalia.nit.domain.contoller.HeaderController
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.chat.ActiveLessonModel
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.chat.ChatInputModel
import com.gartalia.nit.domain.model.chat.ChatMessageMapper
import com.gartalia.nit.domain.model.chat.ChatMessageModel
import com.gartalia.nit.domain.model.chat.ChatModel
import com.gartalia.nit.domain.model.chat.ChatRoomType
import com.gartalia.nit.domain.model.chat.CreateRoomInfoModel
import com.gartalia.nit.domain.model.chat.RoomMapper
import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.domain.model.chat.RoomUpdate
import com.gartalia.nit.domain.model.chat.RoomUpdateType
import com.gartalia.nit.domain.model.chat.WhiteBoardModel
import com.gartalia.nit.domain.model.user.ChatFilesMapper
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.domain.use_case.chat.ActiveLessonEndingResponse
import com.gartalia.nit.framework.network.dto.request.ChatRoomTypeFilter
import com.gartalia.nit.framework.network.dto.request.GeneralIdRequest
import com.gartalia.nit.framework.network.dto.request.chat.AddUsersToChatRequest
import com.gartalia.nit.framework.network.dto.request.chat.BlockUsersToChatRequest
import com.gartalia.nit.framework.network.dto.request.chat.ChangeChatNameRequest
import com.gartalia.nit.framework.network.dto.request.chat.ChannelIdRequest
import com.gartalia.nit.framework.network.dto.request.chat.CreateMessageRequest
import com.gartalia.nit.framework.network.dto.request.chat.CreateRoomRequest
import com.gartalia.nit.framework.network.dto.request.chat.CreateWhiteBoardRequest
import com.gartalia.nit.framework.network.dto.request.chat.FindActiveLessonRequest
import com.gartalia.nit.framework.network.dto.request.chat.PinMessageRequest
import com.gartalia.nit.framework.network.dto.request.chat.RemoveUsersFromChatRequest
import com.gartalia.nit.framework.network.dto.request.chat.RoomJoinRequest
import com.gartalia.nit.framework.network.dto.request.chat.RoomNameQuery
import com.gartalia.nit.framework.network.dto.request.chat.RoomSubscriptionRequest
import com.gartalia.nit.framework.network.dto.request.chat.SaveMessageRequest
import com.gartalia.nit.framework.network.dto.request.chat.SchoolIdRequest
import com.gartalia.nit.framework.network.dto.request.chat.SemesterIdRequest
import com.gartalia.nit.framework.network.dto.request.chat.TextRequest
import com.gartalia.nit.framework.network.dto.request.chat.UnBlockUsersFromChatRequest
import com.gartalia.nit.framework.network.dto.response.ChannelLastMessageUpdateResponse
import com.gartalia.nit.framework.network.dto.response.ChatLastMessageUpdateResponse
import com.gartalia.nit.framework.network.dto.response.ChatType
import com.gartalia.nit.framework.network.dto.response.ChatUpdateResponse
import com.gartalia.nit.framework.network.dto.response.chat.ActiveLessonResponse
import com.gartalia.nit.framework.network.dto.response.chat.ChatClassResponse
import com.gartalia.nit.framework.network.dto.response.chat.ChatIncludedFileResponse
import com.gartalia.nit.framework.network.dto.response.chat.ChatMessageResponse
import com.gartalia.nit.framework.network.dto.response.chat.ChatPinInfo
import com.gartalia.nit.framework.network.dto.response.chat.RoomsResponse
import com.gartalia.nit.framework.network.dto.response.chat.SavedMessageResponse
import com.gartalia.nit.framework.network.dto.response.chat.WhiteBoardResponse
import com.gartalia.nit.framework.network.socket.NITSocketClient
import com.gartalia.nit.framework.network.socket.NITSocketClientImpl
import com.gartalia.nit.framework.network.socket.SocketEvent
import com.gartalia.nit.framework.network.socket.SocketEventType
import com.gartalia.nit.framework.network.socket.SocketQuery
import com.gartalia.nit.framework.network.socket.SocketRequest
import com.gartalia.nit.framework.network.socket.SocketRequestType
import com.gartalia.nit.framework.push_notifications.PushNotificationService

import io.reactivex.rxjava3.core.Observable

import timber.log.Timber

/**
 * The auth and header controllers are used only to build socket clients. The permissions
 * controller supplies the selected school for media queries, and the push service records which
 * room is open.
 */
class ChatEngineImpl(
    private val permissionsController: PermissionsController,
    private val authController: AuthController,
    private val headerController: HeaderController,
    private val pushNotificationService: PushNotificationService
) : ChatEngine {
    /**
     * Replaced wholesale by restart(). Every request and observer goes through whichever instance
     * is current at call time, so observers registered before a restart stay on the old instance.
     */
    private var socketClient: NITSocketClient = NITSocketClientImpl(authController, headerController)
    /**
     * Saved messages model, null until subscribeOnSavedMessagesUpdates runs. Saved paging does
     * nothing while it is null, and removeMessageFromSaved skips its model update.
     */
    private var savedMessagesModel: ChatModel? = null
    /**
     * Model of the open room, or null when none is open. subscribeOnRoomUpdates sets it and
     * unsubscribeFromRoomUpdates clears it. postMessage, editMessage, deleteMessage and
     * saveMessage send nothing while it is null. Observer callbacks read it when an event arrives,
     * so events after it is cleared are dropped.
     */
    internal var chatModel: ChatModel? = null
    /**
     * Holds chatModel's messagesCount at the moment the last page was requested.
     * loadNextPageOfMessages compares against it to stop requesting once a load adds nothing.
     * Reset to 0 whenever a room is opened.
     */
    private var lasLoadedMessagesPortion: Int = 0
    /**
     * Same guard as lasLoadedMessagesPortion, but for savedMessagesModel;
     * subscribeOnSavedMessagesUpdates resets it to 0.
     */
    private var lastLoadedSavedMessagesPotion: Int = 0

    companion object {
        /**
         * Page size for room and saved message loads. For those loads, skip is an item count,
         * normally the current messagesCount.
         */
        private const val MESSAGE_LOAD_LIMIT = 50
        /**
         * Page size for included files; loadIncludedFiles multiplies its page index by this to get
         * the number of items to skip.
         */
        private const val INCLUDED_FILES_LOAD_LIMIT = 50
    }

    /**
     * Shared by the request methods and the socket observer callbacks, so one instance maps both
     * replies and pushed events.
     */
    internal val messageMapper = ChatMessageMapper()
    internal val roomMapper = RoomMapper()

    init {
        // Clears the push service's current room on logout, so it no longer holds a room id once
        // the session ends.
        authController.addOnLogOutCallBack {
            pushNotificationService.setCurrentRoom(null)
        }
    }

    /**
     * Only connects the current client. Room, list, live call and whiteboard observers are added
     * separately by their subscribe methods.
     */
    override fun start() {
        Timber.d("ChatEngine, start")
        socketClient.connect()
    }

    override fun stop() {
        Timber.d("ChatEngine, stop")
        // Drops the DECLINED media observer added by subscribeOnLiveCallUpdates before
        // disconnecting; other observers are removed by their own unsubscribe methods.
        socketClient.removeSubscriptionFromEvent(SocketEvent(SocketEventType.DECLINED, "media"))
        socketClient.disconnect()
    }

    override fun restart() {
        // Builds a fresh client without disconnecting the old one and without connecting the new
        // one; start() does the connecting. This method does not move over observers registered
        // through the previous client.
        socketClient = NITSocketClientImpl(authController, headerController)
    }

    /**
     * Null if no room has been opened yet or after unsubscribeFromRoomUpdates.
     */
    override fun getCurrentRoom(): ChatModel? = chatModel

    /**
     * Sends a new message to the open room and does not read the reply. The message reaches
     * chatModel through the CREATED messages_v2 observer registered in subscribeOnRoomUpdates.
     * Nothing is sent when no room is open.
     */
    override suspend fun postMessage(input: ChatInputModel, fileIds: List<String>) {
        chatModel?.let {
            // important is sent as true or null, never false. replyTo is the id of the message
            // being answered, or null when input has no target message. targetId is always the
            // open room's id with type ROOM.
            val postMessageRequest = SocketRequest.Builder<ChatMessageResponse>()
                .path("messages_v2")
                .ofType(SocketRequestType.CREATE)
                .setResponseClass(object : TypeReference<ChatMessageResponse>() {})
                .addData(
                    CreateMessageRequest(
                        important = if (input.isImportant) true else null,
                        // the text is cut to at most 5000 characters
                        text = if ((input.userMessage?.length ?: 0) > Constants.MAX_MESSAGE_LEN)
                            input.userMessage?.take(Constants.MAX_MESSAGE_LEN)
                        else
                            input.userMessage,
                        targetId = it.roomModel.id,
                        targetType = ChatType.ROOM,
                        files = fileIds,
                        replyTo = input.targetMessage?.id
                    )
                )
                .build()
            socketClient.request(postMessageRequest)
        }
    }

    /**
     * Patches the text of one message, waits for the reply with blockingFirst and applies the
     * mapped message to chatModel. A null messageId or no open room makes it a no-op, while a null
     * content is still sent. Unlike deleteMessage, a failed request throws out of blockingFirst to
     * the caller.
     */
    override suspend fun editMessage(content: String?, messageId: String?) {
        chatModel?.let {
            messageId?.let { id ->
                val editMessageRequest = SocketRequest.Builder<ChatMessageResponse>()
                    .path("messages_v2")
                    .ofType(SocketRequestType.PATCH)
                    .setResponseClass(object : TypeReference<ChatMessageResponse>() {})
                    .forId(id)
                    .addData(
                        TextRequest(
                            content
                        )
                    )
                    .build()
                // blockingFirst holds the calling thread until the first reply arrives, even
                // though the function is suspend.
                val editMessageModel = socketClient.request(editMessageRequest)
                    .map { messageMapper.map(it) }.blockingFirst()
                // Read again with ?. because chatModel may have been cleared while the call was
                // blocked.
                chatModel?.editMessage(editMessageModel)
            }
        }
    }

    /**
     * Removes a message and deletes the returned copy from chatModel. Any exception from sending,
     * waiting or mapping is caught and dropped. A failed delete therefore leaves the model
     * unchanged and the caller sees no error.
     */
    override suspend fun deleteMessage(messageId: String) {
        chatModel?.let {
            try {
                val deleteMessageRequest = SocketRequest.Builder<ChatMessageResponse>()
                    .path("messages_v2")
                    .ofType(SocketRequestType.REMOVE)
                    .setResponseClass(object : TypeReference<ChatMessageResponse>() {})
                    .forId(messageId)
                    .build()
                val deletedMessageModel = socketClient.request(deleteMessageRequest)
                    .map { messageMapper.map(it) }.blockingFirst()
                chatModel?.deleteMessage(deletedMessageModel)
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Adds a message to saved messages, tagged with the open room's id. The reply is not read and
     * savedMessagesModel is not touched here, so the saved list shows the entry only after it is
     * loaded again.
     */
    override suspend fun saveMessage(messageId: String) {
        chatModel?.let {
            val saveMessageRequest = SocketRequest.Builder<ChatMessageResponse>()
                .path("saves")
                .ofType(SocketRequestType.CREATE)
                .setResponseClass(object : TypeReference<ChatMessageResponse>() {})
                .addData(
                    SaveMessageRequest(
                        message = messageId,
                        room = it.roomModel.id
                    )
                )
                .build()
            socketClient.request(saveMessageRequest)
        }
    }

    /**
     * Deletes a saved entry by its save id, not by the message id. It then removes the mapped
     * result from savedMessagesModel when that model exists. Runs whether or not a room is open;
     * the response type and mapper are the RemoveMessageFromSaved classes, and the mapper receives
     * this engine.
     */
    override suspend fun removeMessageFromSaved(saveId: String) {
        val removeSaveMessageRequest = SocketRequest.Builder<SavedMessageResponse>()
            .path("saves")
            .ofType(SocketRequestType.REMOVE)
            .setResponseClass(RemoveMessageFromSavedSocketRequest())
            .forId(saveId)
            .build()
        // blockingFirst waits for the reply. A failed request throws to the caller before the
        // saved model is touched.
        val removedSavedMessage = socketClient.request(removeSaveMessageRequest)
            .map(RemoveMessageFromSavedMapper(this)).blockingFirst()
        savedMessagesModel?.deleteMessage(removedSavedMessage)
    }

    /**
     * Sets the room's pinned message by patching the room, then marks the message pinned in
     * chatModel straight away without reading the reply. roomId is passed separately, so
     * chatModel, when present, is updated whatever room the id names.
     */
    override suspend fun pinMessage(messageId: String, roomId: String) {
        val pinMessageRequest = SocketRequest.Builder<RoomsResponse>()
            .path("rooms")
            .ofType(SocketRequestType.PATCH)
            .forId(roomId)
            .setResponseClass(object : TypeReference<RoomsResponse>() {})
            .addData(
                PinMessageRequest(
                    pinnedMessage = messageId
                )
            )
            .build()
        socketClient.request(pinMessageRequest)
        chatModel?.onMessagePinned(messageId)
    }

    /**
     * Same patch as pinMessage, but with pinnedMessage set to null; chatModel is told which
     * message lost its pin.
     */
    override suspend fun unpinMessage(messageId: String, roomId: String) {
        val unpinMessageRequest = SocketRequest.Builder<RoomsResponse>()
            .path("rooms")
            .ofType(SocketRequestType.PATCH)
            .forId(roomId)
            .setResponseClass(object : TypeReference<RoomsResponse>() {})
            .addData(
                PinMessageRequest(
                    pinnedMessage = null
                )
            )
            .build()
        socketClient.request(unpinMessageRequest)
        chatModel?.onMessageUnPinned(messageId)
    }

    /**
     * Pins a whole room through the pinnes path and returns the pin record. unpinRoom takes a pin
     * id, not a room id.
     */
    override fun pinRoom(roomId: String): Observable<ChatPinInfo> {
        val request = SocketRequest.Builder<ChatPinInfo>()
            .path("pinnes")
            .ofType(SocketRequestType.CREATE)
            .setResponseClass(object : TypeReference<ChatPinInfo>() {})
            .addData(
                RoomSubscriptionRequest(
                    room = roomId
                )
            )
            .build()
        return socketClient.request(request).map { it }
    }

    /**
     * Removes a room pin by pin id; the reply is not exposed to the caller.
     */
    override fun unpinRoom(pinId: String) {
        val request = SocketRequest.Builder<Any>()
            .path("pinnes")
            .ofType(SocketRequestType.REMOVE)
            .setResponseClass(object : TypeReference<Any>() {})
            .forId(pinId)
            .build()
        socketClient.request(request)
    }

    /**
     * Sends a LEAVE request on rooms with the room id in the data. It does not touch chatModel or
     * any observer, unlike unsubscribeFromRoomUpdates.
     */
    override fun leaveRoom(roomId: String) {
        val request = SocketRequest.Builder<Any>()
            .path("rooms")
            .ofType(SocketRequestType.LEAVE)
            .setResponseClass(object : TypeReference<Any>() {})
            .addData(
                RoomSubscriptionRequest(
                    room = roomId
                )
            )
            .build()
        socketClient.request(request)
    }

    /**
     * Deletes the room by id and hands the raw reply to the caller unmapped.
     */
    override fun deleteRoom(roomId: String): Observable<Any> {
        val request = SocketRequest.Builder<Any>()
            .path("rooms")
            .ofType(SocketRequestType.REMOVE)
            .forId(roomId)
            .setResponseClass(object : TypeReference<Any>() {})
            .build()
        return socketClient.request(request).map { it }
    }

    /**
     * Channels and rooms need different request bodies: a channel is identified by
     * ChannelIdRequest, any other room by RoomSubscriptionRequest, both carrying room.id. The
     * returned MuteStatus is passed through unchanged.
     */
    override fun muteRoom(room: RoomModel): Observable<RoomModel.MuteStatus> {
        val request = SocketRequest.Builder<RoomModel.MuteStatus>()
            .path("mute-notifications")
            .ofType(SocketRequestType.CREATE)
            .addData(
                if (room.isChannel)
                    ChannelIdRequest(channel = room.id)
                else
                    RoomSubscriptionRequest(room = room.id)
            )
            .setResponseClass(object : TypeReference<RoomModel.MuteStatus>() {})
            .build()
        return socketClient.request(request).map { it }
    }

    /**
     * Takes only an id, with no channel or room distinction, and sends a REMOVE on
     * mute-notifications for it.
     */
    override fun unMuteRoom(roomId: String): Observable<Any> {
        val request = SocketRequest.Builder<Any>()
            .path("mute-notifications")
            .ofType(SocketRequestType.REMOVE)
            .forId(roomId)
            .setResponseClass(object : TypeReference<Any>() {})
            .build()
        return socketClient.request(request).map { it }
    }

    /**
     * Patches the room name and maps the updated room from the reply through the shared
     * roomMapper.
     */
    override fun changeRoomName(newName: String, roomId: String): Observable<RoomModel> {
        val request = SocketRequest.Builder<RoomsResponse>()
            .path("rooms")
            .ofType(SocketRequestType.PATCH)
            .forId(roomId)
            .addData(ChangeChatNameRequest(chatName = newName))
            .setResponseClass(object : TypeReference<RoomsResponse>() {})
            .build()
        return socketClient.request(request).map { roomMapper.map(it) }
    }

    /**
     * Finds the classes of a school for one semester, with semester and schoolId sent as query
     * filters. The response type and mapper are the ClassesForSemester classes.
     */
    override fun loadClassesForSemester(
        semester: Int,
        schoolId: Int
    ): Observable<List<ChatClassModel>> {
        val request = SocketRequest.Builder<List<ChatClassResponse>>()
            .path("classes")
            .ofType(SocketRequestType.FIND)
            .addQuery(
                SocketQuery.Builder()
                    .objectQuery(
                        "semester",
                        SemesterIdRequest(
                            arrayListOf(
                                semester,
                                0
                            )
                        )
                    )
                    .propertyQuery("school", schoolId)
                    .build()
            )
            .setResponseClass(ClassesForSemesterSocketRequest())
            .build()
        // Through the model's factory, which reads the class number and letter from the name.
        return socketClient.request(request).map(ClassesForSemesterMapper)
    }

    /**
     * Finds the rooms of one class in a school and semester. A non-null name adds a filter built
     * by RoomNameQuery, and a null name adds no name condition. Each reply item goes through a new
     * RoomMapper.
     */
    override fun loadRoomsForClass(
        classId: String,
        semesterIndex: Int,
        schoolId: Int,
        name: String?
    ): Observable<List<RoomModel>> {
        val queryBuilder = SocketQuery.Builder()
            .propertyQuery("class._id", classId)
            .objectQuery(
                "semester", SemesterIdRequest(
                    arrayListOf(
                        semesterIndex,
                        0
                    )
                )
            )
            .propertyQuery("school", schoolId)
        // objectQuery is called on the builder for its effect, so build() must come after this
        // optional step.
        name?.let {
            queryBuilder.objectQuery("name", RoomNameQuery(it))
        }
        val request = SocketRequest.Builder<List<RoomsResponse>>()
            .path("rooms")
            .ofType(SocketRequestType.FIND)
            .setResponseClass(object : TypeReference<List<RoomsResponse>>() {})
            .addQuery(queryBuilder.build())
            .build()
        val mapper = RoomMapper()
        return socketClient.request(request).map { rooms -> rooms.map { mapper.map(it) } }
    }

    /**
     * Same filters as loadRoomsForClass, but with limit 9999 and skip 0 set explicitly and an
     * optional room type condition.
     */
    override fun filterRooms(
        classId: String,
        semesterIndex: Int,
        chatRoomType: ChatRoomType?,
        schoolId: Int,
        name: String?
    ): Observable<List<RoomModel>> {
        val queryBuilder = SocketQuery.Builder().limit(9999).skip(0)
            .propertyQuery("class._id", classId)
            .objectQuery(
                "semester", SemesterIdRequest(
                    arrayListOf(
                        semesterIndex,
                        0
                    )
                )
            )
            .propertyQuery("school", schoolId)
        name?.let {
            queryBuilder.objectQuery("name", RoomNameQuery(it))
        }
        // A null chatRoomType adds no type condition. PRIVATE_CHAT matches type equal to private,
        // and any other type sends a ChatRoomTypeFilter built from private instead. Every
        // non-private choice therefore produces the same query; a group type and any other
        // non-private type give identical filters.
        if (chatRoomType != null) {
            if (chatRoomType == ChatRoomType.PRIVATE_CHAT) {
                queryBuilder.propertyQuery("type", "private")
            } else {
                queryBuilder.objectQuery(
                    "type",
                    ChatRoomTypeFilter("private")
                )
            }
        }

        val request = SocketRequest.Builder<List<RoomsResponse>>()
            .path("rooms")
            .ofType(SocketRequestType.FIND)
            .setResponseClass(object : TypeReference<List<RoomsResponse>>() {})
            .addQuery(queryBuilder.build())
            .build()
        val mapper = RoomMapper()
        return socketClient.request(request).map { rooms -> rooms.map { mapper.map(it) } }
    }

    /**
     * Registers four observers on the current client. Unread counts from PATCHED subscriptions_v2
     * and last messages from rooms both become RoomUpdate values for onUpdate. CREATED and REMOVED
     * media events report the event's room id with true for a call starting and false for one
     * ending. removeSubscriptionFromChatList removes all four.
     */
    override fun subscribeOnChatListUpdate(
        onUpdate: (RoomUpdate) -> Unit,
        onLiveCallUpdate: (Pair<String, Boolean>) -> Unit
    ) {
        socketClient.observe(
            SocketEvent(SocketEventType.PATCHED, "subscriptions_v2"),
            { response: ChatUpdateResponse -> onUpdate(response.toRoomUpdate()) },
            ChatUpdateResponse::class.java
        )
        socketClient.observe(
            SocketEvent(SocketEventType.LAST_MESSAGE, "rooms"),
            { response: ChatLastMessageUpdateResponse -> onUpdate(response.toRoomUpdate(messageMapper)) },
            ChatLastMessageUpdateResponse::class.java
        )
        // The same SocketEvent is also registered by subscribeOnRoomUpdates and removed by
        // unsubscribeFromRoomUpdates, as well as by removeSubscriptionFromChatList.
        socketClient.observe(
            SocketEvent(SocketEventType.CREATED, "media"),
            { response: ActiveLessonResponse -> onLiveCallUpdate(Pair(response.room.id, true)) },
            ActiveLessonResponse::class.java
        )
        // REMOVED media is also registered by subscribeOnLiveCallUpdates and removed by
        // unsubscribeFromLiveCall.
        socketClient.observe(
            SocketEvent(SocketEventType.REMOVED, "media"),
            { response: ActiveLessonResponse -> onLiveCallUpdate(Pair(response.room.id, false)) },
            ActiveLessonResponse::class.java
        )
    }

    /**
     * Reports rooms created or removed on the server, each mapped through the shared roomMapper.
     * removeSubscriptionFromChatList is the method here that removes these two observers.
     */
    override fun subscribeOnCreatedDeletedChats(
        onCreate: (RoomModel) -> Unit,
        onDelete: (RoomModel) -> Unit
    ) {
        socketClient.observe(
            SocketEvent(SocketEventType.CREATED, "rooms"),
            { response: RoomsResponse -> onCreate(roomMapper.map(response)) },
            RoomsResponse::class.java
        )
        socketClient.observe(
            SocketEvent(SocketEventType.REMOVED, "rooms"),
            { response: RoomsResponse -> onDelete(roomMapper.map(response)) },
            RoomsResponse::class.java
        )
    }

    /**
     * Channel counterpart of subscribeOnChatListUpdate. The unread observer uses the same PATCHED
     * subscriptions_v2 event, and last messages come from the channels LAST_MESSAGE event.
     */
    override fun subscribeOnChannelListUpdate(onUpdate: (RoomUpdate) -> Unit) {
        socketClient.observe(
            SocketEvent(SocketEventType.PATCHED, "subscriptions_v2"),
            { response: ChatUpdateResponse -> onUpdate(response.toRoomUpdate()) },
            ChatUpdateResponse::class.java
        )
        socketClient.observe(
            SocketEvent(SocketEventType.LAST_MESSAGE, "channels"),
            { response: ChannelLastMessageUpdateResponse -> onUpdate(response.toRoomUpdate(messageMapper)) },
            ChannelLastMessageUpdateResponse::class.java
        )
    }

    /**
     * Removes the six events registered by subscribeOnChatListUpdate and
     * subscribeOnCreatedDeletedChats. PATCHED subscriptions_v2 is shared with the channel list, so
     * this call removes that event even when the channel list registered it.
     */
    override fun removeSubscriptionFromChatList() {
        socketClient.removeSubscriptionFromEvent(
            SocketEvent(
                SocketEventType.PATCHED,
                "subscriptions_v2"
            )
        )
        socketClient.removeSubscriptionFromEvent(
            SocketEvent(
                SocketEventType.LAST_MESSAGE,
                "rooms"
            )
        )
        socketClient.removeSubscriptionFromEvent(
            SocketEvent(SocketEventType.CREATED, "rooms")
        )
        socketClient.removeSubscriptionFromEvent(
            SocketEvent(SocketEventType.REMOVED, "rooms")
        )
        socketClient.removeSubscriptionFromEvent(
            SocketEvent(SocketEventType.CREATED, "media")
        )
        socketClient.removeSubscriptionFromEvent(
            SocketEvent(SocketEventType.REMOVED, "media")
        )
    }

    /**
     * Removes the two channel list events, including the PATCHED subscriptions_v2 event that the
     * chat list registers as well.
     */
    override fun removeSubscriptionFromChannelList() {
        socketClient.removeSubscriptionFromEvent(
            SocketEvent(
                SocketEventType.PATCHED,
                "subscriptions_v2"
            )
        )
        socketClient.removeSubscriptionFromEvent(
            SocketEvent(
                SocketEventType.LAST_MESSAGE,
                "channels"
            )
        )
    }

    /**
     * Creates a room from the collected data, sending only the ids of the chosen users, and maps
     * the created room from the reply.
     */
    override suspend fun createRoom(createRoomData: CreateRoomInfoModel): Observable<RoomModel> {
        val request = SocketRequest.Builder<RoomsResponse>()
            .path("rooms")
            .ofType(SocketRequestType.CREATE)
            .setResponseClass(object : TypeReference<RoomsResponse>() {})
            .addData(
                CreateRoomRequest(
                    classX = createRoomData.classId,
                    name = createRoomData.roomName,
                    school = createRoomData.schoolId,
                    semester = createRoomData.semester,
                    type = createRoomData.type,
                    users = createRoomData.users.map { it.id })
            )
            .build()
        return socketClient.request(request).map { roomMapper.map(it) }
    }

    /**
     * Loads one page of saved messages for a class. skip is the number of items already loaded,
     * and the page holds at most MESSAGE_LOAD_LIMIT items sorted newest first. Items are mapped
     * with mapSaved and reversed so the oldest of the page comes first. Blocks on the first reply,
     * and a failure throws to the caller.
     */
    private suspend fun loadSavedMessages(
        skip: Int,
        classId: String
    ): List<ChatMessageModel> {
        val loadSavedMessagesRequest = SocketRequest.Builder<List<SavedMessageResponse>>()
            .path("saves")
            .ofType(SocketRequestType.FIND)
            .setResponseClass(object : TypeReference<List<SavedMessageResponse>>() {})
            .addQuery(
                SocketQuery.Builder()
                    .skip(skip)
                    .propertyQuery("class._id", classId)
                    .limit(MESSAGE_LOAD_LIMIT)
                    .sortBy("createdAt", SocketQuery.SocketQuerySort.DESC)
                    .build()
            )
            .build()
        return socketClient.request(loadSavedMessagesRequest)
            .map { messages -> messages.map { messageMapper.mapSaved(it) } }
            .blockingFirst().reversed()
    }

    /**
     * Loads the newest saved page and wraps it in a ChatModel bound to the saved messages room.
     * This replaces any earlier saved model and resets its paging guard. No socket observers are
     * registered; in this class the saved model changes only through loadNextPageOfSavedMessages
     * and removeMessageFromSaved.
     */
    override suspend fun subscribeOnSavedMessagesUpdates(classId: String): ChatModel {
        val savedMessagesList = loadSavedMessages(0, classId)
        savedMessagesModel =
            ChatModel.fromMessageList(
                savedMessagesList,
                RoomModel.getSavedMessagesRoom()
            )
        lastLoadedSavedMessagesPotion = 0
        return savedMessagesModel!!
    }

    /**
     * Opens a room, in this order: load the newest page, fetch fresh room details for
     * non-channels, build chatModel and reset paging. It then tells the push service which room is
     * open, sends a join request, and registers message, room and media observers that feed
     * chatModel. A failed message load throws before any of this state changes. Each call adds the
     * observers on the current client again.
     */
    override suspend fun subscribeOnRoomUpdates(room: RoomModel, schoolId: Int): ChatModel {
        val roomMessagesList =
            loadMessagesList(
                roomId = room.id,
                skip = 0,
                isChannel = room.isChannel
            )
        var roomModel: RoomModel? = null
        // A failed room lookup is swallowed and the passed-in room is used instead; channels skip
        // the lookup and use the passed room as is.
        try {
            roomModel = if (room.isChannel) {
                room
            } else {
                loadRoomById(roomId = room.id, schoolId = schoolId)
                    .blockingFirst()
            }
        } catch (ex: Exception) {
        }
        // Replaces any previous chatModel, so callbacks still registered from an earlier room now
        // write to this model.
        chatModel =
            ChatModel.fromMessageList(
                roomMessagesList,
                roomModel ?: room
            )
        // Reset to 0 so that the first loadNextPageOfMessages call sees a different count (for
        // example 0 against a first page of 50) and requests the next page.
        lasLoadedMessagesPortion = 0
        pushNotificationService.setCurrentRoom(room.id)
        // targetType tells the server whether the id is a channel or a room, matching the
        // targetType filter used when loading messages.
        val joinRoomRequest = SocketRequest.Builder<Any>()
            .path("join")
            .ofType(SocketRequestType.CREATE)
            .setResponseClass(object : TypeReference<Any>() {})
            .addData(
                RoomJoinRequest(
                    id = room.id,
                    targetType = if (room.isChannel) ChatType.CHANNEL else ChatType.ROOM
                )
            )
            .build()
        socketClient.request(joinRoomRequest)
        // Callbacks look up chatModel when an event arrives instead of capturing this model, so
        // events after unsubscribeFromRoomUpdates find null and do nothing.
        socketClient.observe(
            SocketEvent(SocketEventType.CREATED, "messages_v2"),
            { response: ChatMessageResponse -> chatModel?.addMessageToChat(messageMapper.map(response)) },
            ChatMessageResponse::class.java
        )
        socketClient.observe(
            SocketEvent(SocketEventType.PATCHED, "messages_v2"),
            { response: ChatMessageResponse -> chatModel?.editMessage(messageMapper.map(response)) },
            ChatMessageResponse::class.java
        )
        socketClient.observe(
            SocketEvent(SocketEventType.REMOVED, "messages_v2"),
            { response: ChatMessageResponse -> chatModel?.deleteMessage(messageMapper.map(response)) },
            ChatMessageResponse::class.java
        )
        // Room detail changes for the open room are passed to chatModel's onRoomUpdated after
        // mapping.
        socketClient.observe(
            SocketEvent(SocketEventType.PATCHED, "rooms"),
            { response: RoomsResponse -> chatModel?.onRoomUpdated(roomMapper.map(response)) },
            RoomsResponse::class.java
        )
        socketClient.observe(
            SocketEvent(SocketEventType.CREATED, "media"),
            { response: ActiveLessonResponse -> chatModel?.activeLessonCreated(response.toModel()) },
            ActiveLessonResponse::class.java
        )
        return chatModel!!
    }

    /**
     * Loads the next older page for the open room. If the stored count equals messagesCount, the
     * last request added nothing or is still running, so nothing is sent. Example: after a first
     * page of 50 and a guard of 0, the call stores 50 and skips 50. If messagesCount then becomes
     * 70, the next call stores 70 and skips 70; if that adds none, the following call sees 70
     * equal 70 and returns.
     */
    override suspend fun loadNextPageOfMessages() {
        if (chatModel == null) return
        if (lasLoadedMessagesPortion == chatModel!!.messagesCount) return
        // Stored before the load, so a call made while this load is blocked sees the same count
        // and returns early.
        lasLoadedMessagesPortion = chatModel!!.messagesCount
        val messagesList =
            loadMessagesList(
                chatModel!!.roomModel.id,
                chatModel!!.messagesCount,
                chatModel!!.roomModel.isChannel
            )
        // Uses ?. because chatModel can be cleared during the blocking load, in which case the
        // page is dropped.
        chatModel?.addPageOfMessages(messagesList)
    }

    /**
     * Saved messages counterpart of loadNextPageOfMessages with the same guard. classId comes from
     * the caller on each call rather than from the saved model.
     */
    override suspend fun loadNextPageOfSavedMessages(classId: String) {
        if (savedMessagesModel == null) {
            return
        }
        if (lastLoadedSavedMessagesPotion == savedMessagesModel!!.messagesCount) {
            return
        }
        lastLoadedSavedMessagesPotion = savedMessagesModel!!.messagesCount
        val pageOfMessages = loadSavedMessages(savedMessagesModel!!.messagesCount, classId)
        savedMessagesModel?.addPageOfMessages(pageOfMessages)
    }

    /**
     * Loads one page for a room or channel. skip counts items already loaded, and at most
     * MESSAGE_LOAD_LIMIT items come back, newest first by createdAt, filtered by targetId and a
     * targetType of channel or room. Blocks on the first reply and throws on failure.
     */
    private suspend fun loadMessagesList(
        roomId: String,
        skip: Int,
        isChannel: Boolean = false,
    ): List<ChatMessageModel> {
        val loadMessagesRequest = SocketRequest.Builder<List<ChatMessageResponse>>()
            .path("messages_v2")
            .ofType(SocketRequestType.FIND)
            .setResponseClass(object : TypeReference<List<ChatMessageResponse>>() {})
            .addQuery(
                SocketQuery.Builder()
                    .skip(skip)
                    .limit(MESSAGE_LOAD_LIMIT)
                    .sortBy("createdAt", SocketQuery.SocketQuerySort.DESC)
                    .propertyQuery("targetId", roomId)
                    .propertyQuery("targetType", if (isChannel) "channel" else "room")
                    .build()
            )
            .build()
        // loaded newest first, reversed into chronological order
        return socketClient.request(loadMessagesRequest)
            .map { messages -> messages.map { messageMapper.map(it) } }
            .blockingFirst().reversed()
    }

    /**
     * Gets one room by id, with the school id as a query parameter, and maps it.
     * subscribeOnRoomUpdates blocks on this for non-channel rooms.
     */
    override fun loadRoomById(roomId: String, schoolId: Int): Observable<RoomModel> {
        val loadRoomRequest = SocketRequest.Builder<RoomsResponse>()
            .path("rooms")
            .ofType(SocketRequestType.GET)
            .forId(roomId)
            .addQuery(
                SocketQuery.Builder().propertyQuery("school", schoolId).build()
            )
            .setResponseClass(object : TypeReference<RoomsResponse>() {})
            .build()
        return socketClient.request(loadRoomRequest).map { roomMapper.map(it) }
    }

    /**
     * Pages through a room's files, newest first. Here skip is a page index, not an item count:
     * skip 2 skips 2 × 50 = 100 files and returns up to the next 50.
     */
    override suspend fun loadIncludedFiles(
        roomId: String,
        skip: Int
    ): Observable<List<FileInfo>> {
        val loadFilesRequest = SocketRequest.Builder<List<ChatIncludedFileResponse>>()
            .path("files")
            .ofType(SocketRequestType.FIND)
            .setResponseClass(object : TypeReference<List<ChatIncludedFileResponse>>() {})
            .addQuery(
                SocketQuery.Builder()
                    .sortBy("createdAt", SocketQuery.SocketQuerySort.DESC)
                    .skip(INCLUDED_FILES_LOAD_LIMIT * skip)
                    .limit(INCLUDED_FILES_LOAD_LIMIT)
                    .propertyQuery("room", roomId)
                    .build()
            )
            .build()
        // ChatFilesMapper turns the reply into FileInfo items.
        val filesMapper = ChatFilesMapper()
        return socketClient.request(loadFilesRequest).map { filesMapper.map(it) }
    }

    /**
     * Closes the open room by sending a REMOVE on room-member for the room id and removing the
     * three messages_v2 observers and the CREATED media observer. It then clears the push
     * service's current room and sets chatModel to null. After that the message methods and every
     * callback that reads chatModel do nothing.
     */
    override fun unsubscribeFromRoomUpdates(roomId: String) {
        Timber.d("unsubscribeFromRoomUpdates")
        val leaveRoom = SocketRequest.Builder<Any>()
            .path("room-member")
            .ofType(SocketRequestType.REMOVE)
            .setResponseClass(object : TypeReference<Any>() {})
            .forId(roomId)
            .build()
        socketClient.request(leaveRoom)

        socketClient.removeSubscriptionFromEvent(
            SocketEvent(
                SocketEventType.CREATED,
                "messages_v2"
            )
        )
        socketClient.removeSubscriptionFromEvent(
            SocketEvent(
                SocketEventType.PATCHED,
                "messages_v2"
            )
        )
        socketClient.removeSubscriptionFromEvent(
            SocketEvent(
                SocketEventType.REMOVED,
                "messages_v2"
            )
        )
        socketClient.removeSubscriptionFromEvent(
            SocketEvent(SocketEventType.CREATED, "media")
        )
        pushNotificationService.setCurrentRoom(null)
        chatModel = null
    }

    /**
     * Finds all active lessons for the school selected in permissionsController, read when the
     * request is built. The school filter is sent as data, not as a query.
     */
    override fun loadActiveLessons(): Observable<List<ActiveLessonModel>> {
        val loadActiveLessonsRequest = SocketRequest.Builder<List<ActiveLessonResponse>>()
            .path("media")
            .ofType(SocketRequestType.FIND)
            .setResponseClass(object : TypeReference<List<ActiveLessonResponse>>() {})
            .addData(
                SchoolIdRequest(permissionsController.getSelectedSchoolId())
            )
            .build()
        return socketClient.request(loadActiveLessonsRequest)
            .map { lessons -> lessons.map { it.toModel() } }
    }

    /**
     * Same lookup narrowed to one room, sending the room id together with the selected school id.
     */
    override fun checkActiveLessonsForRoom(room: RoomModel): Observable<List<ActiveLessonModel>> {
        val checkLessonsRequest = SocketRequest.Builder<List<ActiveLessonResponse>>()
            .path("media")
            .ofType(SocketRequestType.FIND)
            .setResponseClass(object : TypeReference<List<ActiveLessonResponse>>() {})
            .addData(
                FindActiveLessonRequest(
                    room.id,
                    permissionsController.getSelectedSchoolId()
                )
            )
            .build()
        return socketClient.request(checkLessonsRequest)
            .map { lessons -> lessons.map { it.toModel() } }
    }

    /**
     * Starts a live call in the room and maps the created lesson from the reply.
     */
    override fun createLiveCall(room: RoomModel): Observable<ActiveLessonModel> {
        val createCallRequest = SocketRequest.Builder<ActiveLessonResponse>()
            .path("media")
            .ofType(SocketRequestType.CREATE)
            .setResponseClass(object : TypeReference<ActiveLessonResponse>() {})
            .addData(
                RoomSubscriptionRequest(
                    room = room.id
                )
            )
            .build()
        return socketClient.request(createCallRequest).map { it.toModel() }
    }

    /**
     * Ends a call by its id with a REMOVE on media and maps the ended lesson from the reply.
     */
    override fun endLiveCall(callId: String): Observable<ActiveLessonModel> {
        val endCallRequest = SocketRequest.Builder<ActiveLessonResponse>()
            .path("media")
            .ofType(SocketRequestType.REMOVE)
            .setResponseClass(object : TypeReference<ActiveLessonResponse>() {})
            .forId(callId)
            .build()
        return socketClient.request(endCallRequest).map { it.toModel() }
    }

    /**
     * Declining uses its own DECLINE request type and puts the call id in the data rather than
     * using forId.
     */
    override fun declineLiveCall(callId: String): Observable<ActiveLessonModel> {
        val declineRequest = SocketRequest.Builder<ActiveLessonResponse>()
            .path("media")
            .ofType(SocketRequestType.DECLINE)
            .setResponseClass(object : TypeReference<ActiveLessonResponse>() {})
            .addData(GeneralIdRequest(id = callId))
            .build()
        return socketClient.request(declineRequest).map { it.toModel() }
    }

    /**
     * Both removal and decline of a media item mark the open room's active lesson finished. The
     * event content is not read, so any such event finishes the lesson in whatever room chatModel
     * holds, and nothing happens when no room is open.
     */
    override fun subscribeOnLiveCallUpdates() {
        Timber.d("subscribeOnLiveCallUpdates")
        socketClient.observe(
            SocketEvent(SocketEventType.REMOVED, "media"),
            { response: ActiveLessonResponse -> chatModel?.activeLessonFinished() },
            ActiveLessonResponse::class.java
        )
        // DECLINED events are parsed as ActiveLessonEndingResponse, a different type from the
        // other media events.
        socketClient.observe(
            SocketEvent(SocketEventType.DECLINED, "media"),
            { response: ActiveLessonEndingResponse -> chatModel?.activeLessonFinished() },
            ActiveLessonEndingResponse::class.java
        )
    }

    /**
     * Removes the two live call observers; stop() also removes the DECLINED one.
     */
    override fun unsubscribeFromLiveCall() {
        socketClient.removeSubscriptionFromEvent(
            SocketEvent(
                SocketEventType.REMOVED,
                "media"
            )
        )
        socketClient.removeSubscriptionFromEvent(
            SocketEvent(
                SocketEventType.DECLINED,
                "media"
            )
        )
    }

    /**
     * Patches the room with the user ids wrapped in AddToSet and Users, then maps the updated room
     * from the reply.
     */
    override fun addUsersToChat(
        userIds: List<String>,
        roomId: String
    ): Observable<RoomModel> {
        val addUsersRequest = SocketRequest.Builder<RoomsResponse>()
            .path("rooms")
            .ofType(SocketRequestType.PATCH)
            .forId(roomId)
            .setResponseClass(object : TypeReference<RoomsResponse>() {})
            .addData(
                AddUsersToChatRequest(
                    AddUsersToChatRequest.AddToSet(
                        AddUsersToChatRequest.AddToSet.Users(
                            userIds
                        )
                    )
                )
            )
            .build()
        return socketClient.request(addUsersRequest).map { roomMapper.map(it) }
    }

    /**
     * Patches the room with the user ids inside a PullAll wrapper, then maps the updated room from
     * the reply.
     */
    override fun removeUsersFromChat(
        userIds: ArrayList<String>,
        roomId: String
    ): Observable<RoomModel> {
        val removeUsersRequest = SocketRequest.Builder<RoomsResponse>()
            .path("rooms")
            .ofType(SocketRequestType.PATCH)
            .forId(roomId)
            .setResponseClass(object : TypeReference<RoomsResponse>() {})
            .addData(
                RemoveUsersFromChatRequest(
                    RemoveUsersFromChatRequest.PullAll(
                        userIds
                    )
                )
            )
            .build()
        return socketClient.request(removeUsersRequest).map { roomMapper.map(it) }
    }

    /**
     * Has the same AddToSet and Users shape as addUsersToChat, but uses BlockUsersToChatRequest as
     * the body.
     */
    override fun blockUsers(userIds: ArrayList<String>, roomId: String): Observable<RoomModel> {
        val blockUsersRequest = SocketRequest.Builder<RoomsResponse>()
            .path("rooms")
            .ofType(SocketRequestType.PATCH)
            .forId(roomId)
            .setResponseClass(object : TypeReference<RoomsResponse>() {})
            .addData(
                BlockUsersToChatRequest(
                    BlockUsersToChatRequest.AddToSet(
                        BlockUsersToChatRequest.AddToSet.Users(
                            userIds
                        )
                    )
                )
            )
            .build()
        return socketClient.request(blockUsersRequest).map { roomMapper.map(it) }
    }

    /**
     * Counterpart of blockUsers, using the PullAll shape of UnBlockUsersFromChatRequest.
     */
    override fun unblockUsers(userIds: ArrayList<String>, roomId: String): Observable<RoomModel> {
        val unblockUsersRequest = SocketRequest.Builder<RoomsResponse>()
            .path("rooms")
            .ofType(SocketRequestType.PATCH)
            .forId(roomId)
            .setResponseClass(object : TypeReference<RoomsResponse>() {})
            .addData(
                UnBlockUsersFromChatRequest(
                    UnBlockUsersFromChatRequest.PullAll(
                        userIds
                    )
                )
            )
            .build()
        return socketClient.request(unblockUsersRequest).map { roomMapper.map(it) }
    }

    /**
     * Starts a whiteboard attached to an active lesson, whose id goes in the media field.
     */
    override fun startWhiteBoard(activeLessonId: String): Observable<WhiteBoardModel> {
        val request = SocketRequest.Builder<WhiteBoardResponse>()
            .path("whiteboards")
            .ofType(SocketRequestType.CREATE)
            .addData(
                CreateWhiteBoardRequest(
                    media = activeLessonId
                )
            )
            .setResponseClass(object : TypeReference<WhiteBoardResponse>() {})
            .build()
        return socketClient.request(request).map { it.toModel() }
    }

    /**
     * Removes a whiteboard by id and returns the removed board as a model.
     */
    override fun removeWhiteBoard(whiteBoardId: String): Observable<WhiteBoardModel> {
        val request = SocketRequest.Builder<WhiteBoardResponse>()
            .path("whiteboards")
            .ofType(SocketRequestType.REMOVE)
            .forId(whiteBoardId)
            .setResponseClass(object : TypeReference<WhiteBoardResponse>() {})
            .build()
        return socketClient.request(request).map { it.toModel() }
    }

    /**
     * Reports whiteboards created and removed on the server; removeSubscriptionToWhiteBoard drops
     * both observers.
     */
    override fun listenToWhiteBoardUpdates(
        onCreated: (WhiteBoardModel) -> Unit,
        onDeleted: (WhiteBoardModel) -> Unit
    ) {
        socketClient.observe(
            SocketEvent(SocketEventType.CREATED, "whiteboards"),
            { response: WhiteBoardResponse -> onCreated(response.toModel()) },
            WhiteBoardResponse::class.java
        )
        socketClient.observe(
            SocketEvent(SocketEventType.REMOVED, "whiteboards"),
            { response: WhiteBoardResponse -> onDeleted(response.toModel()) },
            WhiteBoardResponse::class.java
        )
    }

    /**
     * Removes exactly the two events registered by listenToWhiteBoardUpdates.
     */
    override fun removeSubscriptionToWhiteBoard() {
        socketClient.removeSubscriptionFromEvent(
            SocketEvent(
                SocketEventType.CREATED,
                "whiteboards"
            )
        )
        socketClient.removeSubscriptionFromEvent(
            SocketEvent(
                SocketEventType.REMOVED,
                "whiteboards"
            )
        )
    }

}

/**
 * Carries the new unread number for the target and no message, tagged UNREAD.
 */
private fun ChatUpdateResponse.toRoomUpdate() =
    RoomUpdate(targetId, unread, null, RoomUpdateType.UNREAD)

/**
 * A new last message leaves the unread count as it is, which -1 tells the lists.
 */
private fun ChatLastMessageUpdateResponse.toRoomUpdate(mapper: ChatMessageMapper) =
    RoomUpdate(room.id, -1, mapper.mapLastMessage(message), RoomUpdateType.MESSAGE)

/**
 * Channel variant: the event gives the channel id directly instead of a room object.
 */
private fun ChannelLastMessageUpdateResponse.toRoomUpdate(mapper: ChatMessageMapper) =
    RoomUpdate(channel, -1, mapper.mapLastMessage(message), RoomUpdateType.MESSAGE)

/**
 * Used by the media requests and by the CREATED media observer of an open room.
 */
private fun ActiveLessonResponse.toModel() = ActiveLessonModel.fromResponse(this)

/**
 * Used by the whiteboard requests and the whiteboard observers.
 */
private fun WhiteBoardResponse.toModel() = WhiteBoardModel.fromResponse(this)
