/*
 * Keeps a chat as one list of entries, where date-separator rows sit between messages from
 * different days, and reports each change to observers through LiveData. The companion's
 * formEntryList turns chronologically ordered messages into that list. The constructor starts from
 * it, addPageOfMessages puts older pages at the front, and addMessageToChat appends single new
 * messages. Every mutator is synchronized, changes the list in place and then posts an index, a
 * range or a flag, so an observer can refresh only the affected rows. The shouldDisplay methods
 * read the same list by position.
 */
package com.gartalia.nit.domain.model.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.gartalia.nit.app.utils.QueuedMutableLiveData
import org.apache.commons.lang3.time.DateUtils
import timber.log.Timber

/**
 * messagesCount counts chat messages, not list entries, so date rows are not in it; messages is
 * the list that all position arguments index into.
 */
class ChatModel private constructor(var roomModel: RoomModel, var messagesCount: Int, val messages: ArrayList<ChatEntry>) {
    /**
     * True when a date row was appended before the message, meaning two rows were added at the end
     * instead of one.
     */
    private val _messageAdded = MutableLiveData<Boolean>()
    val messageAdded: LiveData<Boolean> get() = _messageAdded

    /**
     * Index the removed row had before removal.
     */
    private val _messageDeleted = MutableLiveData<Int>()
    val messageDeleted: LiveData<Int> get() = _messageDeleted

    private val _messageEdited = QueuedMutableLiveData<Int>()
    val messageEdited: LiveData<Int> get() = _messageEdited

    /**
     * Start index and number of inserted rows; pages always go in at index 0.
     */
    private val _messageRangeAdded = MutableLiveData<Pair<Int, Int>>()
    val messageRangeAdded: LiveData<Pair<Int, Int>> get() = _messageRangeAdded

    private val _roomUpdated = MutableLiveData<RoomModel>()
    val roomUpdated: LiveData<RoomModel> get() = _roomUpdated

    /**
     * Null means no lesson is active.
     */
    private val _activeLesson = MutableLiveData<ActiveLessonModel>()
    val activeLesson: LiveData<ActiveLessonModel> get() = _activeLesson

    @Synchronized
    fun addMessageToChat(messageModel: ChatMessageModel) {
        var isAddingDateSeparator = false
        // A date row is added only after a real message. If the list is empty or already ends with
        // a separator, the message is appended without one.
        if (messages.isNotEmpty()) {
            val lastMessage = messages.last()
            if (!lastMessage.isDateSeparator) {
                // Both timestamps must fit this pattern, or parseDate throws before anything is
                // added.
                if (!DateUtils.isSameDay(
                        DateUtils.parseDate(messageModel.createdAt, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                        DateUtils.parseDate(lastMessage.message?.createdAt, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    )
                ) {
                    // Add date separator with date of the new message
                    messages.add(
                        ChatEntry(
                            isDateSeparator = true,
                            date = messageModel.createdAt,
                            message = null
                        )
                    )
                    isAddingDateSeparator = true
                }
            }
        }
        // Add message itself
        messages.add(
            ChatEntry(
                isDateSeparator = false,
                date = messageModel.createdAt,
                message = messageModel
            )
        )
        // postValue can be called from any thread; observers receive the value on the main thread.
        _messageAdded.postValue(isAddingDateSeparator)
    }

    @Synchronized
    fun addPageOfMessages(messages: List<ChatMessageModel>) {
        // The page comes in chronological order, so each day's date row goes before its messages.
        val newMessagesEntryList = formEntryList(messages, roomModel)

        // Add messages to the beginning of existing list
        this.messages.addAll(0, newMessagesEntryList)
        // The count grows by the number of messages in the page, not by the number of rows, which
        // also includes date rows.
        messagesCount += messages.size
        Timber.d("Messages total:")
        this.messages.forEach {
            Timber.d(it.message?.content)
        }
        // Pair(start, count) lets an observer refresh just the inserted block.
        _messageRangeAdded.postValue(Pair(0, newMessagesEntryList.size))
    }

    @Synchronized
    fun editMessage(messageModel: ChatMessageModel) {
        // Only the first entry with a matching id is replaced. If nothing matches, nothing changes
        // and nothing is posted.
        messages.forEachIndexed { index, chatEntry ->
            if (chatEntry.message?.id == messageModel.id) {
                messages[index].message = messageModel
                _messageEdited.postValue(index)
                return
            }
        }
    }

    @Synchronized
    fun deleteMessage(messageModel: ChatMessageModel) {
        Timber.d("deleteMessage: ${messageModel.content} ")
        // Separator rows have a null message, so they never match an id.
        val indexToDelete = messages.indexOfFirst {
            it.message?.id == messageModel.id
        }.also {
            if (it != -1) Timber.d("indexToDelete: $it")
        }

        if (indexToDelete != -1) {
            Timber.d("removeAt: $indexToDelete")
            // Only the message row is removed; any date row around it stays.
            messages.removeAt(indexToDelete)
            messagesCount--
            _messageDeleted.postValue(indexToDelete)
        }
    }

    @Synchronized
    fun onRoomUpdated(roomModel: RoomModel) {
        Timber.d("onRoomUpdated")
        this.roomModel = roomModel
        _roomUpdated.postValue(roomModel)
    }

    @Synchronized
    fun activeLessonCreated(activeLessonModel: ActiveLessonModel) {
        _activeLesson.postValue(activeLessonModel)
    }

    @Synchronized
    fun activeLessonFinished() {
        _activeLesson.postValue(null)
    }

    @Synchronized
    fun onMessagePinned(messageId: String) {
        // One call can post several indices: one for each message that was pinned and one for the
        // target. If the target was already pinned, it is unpinned and then pinned again, so its
        // index is posted twice.
        messages.forEachIndexed { index, chatEntry ->
            if (chatEntry.message?.isPinned == true) {
                Timber.d("UNPIN, position: $index")
                messages[index].message?.isPinned = false
                _messageEdited.postValue(index)
            }
            if (chatEntry.message?.id == messageId) {
                Timber.d("PIN, position: $index")
                messages[index].message?.isPinned = true
                _messageEdited.postValue(index)
            }
        }
    }

    @Synchronized
    fun onMessageUnPinned(messageId: String) {
        // Only the first matching entry is unpinned; the loop stops there.
        messages.forEachIndexed { index, chatEntry ->
            if (chatEntry.message?.id == messageId) {
                messages[index].message?.isPinned = false
                _messageEdited.postValue(index)
                return
            }
        }
    }

    /**
     * The avatar goes on the last row of a run by one user. It shows at the end of the list or
     * before a date row, and otherwise only when the next message comes from another user.
     */
    fun shouldDisplayAvatarNextToMessage(position: Int): Boolean {
        val message = messages[position]

        val nextMessage: ChatMessageModel? = if (position == messages.size - 1) {
            //If reached the very end of the list, then return true
            return true
        } else if (!messages[position + 1].isDateSeparator) {
            //If not a date separator, then return message that goes after current one
            messages[position + 1].message
        } else {
            //If it is a date separator, then display avatar
            return true
        }

        //Display avatar if next to current message stands message from another user
        return nextMessage?.userId != message.message?.userId
    }

    fun shouldDisplayUserNameInMessage(position: Int): Boolean {
        val message = messages[position]

        // Example: for [date, A(u1), B(u1)], position 1 gets a name, because the walk back reaches
        // index 0 and reads that separator's null message, while position 2 does not. For [A(u1),
        // date, C(u1)], the separator is skipped, so C's name is hidden.
        val previousMessage: ChatMessageModel? = getPreviousMessageForPosition(position)
        return previousMessage?.userId != message.message?.userId || position == 0
    }

    /**
     * Skips forward over date rows; at the last position it returns that entry's own message.
     */
    private fun getNextMessageForPosition(position: Int): ChatMessageModel? {
        if (position == messages.size - 1) {
            return messages[position].message
        } else if (!messages[position + 1].isDateSeparator) {
            return messages[position + 1].message
        } else {
            return getNextMessageForPosition(position + 1)
        }
    }

    /**
     * Skips back over date rows; at position 0 it returns that entry's own message, which is null
     * when it is a separator.
     */
    private fun getPreviousMessageForPosition(position: Int): ChatMessageModel? {
        if (position == 0) {
            return messages[position].message
        } else if (!messages[position - 1].isDateSeparator) {
            return messages[position - 1].message
        } else {
            return getPreviousMessageForPosition(position - 1)
        }
    }

    interface RoomModelUpdateListener {
        fun onRoomUpdated(roomModel: RoomModel)
    }

    companion object {
        /**
         * messagesCount starts at the number of raw messages, while the list also holds date rows.
         */
        fun fromMessageList(messages: List<ChatMessageModel>, roomModel: RoomModel): ChatModel {
            return ChatModel(
                roomModel,
                messages.size,
                formEntryList(messages, roomModel)
            )
        }

        /**
         * Expects chronological order. Marks the message whose id matches the room's pinned
         * message by setting the flag on the input models themselves.
         */
        fun formEntryList(messages: List<ChatMessageModel>, roomModel: RoomModel): ArrayList<ChatEntry> {
            val generatedEntries = ArrayList<ChatEntry>()
            messages.forEachIndexed { index, it ->
                //Setting pinned flag for pinned messages
                if (it.id == roomModel.pinnedMessage?.id) {
                    messages[index].isPinned = true
                }

                // The last message is added with no check against the next one, since there is
                // none. Message rows carry updatedAt as their date, while separators use
                // createdAt.
                if (index == messages.lastIndex) {
                    generatedEntries.add(ChatEntry(isDateSeparator = false, date = messages[index].updatedAt, message = it))
                    return@forEachIndexed
                }

                // The first message is preceded by a date row for its own day.
                if (index == 0) {
                    generatedEntries.add(ChatEntry(isDateSeparator = true, date = messages[index].createdAt, message = null))
                }
                // Each message is compared with the next one; when the day changes, a date row for
                // the next message's day follows the current message.
                if (!DateUtils.isSameDay(
                        DateUtils.parseDate(messages[index].createdAt, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                        DateUtils.parseDate(messages[index + 1].createdAt, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    )
                ) {
                    generatedEntries.add(ChatEntry(isDateSeparator = false, date = messages[index].updatedAt, message = messages[index]))
                    generatedEntries.add(ChatEntry(isDateSeparator = true, date = messages[index + 1].createdAt, message = null))
                } else {
                    generatedEntries.add(ChatEntry(isDateSeparator = false, date = messages[index].updatedAt, message = messages[index]))
                }
            }
            return generatedEntries
        }
    }
}
