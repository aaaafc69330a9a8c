/*
 * Renders each RoomModel in data as a chat row, working out its title, avatar initials,
 * last-message preview, time and badges on every bind, and passes row taps to onChatSelected. A
 * long press on a non-channel row opens a popup menu whose entries are retitled and pruned for
 * that room and for the current user's role. The chosen entry is sent to the optional
 * ChatListActions listener together with the row position. Until setActionListener is called, menu
 * picks are consumed but do nothing.
 */
package com.gartalia.nit.app.modules.communication.chat_list.adapter

import android.content.Context
import android.text.Html
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.app.utils.getInitials
import com.gartalia.nit.app.utils.valueToVisibilityVisibleGone
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.databinding.ChatItemBinding
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.chat.ChatRoomType
import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.framework.time.TimeService
import timber.log.Timber

class ChatListAdapter(
    val data: ArrayList<RoomModel>,
    private val usersInfoRepository: UserInfoRepository,
    private val permissionsController: PermissionsController,
    private val timeService: TimeService,
    private val onChatSelected: (RoomModel) -> Unit
) : RecyclerView.Adapter<ChatListAdapter.ChatsViewHolder>() {

    /**
     * Callbacks for the long-press menu entries; position is the row's absolute adapter position
     * taken when the menu was opened.
     */
    interface ChatListActions {
        fun onLeaveChat(chat: RoomModel, position: Int)
        fun muteUnMuteChat(chat: RoomModel, position: Int)
        fun pinUnpinChat(chat: RoomModel, position: Int)
    }

    /**
     * Stays null until setActionListener is called; the menu handlers use a safe call, so a
     * missing listener is skipped silently.
     */
    private var actionListener: ChatListActions? = null

    fun setActionListener(actions: ChatListActions){

        actionListener = actions

    }

    inner class ChatsViewHolder(val binding: ChatItemBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatsViewHolder {
        val binding = ChatItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ChatsViewHolder(binding)

    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Visibilities, drawables and listeners are set in both branches of each check, because a
     * recycled holder would otherwise keep the state of the room it showed before.
     */
    override fun onBindViewHolder(holder: ChatsViewHolder, position: Int) {
        val chat = data[position]


        // Parse relevant info from room object.
        if(chat.type == ChatRoomType.PRIVATE_CHAT) {
            // The other participant of the private chat
            val participant = chat.participants.find { user ->
                user.id != usersInfoRepository.getUserModel().id
            }?.displayName
            // The title is the display name of the first participant whose id differs from the
            // current user's; if there is no such participant, null is passed on for both the name
            // and the initials.
            holder.binding.chatName.text = participant
            holder.binding.chatImage.setImage(
                null,
                participant.getInitials(2),
                R.drawable.chat_image_bg_direct_chat
            )
        } else {
            // Group avatars show the first two characters of the room name, capitalized, so a room
            // named "math" shows "Ma".
            holder.binding.chatImage.setImage(
                null,
                chat.chatName.take(2).capitalize(),
                R.drawable.chat_image_bg_group_chat
            )
            // The group is added to the title only for non-channel rooms that have one, using the
            // chat_name_and_group format string.
            val chatNameAndGroup = if(chat.roomClass.group != null && !chat.isChannel){
                holder.itemView.context.getString(R.string.chat_name_and_group, chat.chatName, chat.roomClass.group)
            }else{
                chat.chatName
            }

            holder.binding.chatName.text = chatNameAndGroup
        }

        holder.binding.activeLessonIndication.visibility =
            chat.hasActiveCall.valueToVisibilityVisibleGone()

        if(chat.lastMessage != null)
            // Shows the last message's update time as HH:mm, parsed from a UTC timestamp with
            // milliseconds, and falls back to the room's creation time when there is no message
            // yet.
            holder.binding.lastMessageTime.text = timeService.reformatTimeString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm",chat.lastMessage!!.updatedAt)
        else
            holder.binding.lastMessageTime.text = timeService.reformatTimeString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm", chat.createdAt)

        holder.binding.messageAuthor.text = chat.lastMessage?.user?.name
        // The author line is shown only in group chats; the next check runs afterwards and hides
        // it again when the name is null or empty, so the order of these two steps matters.
        holder.binding.messageAuthor.visibility = (chat.type == ChatRoomType.GROUP_CHAT).valueToVisibilityVisibleGone()
        if (chat.lastMessage?.user?.name.isNullOrEmpty())
            holder.binding.messageAuthor.visibility = View.GONE

        // The preview is chosen in this order: the chat_created text when there is no message,
        // then non-blank content rendered from HTML with web links made clickable, then the
        // files_amount_msg text when only files are attached.
        if (chat.lastMessage == null)
            holder.binding.lastMessage.text = holder.itemView.context.getString(R.string.chat_created)
        else if (!chat.lastMessage!!.content.isNullOrBlank()) {
            holder.binding.lastMessage.text = Html.fromHtml(chat.lastMessage!!.content)
            Linkify.addLinks(holder.binding.lastMessage, Linkify.WEB_URLS)
        } else if (chat.lastMessage!!.files.isNotEmpty())
            holder.binding.lastMessage.text = holder.itemView.context.getString(R.string.files_amount_msg)


        if (chat.isPinned)
            holder.binding.chatName.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_pinned_chat,
                0,
                0,
                0
            )
        else
            holder.binding.chatName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

        // The unread badge appears only when the count is above zero and the room is not a
        // channel.
        if (chat.unreadCount > 0 && !chat.isChannel) {
            holder.binding.unreadCount.visibility = View.VISIBLE
            holder.binding.unreadCount.text = chat.unreadCount.toString()
        } else {
            holder.binding.unreadCount.visibility = View.GONE
        }

        if (chat.isMuted) {
            holder.binding.mutedChat.visibility = View.VISIBLE
        } else {
            holder.binding.mutedChat.visibility = View.GONE
        }

        holder.binding.readMessage.visibility = View.GONE

        // The listener captures the RoomModel of this bind, so a recycled holder reports the room
        // it currently shows.
        holder.binding.root.setOnClickListener {
            onChatSelected(chat)
        }


        // Channels get no options menu, and clearing the listener drops one that was set while
        // this holder showed another room.
        if(!chat.isChannel) {
            holder.binding.root.setOnLongClickListener {
                Timber.d("On Long Click")
                displayOptionMenu(
                    holder.itemView.context,
                    chat,
                    holder.binding.root,
                    holder.absoluteAdapterPosition
                )
                return@setOnLongClickListener true
            }
        } else {
            holder.binding.root.setOnLongClickListener(null)
        }

    }

    /**
     * Inflates chat_option_menu, retitles the notification and pin entries to match the room's
     * state, then removes entries that the room or the user's role does not allow.
     */
    private fun displayOptionMenu(
        context: Context,
        room: RoomModel,
        view: View,
        originalPosition: Int
    ) {

        val popUpMenu: PopupMenu = PopupMenu(context, view).apply {

            // Returns true for the three known entries, which marks the click as handled, and
            // false for any other item.
            setOnMenuItemClickListener { item ->
                when (item?.itemId) {
                    R.id.notifications_action -> {
                        actionListener?.muteUnMuteChat(chat = room, position = originalPosition)
                        true
                    }
                    R.id.pin_action -> {
                        actionListener?.pinUnpinChat(chat = room, position = originalPosition)
                        true
                    }
                    R.id.leave_group_action -> {
                        actionListener?.onLeaveChat(chat = room, position = originalPosition)
                        true
                    }
                    else -> false
                }
            }
            inflate(R.menu.chat_option_menu)
        }

        // Retitling uses menu positions 0 and 1 and runs before any removeItem call, so these
        // positions still follow the order of the menu resource.
        if(room.isMuted) {
            popUpMenu.menu.getItem(0).title = context.getString(R.string.turn_on_notifications)
            popUpMenu.menu.getItem(0).icon =
                ResourcesCompat.getDrawable(context.resources, R.drawable.ic_notifications_on, context.theme)
        }else {
            popUpMenu.menu.getItem(0).title = context.getString(R.string.turn_off_notifications)
            popUpMenu.menu.getItem(0).icon =
                ResourcesCompat.getDrawable(context.resources, R.drawable.ic_mutted_chat_outline, context.theme)
        }


        if(room.isPinned){
            popUpMenu.menu.getItem(1).title = context.getString(R.string.unpin_chat)
            popUpMenu.menu.getItem(1).icon =
                ResourcesCompat.getDrawable(context.resources, R.drawable.ic_unpin, context.theme)
        }else {
            popUpMenu.menu.getItem(1).title = context.getString(R.string.pin_chat)
            popUpMenu.menu.getItem(1).icon =
                ResourcesCompat.getDrawable(context.resources, R.drawable.ic_chat_pin, context.theme)
        }

        // Users with the child or parent role never get the leave entry.
        if (permissionsController.getUserGenericRole() == PermissionsController.GenericRole.CHILD
            || permissionsController.getUserGenericRole() == PermissionsController.GenericRole.PARENT) {
            popUpMenu.menu.removeItem(R.id.leave_group_action)
        }

        // The notifications entry is removed when the current user is not a participant of the
        // room.
        if(!room.isParticipant(usersInfoRepository.getUserModel().id)) {
            popUpMenu.menu.removeItem(R.id.notifications_action)
        }

        // School staff cannot leave a private chat owned by someone else.
        if (room.type == ChatRoomType.PRIVATE_CHAT && permissionsController.isSchoolStaffMember()
            && room.chatOwner.id != usersInfoRepository.getUserModel().id
        ) {

            popUpMenu.menu.removeItem(R.id.leave_group_action)
        }

        // The room owner and default rooms never get the leave entry, so it stays only when none
        // of the three leave rules applies.
        if (room.chatOwner.id == usersInfoRepository.getUserModel().id || room.type == ChatRoomType.DEFAULT_CHAT)
            popUpMenu.menu.removeItem(R.id.leave_group_action)


        // Popup menus hide item icons by default, so this forces the icons set above to be drawn.
        popUpMenu.setForceShowIcon(true)

        popUpMenu.show()
    }
}
