/*
 * Binds a chat's message list to a RecyclerView as three kinds of rows: date separators, the
 * current user's messages and other users' messages, chosen for each item by getItemViewType. The
 * init block observes the chat's add, delete, edit and range-add events and turns each into
 * RecyclerView notifications, reporting the new count to a MessageActionListener. Message holders
 * share the ChatViewHolder helpers to fill text, reply, pin, edit, time and attachment views.
 * Tapping a message opens a popup menu whose entries are trimmed by room type, roles, permissions
 * and saved-messages mode, and the chosen action is passed to the listener.
 */
package com.gartalia.nit.app.modules.communication.chat.adapter

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.common.MessageText
import com.gartalia.nit.app.ui.chat.ChatImageView
import com.gartalia.nit.app.ui.chat.ChatVideoView
import com.gartalia.nit.app.ui.chat.FileView
import com.gartalia.nit.app.ui.image.NITImageView
import com.gartalia.nit.app.utils.getInitials
import com.gartalia.nit.app.utils.setClearText
import com.gartalia.nit.app.utils.valueToVisibilityVisibleGone
import com.gartalia.nit.app.utils.valueToVisibilityVisibleInvisible
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.databinding.ChatDateSeparatorBinding
import com.gartalia.nit.databinding.ChatMessageGroupChatMyUserBinding
import com.gartalia.nit.databinding.ChatMessageGroupChatOtherUserBinding
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.chat.ChatMessageModel
import com.gartalia.nit.domain.model.chat.ChatModel
import com.gartalia.nit.domain.model.chat.ChatRoomType
import com.gartalia.nit.domain.model.permissions.PermissionType
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.framework.time.TimeService
import org.apache.commons.lang3.time.DateUtils
import timber.log.Timber

/**
 * Reads chat.messages directly for counts and items, so the chat's event observers below must run
 * after each change to that list, or the RecyclerView falls out of step with the data. onScrollTo
 * receives the index of the last row after a message is added.
 */
class ChatAdapter(
    val chat: ChatModel,
    val lifecycleOwner: LifecycleOwner,
    private val userInfoRepository: UserInfoRepository,
    private val permissionsController: PermissionsController,
    private val timeService: TimeService,
    private val onScrollTo: (Int) -> Unit,
    private val isSavedMessagesMode: Boolean = false
) : RecyclerView.Adapter<ChatAdapter.ChatViewHolder>() {
    /**
     * Callbacks for menu actions, attachment taps and list size changes. The adapter only calls
     * them, through the optional listener field, so nothing happens until setMessageActionListener
     * is called.
     */
    interface MessageActionListener {
        fun onPin(message: ChatMessageModel)
        fun onReply(message: ChatMessageModel)
        fun onEdit(message: ChatMessageModel)
        fun onSave(message: ChatMessageModel)
        fun onDelete(message: ChatMessageModel)

        fun onOpenFile(fileInfo: FileInfo)
        fun onOpenImage(fileInfo: FileInfo, imagePosition: Int)
        fun onMessagesUpdate(totalSize: Int)
    }

    init {
        // hasNewDate means a date separator was appended just before the new message. For example,
        // with 10 items after the add, the separator is inserted at 8 and the message at 9.
        // Without a separator, item 8 is the earlier last message, which is bound again so its
        // position-based checks are re-run.
        chat.messageAdded.observe(lifecycleOwner) { hasNewDate ->
            if (hasNewDate) {
                notifyItemInserted(chat.messages.size - 2)
            }
            notifyItemChanged(chat.messages.size - 2)
            notifyItemInserted(chat.messages.size - 1)

            onScrollTo(chat.messages.size - 1)
            messageActionListener?.onMessagesUpdate(chat.messages.size)
        }
        // Position is the index the removed item had. The row before it is bound again because its
        // neighbour changed, and index 0 has no row before it.
        chat.messageDeleted.observe(lifecycleOwner) { position ->
            Timber.d("messageDeleted position: $position")

            if (position != 0) {
                Timber.d("notifyItemChanged position: ${position - 1}")
                notifyItemChanged(position - 1)
            }
            Timber.d("notifyItemRemoved position: ${position}")

            notifyItemRemoved(position)
            messageActionListener?.onMessagesUpdate(chat.messages.size)
        }
        chat.messageEdited.observe(lifecycleOwner) { position ->
            Timber.d("Notify changed position: $position")

            notifyItemChanged(position)
        }
        // The pair holds the start index and the number of inserted items, in that order.
        chat.messageRangeAdded.observe(lifecycleOwner) {
            notifyItemRangeInserted(it.first, it.second)
        }
    }
    /**
     * This initializer runs after the init block above, so the field starts as null. Any listener
     * must be set through setMessageActionListener once construction is done.
     */
    private var messageActionListener: MessageActionListener? = null

    fun setMessageActionListener(listener: MessageActionListener) {
        this.messageActionListener = listener
    }

    /**
     * getItemViewType only returns the three constants, so the bare-View fallback never comes from
     * this adapter's own types.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder =
        when (viewType) {
            TYPE_MY_MESSAGE -> MyMessageViewHolder(ChatMessageGroupChatMyUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_OTHER_USER_MESSAGE -> OtherUserMessageViewHolder(ChatMessageGroupChatOtherUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_DATE_SEPARATOR -> DateViewHolder(ChatDateSeparatorBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> ChatViewHolder(View(parent.context))
        }

    /**
     * A plain ChatViewHolder is left unbound. A date holder gets the item's date string, and a
     * message holder gets its possibly null message.
     */
    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        val item = chat.messages[position]
        when(holder) {
            is OtherUserMessageViewHolder -> holder.bind(item.message, position)
            is MyMessageViewHolder -> holder.bind(item.message, position)
            is DateViewHolder -> holder.bind(item.date, position)
        }
    }

    override fun getItemCount(): Int = chat.messages.size

    /**
     * A non-separator item whose message is null compares the user id with null, so it is normally
     * shown as another user's message.
     */
    override fun getItemViewType(position: Int): Int  {
        val item = chat.messages[position]
        return when {
            item.isDateSeparator -> TYPE_DATE_SEPARATOR
            userInfoRepository.getUserModel().id == item.message?.userId -> TYPE_MY_MESSAGE
            else -> TYPE_OTHER_USER_MESSAGE
        }
    }

    companion object {
        private const val TYPE_MY_MESSAGE = 0
        private const val TYPE_OTHER_USER_MESSAGE = 1
        private const val TYPE_DATE_SEPARATOR = 2
    }

    inner class MyMessageViewHolder(val binding: ChatMessageGroupChatMyUserBinding) : ChatViewHolder(binding.root) {
        /**
         * A null message leaves the recycled views exactly as they were last bound.
         */
        fun bind(message: ChatMessageModel?, position: Int) {
            message?.let {
                binding.topCard.setOnClickListener {
                    displayMessageMenu(binding.root.context, message, binding.messageContent)
                }

                // Blank text hides the view but is still assigned. A null content assigns null,
                // which clears any text left from a recycled row.
                binding.messageContent.visibility = (!message.content.isNullOrBlank()).valueToVisibilityVisibleGone()
                if (message.content != null) {
                    binding.messageContent.text = MessageText(message.content).getSpannedMessage()
                    // LinkMovementMethod makes the link spans produced by MessageText respond to
                    // taps.
                    binding.messageContent.movementMethod = LinkMovementMethod.getInstance()
                } else {
                    binding.messageContent.text = message.content
                }
                manageImportantStatus(binding.importantContainer, message.isImportant, binding.messageContentContainer)

                manageRepliedMessage(binding.repliedMessageContainer, binding.repliedMessageAuthor, binding.repliedMessageContent, message)

                managePinnedState(binding.messagePinnedIndicator, message.isPinned)

                // A message counts as edited whenever its two timestamps differ, and the time
                // shown is the update time, not the creation time.
                manageEditedIndicator(binding.messageEditedIndicator, message.createdAt != message.updatedAt)

                manageMessageDate(binding.messageDate, message.updatedAt)

                manageTopCardWidth(binding.topCard, message.hasPhotoFiles())
                manageAttachedFiles(binding.photoContainer, binding.filesContainer, message)
            }
        }
    }
    inner class OtherUserMessageViewHolder(val binding: ChatMessageGroupChatOtherUserBinding) : ChatViewHolder(binding.root) {
        fun bind(message: ChatMessageModel?, position: Int) {
            message?.let {
                binding.topCard.setOnClickListener {
                    displayMessageMenu(binding.root.context, message, binding.root)
                }

                // Private chats never show the sender's name. Group chats leave the choice to the
                // chat model, based on the row's position.
                if (chat.roomModel.type == ChatRoomType.PRIVATE_CHAT) {
                    binding.senderName.visibility = View.GONE
                } else {
                    binding.senderName.visibility = chat.shouldDisplayUserNameInMessage(
                        position
                    ).valueToVisibilityVisibleGone()
                    binding.senderName.text = message.user?.displayName
                }

                binding.messageContent.visibility = (!message.content.isNullOrBlank()).valueToVisibilityVisibleGone()
                if (message.content != null) {
                    binding.messageContent.text = MessageText(message.content).getSpannedMessage()
                    binding.messageContent.movementMethod = LinkMovementMethod.getInstance()
                } else {
                    binding.messageContent.text = message.content
                }
                manageUserImage(binding.userImage, message, position)
                manageImportantStatus(
                    binding.importantContainer,
                    message.isImportant,
                    binding.messageContentContainer
                )
                manageRepliedMessage(
                    binding.repliedMessageContainer,
                    binding.repliedMessageAuthor,
                    binding.repliedMessageContent,
                    message
                )
                managePinnedState(binding.messagePinnedIndicator, message.isPinned)

                manageEditedIndicator(
                    binding.messageEditedIndicator,
                    message.createdAt != message.updatedAt
                )

                manageMessageDate(binding.messageDate, message.updatedAt)
                manageTopCardWidth(binding.topCard, message.hasPhotoFiles())
                manageAttachedFiles(binding.photoContainer, binding.filesContainer, message)
                binding.messageContentContainer.requestLayout()
            }
        }
    }

    /**
     * Shows "today" when the separator's date falls on the current calendar day, otherwise day and
     * month from the "dd MMMM" pattern. DateUtils.parseDate throws ParseException if the string
     * does not match the pattern.
     */
    inner class DateViewHolder(val binding: ChatDateSeparatorBinding) : ChatViewHolder(binding.root) {
        fun bind(date: String, position: Int) {
            val postDate = DateUtils.parseDate(date, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            // The current time is formatted with the same pattern and parsed back, so both values
            // go through the same conversion before isSameDay compares their calendar fields.
            val currentDate = DateUtils.parseDate(timeService.getTimeStringFromLong("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", System.currentTimeMillis()) .replace("SSS", "000"), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            if (DateUtils.isSameDay(postDate, currentDate)) {
                binding.date.text = binding.root.context.resources.getString(R.string.today)
            } else {
                binding.date.text = timeService.reformatTimeString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd MMMM", date)
            }
        }
    }

    /**
     * Base holder for all row types. Being an inner class, its helpers reach the adapter's chat,
     * timeService and listener. Each helper sets both the shown and the hidden state, because
     * recycled rows keep whatever they showed before.
     */
    open inner class ChatViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        open fun manageUserImage(imageView: NITImageView, message: ChatMessageModel, position: Int) {
            if (chat.roomModel.type == ChatRoomType.PRIVATE_CHAT) {
                imageView.visibility = View.GONE
            } else {
                // INVISIBLE still takes up layout space, whereas GONE, used in private chats,
                // removes it.
                imageView.visibility = chat.shouldDisplayAvatarNextToMessage(position).valueToVisibilityVisibleInvisible()
                imageView.setImage(
                    null,
                    message.user?.displayName.getInitials(2),
                    R.drawable.chat_image_bg_group_chat
                )
            }
        }

        open fun manageImportantStatus(view: View, isImportant: Boolean, root: View) {
            view.visibility = isImportant.valueToVisibilityVisibleGone()
            if (isImportant) {
                root.setBackgroundResource(R.drawable.important_msg_bg)
            } else {
                // A resource id of 0 removes the background, which clears the highlight left by an
                // earlier important message.
                root.setBackgroundResource(0)
            }
        }
        open fun manageRepliedMessage(container: ViewGroup, author: TextView, content: TextView, message: ChatMessageModel) {
            // The author and content are only written when a reply exists. Otherwise the old text
            // stays in the views but the container is hidden.
            container.visibility = (message.repliedMessage != null).valueToVisibilityVisibleGone()
            message.repliedMessage?.let { replyMsg ->
                author.text = replyMsg.user?.displayName
                content.setClearText(replyMsg.getContent(container.context))
            }
        }

        open fun managePinnedState(indicator: View, isPinned: Boolean) {
            indicator.visibility = isPinned.valueToVisibilityVisibleGone()
        }

        open fun manageEditedIndicator(indicator: View, isEdited: Boolean) {
            indicator.visibility = isEdited.valueToVisibilityVisibleGone()
        }

        open fun manageMessageDate(dateTxt: TextView, date: String) {
            dateTxt.text = timeService.reformatTimeString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm", date)
        }

        /**
         * Messages with photos stretch the card to the parent's width, and all others wrap their
         * content.
         */
        open fun manageTopCardWidth(topCard: CardView, hasPhotos: Boolean) {
            if (hasPhotos) {
                topCard.updateLayoutParams { width = ViewGroup.LayoutParams.MATCH_PARENT }
            } else {
                topCard.updateLayoutParams { width = ViewGroup.LayoutParams.WRAP_CONTENT }
            }
        }

        /**
         * Both containers are emptied first, since a recycled holder would otherwise keep the
         * attachment views of the message it showed before. Images are checked before videos, and
         * anything that is neither goes to the file list.
         */
        open fun manageAttachedFiles(photoContainer: ViewGroup, filesContainer: ViewGroup, message: ChatMessageModel) {
            filesContainer.removeAllViews()
            photoContainer.removeAllViews()

            message.files.forEach { fileInfo ->
                when {
                    fileInfo.isImage -> photoContainer.addView( ChatImageView(itemView.context, fileInfo).apply {
                            setOnClickListener {
                                // The position is read when the tap happens, not when the view is
                                // built, so it reflects the holder's position at that moment.
                                messageActionListener?.onOpenImage(fileInfo, this@ChatViewHolder.position)
                            }
                            // Returning true consumes the long press, so it does not also trigger
                            // the click that opens the image.
                            setOnLongClickListener {
                                displayMessageMenu(itemView.context, message, this)
                                true
                            }
                        }
                    )
                    fileInfo.isVideo -> photoContainer.addView( ChatVideoView(itemView.context, fileInfo).apply {
                            setOnClickListener {
                                messageActionListener?.onOpenFile(fileInfo)
                            }
                        }
                    )
                    else -> filesContainer.addView(FileView(itemView.context, fileInfo.iconResource, fileInfo.fileName, fileInfo.size).apply {
                        setOnClickListener {
                            messageActionListener?.onOpenFile(fileInfo)
                        }
                    })
                }
            }
        }
    }

    /**
     * Shows nothing unless the current user is a participant of the room or the adapter is in
     * saved-messages mode. The callbacks are set before the menu resource is inflated, and a
     * selected id that matches no case returns false.
     */
    private fun displayMessageMenu(context: Context, message: ChatMessageModel, view: View) {
        if (!chat.roomModel.isParticipant(userInfoRepository.getUserModel().id) && !isSavedMessagesMode) return
        val popup = PopupMenu(context, view)
        popup.setOnMenuItemClickListener {
            when (it?.itemId) {
                R.id.chat_answer -> messageActionListener?.onReply(message)
                R.id.chat_edit -> messageActionListener?.onEdit(message)
                R.id.chat_pin -> messageActionListener?.onPin(message)
                R.id.chat_save -> messageActionListener?.onSave(message)
                R.id.chat_delete -> messageActionListener?.onDelete(message)
                else -> return@setOnMenuItemClickListener false
            }
            return@setOnMenuItemClickListener true
        }
        popup.inflate(R.menu.chat_message_options_menu)
        // Index 1 is assumed to be the pin entry of the menu resource. This relabelling runs
        // before any removal, because removing items shifts the later indices.
        if (message.isPinned) {
            popup.menu.getItem(1).title = context.getString(R.string.unpin_chat)
            popup.menu.getItem(1).icon = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_unpin, context.theme)
        } else {
            popup.menu.getItem(1).title = context.getString(R.string.pin)
            popup.menu.getItem(1).icon = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_chat_pin, context.theme)
        }

        //TODO: здесь дублирование условий
        if (!isSavedMessagesMode) {
            if (chat.roomModel.type == ChatRoomType.PRIVATE_CHAT) {
                manageDeleteMessagePermissionInPrivateChat(popup, message)
            } else {
                manageDeleteMessagePermissionInGroupChat(popup, message)
            }

            // Only the author of a message keeps the edit entry.
            if (message.userId != userInfoRepository.getUserModel().id) {
                popup.menu.removeItem(R.id.chat_edit)
            }

            // Pinning stays only for the chat owner or a user with the CHAT_ADMIN permission.
            if (chat.roomModel.chatOwner.id != userInfoRepository.getUserModel().id && !permissionsController.hasPermission(
                    PermissionType.CHAT_ADMIN)) {
                popup.menu.removeItem(R.id.chat_pin)
            }

            // A blocked current user loses reply, pin and edit, even where the checks above kept
            // them.
            chat.roomModel.blockedUsers.find { it.id == userInfoRepository.getUserModel().id }?.let {
                popup.menu.removeItem(R.id.chat_answer)
                popup.menu.removeItem(R.id.chat_pin)
                popup.menu.removeItem(R.id.chat_edit)
            }
        } else {
            // In saved-messages mode, edit, answer, pin and save are all removed, so delete is not
            // filtered by role here.
            popup.menu.removeItem(R.id.chat_edit)
            popup.menu.removeItem(R.id.chat_answer)
            popup.menu.removeItem(R.id.chat_pin)
            popup.menu.removeItem(R.id.chat_edit)
            popup.menu.removeItem(R.id.chat_save)
        }

        popup.setForceShowIcon(true)
        popup.show()
    }

    /**
     * The branches are tried in order and the first match wins. A teacher who is neither admin nor
     * owner keeps delete only on their own messages. A user who is neither admin nor teacher loses
     * it entirely. The isChild check is therefore only reached by admins or by teachers who own
     * the chat.
     */
    private fun manageDeleteMessagePermissionInPrivateChat(popup: PopupMenu, message: ChatMessageModel) {
        if (isSavedMessagesMode) return
        val user = userInfoRepository.getUserModel()
        val chatPartner = chat.roomModel.getChatPartner(user.id)
        chat.roomModel.getUser(user.id)
        val partnerIsTeacher = chatPartner?.isTeacher() ?: false
        val isCurrentUserTeacher = permissionsController.checkTeacher()
        val isAdmin = permissionsController.hasPermission(PermissionType.CHAT_ADMIN)
        val isChatOwner = chat.roomModel.chatOwner.id == user.id
        val isMyMsg = message.userId == user.id
        val isChild = permissionsController.getUserGenericRole() == PermissionsController.GenericRole.CHILD

        when {
            isCurrentUserTeacher && partnerIsTeacher && !isAdmin && !isChatOwner -> {
                if (!isMyMsg) {
                    popup.menu.removeItem(R.id.chat_delete)
                }
            }
            !isAdmin && isCurrentUserTeacher && !isChatOwner -> {
                if (!isMyMsg) {
                    popup.menu.removeItem(R.id.chat_delete)
                }
            }
            !(isAdmin || isCurrentUserTeacher) -> {
                popup.menu.removeItem(R.id.chat_delete)
            }
            isChild -> {
                popup.menu.removeItem(R.id.chat_delete)
            }
        }
    }

    /**
     * A participant with CHAT_ADMIN returns early and keeps delete on every message. For everyone
     * else, a teacher who owns the chat also keeps it on every message, while a non-owner teacher
     * keeps it only on their own messages.
     */
    private fun manageDeleteMessagePermissionInGroupChat(popup: PopupMenu, message: ChatMessageModel) {
        if (isSavedMessagesMode) return
        val user = userInfoRepository.getUserModel()
        chat.roomModel.getUser(user.id)
        val isCurrentUserTeacher = permissionsController.checkTeacher()
        val isAdmin = permissionsController.hasPermission(PermissionType.CHAT_ADMIN)
        val isChatOwner = chat.roomModel.chatOwner.id == user.id
        val isMyMsg = message.userId == user.id
        val isChild = permissionsController.getUserGenericRole() == PermissionsController.GenericRole.CHILD

        if (chat.roomModel.isParticipant(user.id) && permissionsController.hasPermission(PermissionType.CHAT_ADMIN)) return

        when {
            // Unlike in private chats, the isChild check comes first here, so it wins over every
            // other role.
            isChild -> { popup.menu.removeItem(R.id.chat_delete) }
            isCurrentUserTeacher && !isChatOwner -> {
                if (!isMyMsg) {
                    popup.menu.removeItem(R.id.chat_delete)
                }
            }
            !isAdmin && !isCurrentUserTeacher -> { popup.menu.removeItem(R.id.chat_delete) }
        }
    }
}
