/*
 * Binds each participant of a RoomModel into a row with name, initials avatar, online indicator,
 * blocked marker and role labels for the selected school. When the current user owns the chat, a
 * long press opens a popup menu. The menu's block/unblock and delete entries are pruned by the
 * target's roles, chat ownership and the CHAT_ADMIN permission. Menu choices are not acted on
 * here. They go to the onBlockUnblock and onDeleteUser callbacks supplied by the caller. Binding
 * and the menu both read data each time they run, so a row reflects whatever room data holds at
 * that moment.
 */
package com.gartalia.nit.app.modules.communication.chat_info.sub_frames.adapter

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
import com.gartalia.nit.databinding.ItemChatParticipantBinding
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.chat.ChatUserModel
import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.domain.model.permissions.PermissionType

class ChatParticipantsAdapter(
    var data: RoomModel,
    private val permissionsController: PermissionsController,
    private val userInfoRepository: UserInfoRepository,
    private val onBlockUnblock: (ChatUserModel, Boolean) -> Unit,
    private val onDeleteUser: (ChatUserModel) -> Unit
) : RecyclerView.Adapter<ChatParticipantsAdapter.ChatParticipantViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatParticipantViewHolder {

        val binding = ItemChatParticipantBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ChatParticipantViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ChatParticipantViewHolder, position: Int) {

        // Rows follow the order of data.participants, and getItemCount uses the same list, so
        // positions line up one to one.
        val userModel = data.participants[position]

        // Blocked state is found by looking the participant up in blockedUsers with ChatUserModel
        // equality. That flag feeds both the lock marker and the menu's block/unblock choice.
        val locked = data.blockedUsers.contains(userModel)
        holder.binding.lockedParticipant.visibility = locked.valueToVisibilityVisibleGone()

        // Only the chat owner gets the long-press menu. displayOptionsMenu is reached from here
        // alone, so the current user is always the owner inside it.
        if (userInfoRepository.getUserModel().id == data.chatOwner.id) {
            holder.itemView.setOnLongClickListener {
                displayOptionsMenu(userModel, locked, holder.itemView)
                true
            }
        }


        holder.binding.participantName.text = userModel.displayName
        holder.binding.chatImage.setImage(
            null,
            userModel.displayName.getInitials(2),
            R.drawable.chat_image_bg_direct_chat
        )

        // A null online flag is treated like false and shows the offline indicator.
        userModel.isOnline?.let {
            if (it) {
                holder.binding.participantName.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_online_indicator,
                    0
                )
            } else {
                holder.binding.participantName.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_offline_indicator,
                    0
                )
            }
        } ?: kotlin.run {
            holder.binding.participantName.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_offline_indicator,
                0
            )
        }

        // One slot per known role, so the same role granted twice still yields a single label.
        // Role strings other than these four are ignored.
        var adminRole: String? = null
        var teacherRole: String? = null
        var parentRole: String? = null
        var studentRole: String? = null

        userModel.permissions.forEach {
            // Only permissions for the currently selected school count toward the label. Roles
            // held in other schools are not shown.
            if (it.schoolId == permissionsController.getSelectedSchoolId()) {
                when (it.role) {
                    "student" -> {
                        studentRole =
                            holder.itemView.context.resources.getString(R.string.chat_student_role)
                    }
                    "teacher" -> {
                        teacherRole =
                            holder.itemView.context.resources.getString(R.string.chat_teacher_role)
                    }
                    "parent" -> {
                        parentRole =
                            holder.itemView.context.resources.getString(R.string.chat_parent_role)
                    }
                    "admin" -> {
                        adminRole =
                            holder.itemView.context.resources.getString(R.string.chat_admin_role)
                    }
                }
            }
        }

        // Labels join in a fixed order: admin, teacher, parent, student. Admin ends with a comma
        // and line break, and the others end with a comma. The trailing separator is then dropped and
        // the first letter uppercased, e.g. teacher and student give "Teacher,Student" for those
        // labels.
        val singleRoleString = StringBuilder()
        adminRole?.let {
            singleRoleString.append(it)
            singleRoleString.append(",\n")
        }
        teacherRole?.let {
            singleRoleString.append(it)
            singleRoleString.append(",")
        }
        parentRole?.let {
            singleRoleString.append(it)
            singleRoleString.append(",")
        }
        studentRole?.let {
            singleRoleString.append(it)
            singleRoleString.append(",")
        }

        // With only an admin role, "Admin,\n" loses the newline and then the comma, leaving
        // "Admin". With admin and student it becomes "Admin,\nStudent", keeping the line break
        // between them.
        if (singleRoleString.isNotEmpty()) {
            holder.binding.participantRole.text = singleRoleString.toString()
                .trimEnd('\n').removeSuffix(",").capitalize()
        } else {
            holder.binding.participantRole.text = ""
        }
    }


    private fun displayOptionsMenu(user: ChatUserModel, isBlocked: Boolean, view: View) {
        // This always holds when the owner long-presses their own row, so no menu appears for
        // oneself.
        if (userInfoRepository.getUserModel().id == user.id) {
            if (data.chatOwner.id == userInfoRepository.getUserModel().id
                || permissionsController.hasPermission(PermissionType.CHAT_ADMIN)) {
                return
            }
        }

        val popUp = PopupMenu(view.context, view)
        //Adding click listener
        popUp.setOnMenuItemClickListener {
            // The current blocked flag goes to the callback, which decides whether the action
            // means block or unblock.
            when (it?.itemId) {
                R.id.block_user_action -> {
                    onBlockUnblock(user, isBlocked)
                    true
                }
                R.id.delete_user_action -> {
                    onDeleteUser(user)
                    true
                }
                else -> false
            }
        }

        //Inflating the Popup using xml file
        popUp.inflate(R.menu.chat_user_list_actions)


        // The item at index 0 is relabeled and given an icon to match the blocked state. The
        // listener still routes by item id, not by position.
        if (isBlocked) {
            popUp.menu.getItem(0).title = view.context.getString(R.string.unblock_chat)
            popUp.menu.getItem(0).icon = ResourcesCompat.getDrawable(
                view.context.resources,
                R.drawable.ic_unlock,
                view.context.theme
            )
        } else {
            popUp.menu.getItem(0).title = view.context.getString(R.string.block)
            popUp.menu.getItem(0).icon = ResourcesCompat.getDrawable(
                view.context.resources,
                R.drawable.ic_lock_chat,
                view.context.theme
            )
        }


        // Here roles are checked across all schools, unlike the label above. Any admin or teacher
        // permission anywhere hides the block entry, so a user who is a teacher in another school
        // cannot be blocked.
        val userAdmin = user.permissions.firstOrNull { it.role == "admin" }
        if (userAdmin == null) {
            val userTeacher = user.permissions.firstOrNull { it.role == "teacher" }

            if (userTeacher != null) {
                popUp.menu.removeItem(R.id.block_user_action)
            }
        } else {
            popUp.menu.removeItem(R.id.block_user_action)
        }


        // Delete stays only for the owner or a CHAT_ADMIN holder. Since the menu opens only for
        // the owner, this check never removes it when the menu is reached through a long press.
        if (data.chatOwner.id != userInfoRepository.getUserModel().id) {
            if(!permissionsController.hasPermission(PermissionType.CHAT_ADMIN)) {
                popUp.menu.removeItem(R.id.delete_user_action)
            }
        }


        // The chat owner's own entry can never be deleted from the chat.
        if(user.id == data.chatOwner.id) {
            popUp.menu.removeItem(R.id.delete_user_action)
        }

        // Forces the block/unblock icons set above to show, since popup menus hide item icons
        // unless told otherwise.
        popUp.setForceShowIcon(true)

        popUp.show()
    }

    override fun getItemCount(): Int {
        return data.participants.size
    }

    inner class ChatParticipantViewHolder(val binding: ItemChatParticipantBinding) :
        RecyclerView.ViewHolder(binding.root)
}
