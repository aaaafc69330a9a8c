/*
 * Runs a chat room screen: onCreate asks the ViewModel to load a room from the navigation
 * arguments, and the observers then fill the header, pinned-message bar, input area, active-call
 * banner and message list from the ViewModel's LiveData. Each new active chat rebuilds the list
 * with a fresh layout manager and adapter, and scrolling up to the first item asks the ViewModel
 * for an older page. Message actions come back from the adapter through the MessageActionListener
 * callbacks, which forward to the ViewModel and update the pinned bar at once. pinnedMessageId is
 * shared by the pinned-bar setup and the unpin and delete handlers. The window's status bar colour
 * and keyboard mode are set on attach and changed back on detach.
 */
package com.gartalia.nit.app.modules.communication.chat

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.communication.chat.adapter.ChatAdapter
import com.gartalia.nit.app.ui.bottom_sheets.chat.AddAttachmentBottomSheet
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.app.utils.FileHelper
import com.gartalia.nit.app.utils.getInitials
import com.gartalia.nit.app.utils.setClearText
import com.gartalia.nit.databinding.FragmentChatBinding
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.jitsi_live_calls.CallType
import com.gartalia.nit.domain.jitsi_live_calls.JitsiCallController
import com.gartalia.nit.domain.model.chat.ActiveLessonModel
import com.gartalia.nit.domain.model.chat.ChatInputModel
import com.gartalia.nit.domain.model.chat.ChatMessageModel
import com.gartalia.nit.domain.model.chat.ChatRoomType
import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.domain.model.permissions.PermissionType
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.framework.permissions.AndroidPermissionManager
import com.gartalia.nit.framework.time.TimeService
import com.gartalia.nit.data.user.repository.UserInfoRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * A chat room screen for displaying messages, managing input, and handling user interactions.
 *
 * Key responsibilities:
 * - Display chat messages using a RecyclerView.
 * - Handle user input for sending messages and attaching images.
 * - Handle message actions (reply, delete, pin, edit, save) and the pinned message.
 * - Show and join active calls in the room.
 */
class ChatFragment : Fragment(R.layout.fragment_chat), ChatAdapter.MessageActionListener {

    /**
     * Koin-provided ViewModel that holds the loaded room, the selected files and
     * lastScrollPosition, all of which this fragment reads and writes directly.
     */
    private val viewModel by viewModel<ChatViewModel>()

    private val binding by viewBinding(FragmentChatBinding::bind)

    private val androidPermissionManager: AndroidPermissionManager by inject()
    private val permissionsController: PermissionsController by inject()
    private val timeService: TimeService by inject()
    private val userInfoRepository: UserInfoRepository by inject()
    private val jitsiCallController: JitsiCallController by inject()

    /**
     * Carries either a room or push data; onCreate uses whichever is present, room first.
     */
    private val args: ChatFragmentArgs by navArgs()

    /**
     * Holds the permission-request subscription so onDetach can clear it.
     */
    private val disposable = CompositeDisposable()
    /**
     * Id of the message last shown in the pinned bar, set only when a non-null pinned message is
     * displayed; the unpin button and onDelete compare against it.
     */
    private var pinnedMessageId: String? = null

    /**
     * Assigned inside the activeChatLiveData observer before this fragment is registered as its
     * listener, so onMessagesUpdate only runs once it exists.
     */
    private lateinit var chatAdapter: ChatAdapter
    /**
     * Replaced with every active chat; the paging scroll listener reads the first visible position
     * from it.
     */
    private var chatLayoutManager: LinearLayoutManager? = null
    private var attachmentsBottomSheet: AddAttachmentBottomSheet? = null

    /**
     * ADJUST_RESIZE shrinks the window when the keyboard opens so the input stays visible;
     * onDetach switches back to ADJUST_PAN and a different status bar colour.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach")
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireActivity(), R.color.white)
        requireActivity().window.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onResume() {
        super.onResume()
        // The banner also depends on the call controller's state, which no LiveData reports, so it
        // is re-evaluated on resume, for example after returning from a call screen.
        manageActiveCallView(viewModel.activeCall.value)
    }

    /**
     * Loading starts here and not in onViewCreated, so it happens once per fragment instance and
     * not again when the view is rebuilt after back navigation; with neither argument set nothing
     * is loaded.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (args.room != null) {
            viewModel.loadChat(args.room!!)
        } else if (args.pushData != null) {
            viewModel.loadChatFromPush(args.pushData!!)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before listeners; setView runs first.
        setView()
        setObservers()
        setListeners()
    }

    /**
     * Fills the title, avatar, click target and status line from a room; called both for the
     * loaded room and for every room update.
     */
    private fun setupHeaderView(room: RoomModel) {
        if (room.type == ChatRoomType.PRIVATE_CHAT) {
            // The other participant of the private chat
            val name = room.participants.find { it.id != userInfoRepository.getUserModel().id }
                ?.displayName
            // The name comes from the first participant whose id differs from the current user's;
            // if none matches it is null and the title is left empty.
            binding.headerTitle.text = name
            binding.chatImage.setImage(
                null,
                name.getInitials(2),
                R.drawable.chat_image_bg_direct_chat
            )
        } else {
            // Group rooms show the chat name combined with the class group through a format string
            // when a group is set, otherwise the bare chat name.
            binding.headerTitle.text =
                if (room.roomClass.group != null) getString(
                    R.string.chat_name_and_group,
                    room.chatName,
                    room.roomClass.group
                ) else room.chatName
            // Avatar text is the first two characters of the chat name with only the first
            // upper-cased, so "math" gives "Ma".
            binding.chatImage.setImage(
                null,
                room.chatName.take(2).capitalize(),
                R.drawable.chat_image_bg_group_chat
            )
        }

        binding.constraintLayout3.setOnClickListener {
            // Uses the nullable view, so a tap after the view is gone does nothing.
            view?.findNavController()
                ?.navigate(ChatFragmentDirections.actionChatFragmentToChatInfoFragment(room = room))
        }

        // Private chats show online or offline for the other user, channels show their participant
        // count, and other groups show the total and online user counts from the ViewModel.
        if (room.type == ChatRoomType.PRIVATE_CHAT) {
            val onlineStatus = viewModel.getOnlineStatusForPersonalChat(room)
            if (onlineStatus) {
                binding.classIndicator.text = resources.getString(R.string.online)
                binding.classIndicator.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_online_indicator, 0, 0, 0
                )
            } else {
                binding.classIndicator.text = resources.getString(R.string.offline)
                binding.classIndicator.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_offline_indicator, 0, 0, 0
                )
            }
        } else {
            if (room.isChannel) {
                binding.classIndicator.text = resources.getString(
                    R.string.channel_info, room.participantsCount.toString()
                )
            } else {
                binding.classIndicator.text = resources.getString(
                    R.string.chat_info,
                    viewModel.getTotalCountOfUsers(room).toString(),
                    viewModel.getTotalCountOfOnlineUsers(room).toString()
                )
            }
        }
    }

    private fun setupPinnedMessageView(message: ChatMessageModel?) {
        if (message != null) {
            pinnedMessageId = message.id
            binding.pinnedMessageContainer.visibility = View.VISIBLE
            binding.pinnedMessageAuthor.text = message.user?.displayName
            binding.pinnedMessageContent.setClearText(message.getContent(requireContext()))
        } else {
            binding.pinnedMessageContainer.visibility = View.GONE
        }

        // The unpin button follows the user's right to unpin, regardless of whether a message is
        // currently pinned.
        if (viewModel.checkIfUserCanUnPinMessage()) {
            binding.btnUnpinMessage.visibility = View.VISIBLE
        } else {
            binding.btnUnpinMessage.visibility = View.GONE
        }
    }

    /**
     * Displays message input view or blocked user view based on whether current user is part of blocked user list
     */
    private fun manageBlockedState(room: RoomModel) {
        // Channels hide the input entirely; other rooms show either the blocked view or the normal
        // input, depending on whether the current user's id is blocked in the room.
        if (room.isChannel) {
            binding.nitChatInput.visibility = View.GONE
        } else if (room.isUserBlocked(userInfoRepository.getUserModel().id)) {
            binding.nitChatInput.displayBlockedUserView()
        } else {
            binding.nitChatInput.displayInputView()
        }
    }

    /**
     * Shows or hides the "no messages" placeholder depending on whether the chat is empty
     */
    private fun manageEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            binding.noMessagesImg.visibility = View.VISIBLE
            binding.noMessagesText.visibility = View.VISIBLE
        } else {
            binding.noMessagesImg.visibility = View.GONE
            binding.noMessagesText.visibility = View.GONE
        }
    }

    internal fun manageActiveCallView(activeCall: ActiveLessonModel?) {
        // The banner appears only for an ongoing call that the call controller does not already
        // hold for this room, so a user already in the call sees no Join prompt.
        if (activeCall != null && !jitsiCallController.hasCallInRoom(viewModel.room.id)) {
            binding.activeCall.visibility = View.VISIBLE
            // createdAt is parsed as an ISO UTC timestamp and cut to hours and minutes, so a value
            // ending in T14:05:09.000Z is shown as 14:05.
            binding.activeCallTimeStarted.text = resources.getString(
                R.string.call_started_at, timeService.reformatTimeString(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "HH:mm",
                    activeCall.createdAt
                )
            )
            binding.btnJoin.setOnClickListener {
                // Only one call may be active at a time: Join registers this call and opens a
                // video conference for the room, otherwise a popup reports the existing call.
                if (jitsiCallController.getCurrentActiveCall() == null) {
                    jitsiCallController.setActiveCall(activeCall)
                    jitsiCallController.openJitsiConferenceActivity(
                        requireActivity().application,
                        viewModel.room.id,
                        CallType.VIDEO
                    )
                } else {
                    DialogHelper.showInfoPopup(
                        requireContext(),
                        R.string.attention,
                        getString(R.string.user_has_active_call)
                    )
                }
            }
            // Rooms other than private chats get no Cancel button, and the viewCenter guideline is
            // moved to its end position in its place.
            if (viewModel.room.type != ChatRoomType.PRIVATE_CHAT) {
                binding.btnCancel.visibility = View.GONE
                binding.viewCenter.setGuidelinePercent(1f)
            }
            binding.btnCancel.setOnClickListener {
                // The banner is hidden locally at once while the ViewModel declines the call.
                binding.activeCall.visibility = View.GONE
                viewModel.declineLiveCall(activeCall)
            }
        } else {
            binding.activeCall.visibility = View.GONE
        }
    }

    private fun setObservers() {
        // A loaded room refreshes the header, the input/blocked state and the pinned bar in that
        // order.
        viewModel.chatRoomLiveData.observe(viewLifecycleOwner) {
            setupHeaderView(it)
            manageBlockedState(it)
            setupPinnedMessageView(it.pinnedMessage)
        }

        viewModel.showCanJoinForAdmin.observe(viewLifecycleOwner) { canJoin ->
            if (permissionsController.hasPermission(PermissionType.CHAT_ADMIN)) {
                if (canJoin) {
                    binding.nitChatInput.displayAdminJoinView()
                } else {
                    binding.nitChatInput.displayInputView()
                }
            }
        }

        viewModel.imagesLiveData.observe(viewLifecycleOwner) { images ->
            // Show the bottom sheet dialog
            attachmentsBottomSheet = AddAttachmentBottomSheet(images, viewModel.selectedFiles, {}, {
                viewModel.selectedFiles.clear()
                viewModel.selectedFiles.addAll(it)
                binding.nitChatInput.setSelectedFiles(viewModel.selectedFiles)
            }, androidPermissionManager)
            // A new sheet is created and shown for every emission of the images list.
            attachmentsBottomSheet?.show(childFragmentManager, "attachment_selector")
        }

        viewModel.activeCall.observe(viewLifecycleOwner) { activeCall ->
            manageActiveCallView(activeCall)
        }

        // Each active chat wires its own room-update and active-lesson observers, then rebuilds
        // the list, so the list always reflects the latest chat object.
        viewModel.activeChatLiveData.observe(viewLifecycleOwner) { activeChat ->
            activeChat.roomUpdated.observe(viewLifecycleOwner) {
                setupPinnedMessageView(it.pinnedMessage)
                setupHeaderView(it)
            }
            activeChat.activeLesson.observe(viewLifecycleOwner) {
                manageActiveCallView(it)
            }

            manageEmptyState(activeChat.messages.isEmpty())

            // stackFromEnd anchors content to the bottom, so a short conversation sits next to the
            // input field.
            chatLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false).apply {
                stackFromEnd = true // Messages start from the bottom
            }
            val recyclerView = binding.messagesList
            recyclerView.layoutManager = chatLayoutManager


            // Set the adapter
            chatAdapter = ChatAdapter(activeChat, viewLifecycleOwner, userInfoRepository, permissionsController, timeService, {
                // The adapter passes a position and the list scrolls smoothly to it.
                binding.messagesList.smoothScrollToPosition(it)
            }, false)
            // ALLOW lets the RecyclerView restore its saved scroll state as soon as the new
            // adapter is attached.
            chatAdapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.ALLOW
            chatAdapter.setMessageActionListener(this)
            recyclerView.adapter = chatAdapter
            // -1 means no saved position, so the list jumps to the newest message (index 19 of
            // 20); after opening an image the stored position is kept and this jump is skipped.
            if (viewModel.lastScrollPosition == -1) {
                recyclerView.scrollToPosition(activeChat.messages.size - 1)
            }

            setChatScrollListeners()
        }
        // Each downloaded file is handed to FileHelper to open.
        viewModel.downloadFile.observe(viewLifecycleOwner) { file ->
            FileHelper.openFile(requireContext(), file)
        }
    }

    private fun setChatScrollListeners() {
        binding.messagesList.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

            }

            // Paging triggers only while scrolling upward (dy below zero) with item 0 visible,
            // i.e. at the top of the loaded history; it can fire on several scroll events while
            // the top stays visible.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy < 0) {
                    if (chatLayoutManager?.findFirstVisibleItemPosition() == 0) {
                        viewModel.loadNextMessagesPage()
                    }
                }
            }
        })
    }

    private fun setListeners() {
        binding.nitChatInput.setOnAddAttachmentsClickListener {
            // Android 13 (TIRAMISU) and later use READ_MEDIA_IMAGES, older versions
            // READ_EXTERNAL_STORAGE; on success getAllImages feeds imagesLiveData, which opens the
            // attachment sheet.
            if (androidPermissionManager.hasPermission(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE,
                    this
                )
            ) {
                viewModel.getAllImages(requireContext())
            } else {
                requestPermissionToReadStorage()
            }
        }

        binding.nitChatInput.addJoinButtonClickListener {
            viewModel.joinChat()
        }

        binding.backBtn.setOnClickListener {
            activity?.onBackPressed()
        }

        // In edit mode the input goes to onEdit; otherwise it is posted only when the input view
        // reports sending as allowed.
        binding.nitChatInput.setOnSendListener({
            //Editing existing message
            if (binding.nitChatInput.isEditMode) {
                val userInput: ChatInputModel = binding.nitChatInput.getUserInput()
                viewModel.onEdit(userInput)
            } else {
                if (binding.nitChatInput.sendingAllowed) {
                    val userInput: ChatInputModel = binding.nitChatInput.getUserInput()
                    viewModel.postMessage(userInput, requireContext())
                }
            }
        }, permissionsController.getUserGenericRole() != PermissionsController.GenericRole.CHILD
                && permissionsController.getUserGenericRole() != PermissionsController.GenericRole.PARENT
        )

        binding.btnUnpinMessage.setOnClickListener {
            // The bar is hidden right away instead of waiting for a room update.
            viewModel.unPinMessage(pinnedMessageId ?: "")
            binding.pinnedMessageContainer.visibility = View.GONE
        }
    }

    override fun onReply(message: ChatMessageModel) {
        Timber.d("onReply")
        // Puts the input view into reply mode for this message.
        binding.nitChatInput.setRepliedTo(message)
    }

    override fun onDelete(message: ChatMessageModel) {
        Timber.d("onDelete")
        viewModel.deleteMessage(message)
        // Hides the pinned bar only when the deleted message is the one shown there.
        if (pinnedMessageId == message.id) {
            binding.pinnedMessageContainer.visibility = View.GONE
        }
    }

    override fun onPin(message: ChatMessageModel) {
        Timber.d("onPin")
        // Pin acts as a toggle: a pinned message is unpinned and the bar hidden, otherwise it is
        // pinned and shown in the bar immediately.
        if (message.isPinned) {
            viewModel.unPinMessage(message.id)
            binding.pinnedMessageContainer.visibility = View.GONE
        } else {
            viewModel.onPinMessage(message)
            setupPinnedMessageView(message)
        }
    }

    override fun onEdit(message: ChatMessageModel) {
        Timber.d("onEdit")
        binding.nitChatInput.onEditMessage(message)
    }

    override fun onSave(message: ChatMessageModel) {
        Timber.d("onSave")
        viewModel.onSave(message)
        // The toast is shown without waiting for the save to finish.
        Toast.makeText(requireContext(), R.string.message_is_saved, Toast.LENGTH_LONG).show()
    }

    override fun onMessagesUpdate(totalSize: Int) {
        // totalSize is not used; emptiness is read from the adapter's chat messages.
        manageEmptyState(chatAdapter.chat.messages.isEmpty())
    }

    override fun onOpenFile(fileInfo: FileInfo) {
        viewModel.loadFile(fileInfo)
    }

    override fun onOpenImage(fileInfo: FileInfo, position: Int) {
        // Storing the position before leaving marks it as saved, so on return the observer skips
        // its jump to the last message.
        viewModel.lastScrollPosition = position
        view?.findNavController()?.navigate(ChatFragmentDirections.actionChatFragmentToImageViewerFragment(fileInfo))
    }

    /**
     * Requests the same API-dependent permission as the attachment button; the subscription is
     * kept in the disposable.
     */
    private fun requestPermissionToReadStorage() {
        val permission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
        disposable.add(androidPermissionManager.requestPermission(permission, this).subscribe {
            if (it) viewModel.getAllImages(requireContext())
            else {
                // On denial a popup explains the need, and the lambda given to it also calls
                // getAllImages.
                DialogHelper.showInfoPopup(
                    requireContext(),
                    R.string.need_permission,
                    resources.getString(R.string.need_permission_expl)
                ) {
                    viewModel.getAllImages(requireContext())
                }
            }
        })
    }

    /**
     * Restores the status bar colour and pan mode set for other screens, and clearing the
     * disposable drops any pending permission result.
     */
    override fun onDetach() {
        super.onDetach()
        Timber.d("onDetach")
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireActivity(), R.color.white_F2F2F7)
        requireActivity().window.setSoftInputMode(SOFT_INPUT_ADJUST_PAN)
        disposable.clear()
    }

    private fun setView() {

    }

    companion object {
        fun newInstance() = ChatFragment()
    }
}
