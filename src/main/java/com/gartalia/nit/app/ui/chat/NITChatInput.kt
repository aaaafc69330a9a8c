/*
 * Provides the chat composer: a text field, a strip of attached files, a reply or edit banner, and
 * two alternative panels that can replace the input. Text changes and attachment removals both go
 * through manageSendingState, which keeps the send icon and sendingAllowed in step with whether
 * there is anything to send. The host wires the attach and send buttons and prepares the message
 * with setSelectedFiles, setRepliedTo or onEditMessage. It then calls getUserInput, which returns
 * a snapshot and resets the view.
 */
package com.gartalia.nit.app.ui.chat

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gartalia.nit.R
import com.gartalia.nit.app.utils.setClearText
import com.gartalia.nit.databinding.ChatInputFieldLayoutBinding
import com.gartalia.nit.domain.model.chat.ChatInputModel
import com.gartalia.nit.domain.model.chat.ChatMessageModel
import com.gartalia.nit.domain.model.user.FileInfo

import timber.log.Timber

class NITChatInput @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val binding = ChatInputFieldLayoutBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    /**
     * True while the attachment adapter's list is non-empty; the casts to AttachmentAdapter in
     * getUserInput and clearInput happen only when this flag is set.
     */
    private var hasAttachedFiles = false
    /**
     * Holds the message being replied to or edited; isEditMode tells the two cases apart, and both
     * setRepliedTo and onEditMessage overwrite it.
     */
    private var targetMessage: ChatMessageModel? = null
    var isEditMode = false
    private var isImportant = false
    /**
     * Written only by manageSendingState; it is true when there is non-blank text or an
     * attachment.
     */
    var sendingAllowed = false

    init {
        init()
    }

    private fun init() {
        binding.messageContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Every text change rechecks the sending state, including text set from code by
                // onEditMessage or clearInput.
                manageSendingState(p0.toString(), hasAttachedFiles)
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
        // Drops the pending reply or edit target and hides its banner.
        binding.btnDeleteReply.setOnClickListener {
            targetMessage = null
            binding.repliedMessageContainer.visibility = View.GONE
            binding.btnDeleteReply.visibility = View.GONE
        }


    }

    private fun manageSendingState(text: String, hasFiles: Boolean) {
        // Whitespace counts as empty: "  " alone leaves sending off, but "  " with one attached
        // file turns it on.
        if (text.isBlank() && !hasFiles) {
            binding.btnSend.setImageResource(R.drawable.ic_send_inactive)
            sendingAllowed = false
        } else {
            binding.btnSend.setImageResource(R.drawable.ic_send_active)
            sendingAllowed = true
        }
    }

    fun setOnAddAttachmentsClickListener(clickListener: OnClickListener) {
        binding.btnAttach.setOnClickListener(clickListener)

    }

    fun setOnSendListener(clickListener: OnClickListener, canSendImportant : Boolean) {
        binding.btnSend.setOnClickListener(clickListener)
        if (canSendImportant) {
            // This listener is registered only when important sending is allowed; returning true
            // consumes the long press, so the plain click does not also fire.
            binding.btnSend.setOnLongClickListener {
                displayImportantTooltip(clickListener)
                return@setOnLongClickListener true
            }
        }
    }

    private fun displayImportantTooltip(clickListener: OnClickListener) {
        val popup = PopupMenu(context, binding.btnSend)
        popup.setOnMenuItemClickListener { item ->
            return@setOnMenuItemClickListener when (item?.itemId) {
                R.id.send_as_important -> {
                    // The flag is set before the normal send listener is invoked, so a
                    // getUserInput call made there marks the message important; clearInput then
                    // resets the flag.
                    isImportant = true
                    clickListener.onClick(binding.btnSend)
                    true
                }
                else -> false
            }
        }
        popup.inflate(R.menu.important_menu_option)
        popup.setForceShowIcon(true)
        popup.show()
    }

    fun setSelectedFiles(files: ArrayList<FileInfo>) {
        hasAttachedFiles = files.isNotEmpty()
        manageSendingState(binding.messageContent.text.toString(), hasAttachedFiles)
        // Each call replaces any previous adapter with a new one over the caller's list, which it
        // edits in place. The callback gets the count left after each deletion, e.g. 0 after the
        // last one, which turns sending off if the text is blank.
        binding.attachmentsList.adapter = AttachmentAdapter(files) { filesLeft ->
            hasAttachedFiles = if (filesLeft > 0) {
                true
            } else {
                false
            }
            manageSendingState(binding.messageContent.text.toString(), hasAttachedFiles)
        }
        binding.attachmentsList.layoutManager =
            LinearLayoutManager(binding.attachmentsList.context, RecyclerView.HORIZONTAL, false)
    }

    fun getUserInput() : ChatInputModel {
        val text = if (binding.messageContent.text == null) null else binding.messageContent.text.toString()
        // The list is copied because clearInput next empties the adapter's list in place; without
        // the copy, the returned model would hold an empty list.
        val files = if(hasAttachedFiles) {ArrayList((binding.attachmentsList.adapter as AttachmentAdapter).data)
        } else null
        val result = ChatInputModel(text, files, targetMessage, isImportant)
        clearInput()
        return result
    }

    private fun clearInput() {
        // Clearing the text fires the text watcher, which re-evaluates the sending state.
        binding.messageContent.text = null
        targetMessage = null
        isEditMode = false
        isImportant = false
        binding.repliedMessageContainer.visibility = View.GONE
        binding.btnDeleteReply.visibility = View.GONE
        if (hasAttachedFiles) {
            (binding.attachmentsList.adapter as AttachmentAdapter).data.clear()
            (binding.attachmentsList.adapter as AttachmentAdapter).notifyDataSetChanged()
            hasAttachedFiles = false
        }
    }

    /**
     * Each display method shows exactly one of the three containers and hides the other two.
     */
    fun displayInputView() {
        Timber.d("NITChatInput, displayInputView")
        binding.mainInputContainer.visibility = View.VISIBLE
        binding.adminChatJoinLayout.visibility = View.GONE
        binding.blockedUserLayout.visibility = View.GONE
    }

    fun displayAdminJoinView() {
        Timber.d("NITChatInput, displayAdminJoinView")
        binding.mainInputContainer.visibility = View.GONE
        binding.adminChatJoinLayout.visibility = View.VISIBLE
        binding.blockedUserLayout.visibility = View.GONE
    }

    fun displayBlockedUserView() {
        Timber.d("NITChatInput, displayBlockedUserView")
        binding.mainInputContainer.visibility = View.GONE
        binding.adminChatJoinLayout.visibility = View.GONE
        binding.blockedUserLayout.visibility = View.VISIBLE
    }

    fun addJoinButtonClickListener(listener: OnClickListener) {
        binding.btnJoinToChat.setOnClickListener(listener)
    }

    fun onEditMessage(message: ChatMessageModel) {
        // Edit mode reuses the reply banner, labelled with the edit string, and preloads the
        // message text; null content becomes an empty string.
        isEditMode = true
        targetMessage = message
        binding.repliedMessageContainer.visibility = View.VISIBLE
        binding.btnDeleteReply.visibility = View.VISIBLE
        binding.repliedMessageAuthor.text = context.getString(R.string.edit_message)
        binding.repliedMessageContent.setText(message.content ?: "")
        binding.messageContent.setText(message.content ?: "")
    }

    fun setRepliedTo(message: ChatMessageModel) {
        binding.repliedMessageContainer.visibility = View.VISIBLE
        binding.btnDeleteReply.visibility = View.VISIBLE
        binding.repliedMessageAuthor.text = message.user?.displayName
        // Unlike onEditMessage, this leaves the typed text and isEditMode untouched.
        binding.repliedMessageContent.setClearText(message.getContent(getContext()))
        targetMessage = message

    }

    fun toggleImportant() {
        // clearInput resets this flag, so it applies only to the next getUserInput.
        isImportant = !isImportant
    }


}
