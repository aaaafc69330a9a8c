/*
 * Shows the details screen for one chat room taken from the navigation arguments: its name,
 * avatar, an online state or participant count, action icons, a mute toggle and a pager of
 * participant and file tabs. onViewCreated builds the view model from injected use cases and seeds
 * it with the room. It then lays out the views, wires the click listeners and observers, and
 * finally asks for the room's files. Every visibility rule reads viewModel.room, so the room must
 * be set before anything else runs. Results of starting a call, deleting or leaving the chat, and
 * muting come back through three LiveData observers.
 */
package com.gartalia.nit.app.modules.communication.chat_info

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.communication.chat_info.sub_frames.ChatFilesFragment
import com.gartalia.nit.app.modules.communication.chat_info.sub_frames.ChatParticipantsFragment
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.app.utils.getInitials
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.databinding.FragmentChatInfoBinding
import com.gartalia.nit.domain.chat.ChatEngine
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.jitsi_live_calls.CallType
import com.gartalia.nit.domain.jitsi_live_calls.JitsiCallController
import com.gartalia.nit.domain.model.chat.ChatRoomType
import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.domain.use_case.chat.DeleteRoomUseCase
import com.gartalia.nit.domain.use_case.chat.LoadIncludedFilesUseCase
import com.gartalia.nit.domain.use_case.chat.MuteChatUseCase
import com.gartalia.nit.domain.use_case.chat.UnMuteChatUseCase
import com.gartalia.nit.domain.use_case.file.DownloadFileUseCase
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * The fragment inflates fragment_chat_info itself, so the binding delegate only binds views that
 * already exist and never inflates them.
 */
class ChatInfoFragment : Fragment(R.layout.fragment_chat_info) {
    /**
     * The view model is assigned in onViewCreated, and reading it before then throws.
     */
    private lateinit var viewModel: ChatInfoViewModel
    private val binding by viewBinding(FragmentChatInfoBinding::bind)
    /**
     * The mediator is created at the end of setView and detached in onDestroyView, so its lifetime
     * matches the view's.
     */
    private lateinit var tabMediator: TabLayoutMediator
    /**
     * The safe-args delegate supplies the RoomModel that seeds the view model.
     */
    val args: ChatInfoFragmentArgs by navArgs()

    //local di
    private val viewLoadingService: ViewLoadingService by inject()
    private val downloadFileUseCase: DownloadFileUseCase by inject()
    private val loadIncludedFilesUseCase: LoadIncludedFilesUseCase by inject()
    private val userInfoRepository: UserInfoRepository by inject()
    private val permissionsController: PermissionsController by inject()
    private val jitsiCallController: JitsiCallController by inject()
    private val deleteRoomUseCase: DeleteRoomUseCase by inject()
    private val chatEngine: ChatEngine by inject()
    private val muteChatUseCase: MuteChatUseCase by inject()
    private val unMuteChatUseCase: UnMuteChatUseCase by inject()

    /**
     * The entries are indexed by pager position: 0 is participants and 1 is files, matching the
     * order in TabLayoutAdapter.createFragment.
     */
    private val tabTitles = mutableListOf(
        R.string.chat_participants,
        R.string.chat_files,
    )

    override fun onPause() {
        Timber.d("ChatInfoFragment, onPause")
        super.onPause()
    }

    override fun onResume() {
        Timber.d("ChatInfoFragment, onResume")
        super.onResume()
    }

    /**
     * Detaching the mediator and clearing the adapter stop the pager from holding on to this
     * fragment's child adapter after the view is gone, while the fragment itself may live on in
     * the back stack.
     */
    override fun onDestroyView() {
        tabMediator.detach()
        binding.pager.adapter = null
        super.onDestroyView()
    }

    companion object {
        /**
         * TAB_COUNT is the page count the adapter reports for rooms that are neither private chats
         * nor channels.
         */
        private const val TAB_COUNT = 2
        fun newInstance() = ChatInfoFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The provider is scoped to this fragment, so the factory builds a new view model only
        // when the store has none, and a retained instance survives configuration changes.
        viewModel = ViewModelProvider(
            this,
            ChatInfoViewModelFactory(
                viewLoadingService,
                downloadFileUseCase,
                loadIncludedFilesUseCase,
                jitsiCallController,
                deleteRoomUseCase,
                chatEngine,
                muteChatUseCase,
                unMuteChatUseCase
            )
        )[ChatInfoViewModel::class.java]
        // The room must be set before setView, setListeners and setObservers, because all three
        // read viewModel.room.
        viewModel.setInitialRoom(args.room)


        setView()
        setListeners()
        setObservers()
        // File loading starts only after the observers are attached.
        viewModel.loadIncludedFiles()
    }

    private fun setView() {
        binding.apply {
            // Group and default chats show counts, and every other type shows the partner's online
            // state. For example, 5 participants with 2 marked online fill chat_info with "5" and
            // "2", and a null isOnline counts as offline.
            if (viewModel.room.type == ChatRoomType.GROUP_CHAT || viewModel.room.type == ChatRoomType.DEFAULT_CHAT) {
                if (viewModel.room.isChannel) {
                    // Channels show participantsCount from the room instead of counting the
                    // participants list.
                    classIndicator.text =
                        resources.getString(R.string.channel_info, viewModel.room.participantsCount.toString())
                } else {
                    classIndicator.text = resources.getString(
                        R.string.chat_info,
                        viewModel.room.participants.size.toString(),
                        viewModel.room.participants.filter { it.isOnline == true }.size.toString()
                    )
                }
                slidingTabs.visibility = View.VISIBLE
            } else {
                // The partner is found by excluding the current user's id; a null partner falls
                // through to the offline branch.
                val chatPartner = viewModel.room.getChatPartner(userInfoRepository.getUserModel().id)
                if (chatPartner?.isOnline == true) {
                    classIndicator.setText(R.string.online)
                    classIndicator.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_online_indicator,
                        0,
                        0,
                        0
                    )
                } else {
                    classIndicator.setText(R.string.offline)
                    classIndicator.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_offline_indicator,
                        0,
                        0,
                        0
                    )
                }
                slidingTabs.visibility = View.GONE
            }
            // A channel hides the tabs whichever type branch ran above, since a channel has only
            // one page.
            if (viewModel.room.isChannel) {
                slidingTabs.visibility = View.GONE
            }

            // Users who are not participants lose the whole icon row, but the channel rule below
            // shows it again.
            if (viewModel.room.isParticipant(userInfoRepository.getUserModel().id).not()) {
                iconsView.visibility = View.GONE
            }

            // For channels the icon row is always visible, but search, call and the more menu are
            // hidden, so only the remaining icons stay usable.
            if (viewModel.room.isChannel) {
                iconsView.visibility = View.VISIBLE
                searchInChat.visibility = View.GONE
                makeCall.visibility = View.GONE
                moreIcon.visibility = View.GONE
            }

            if (viewModel.room.type != ChatRoomType.PRIVATE_CHAT) {
                // Only the owner of a non-private chat gets the edit name and add users actions.
                if (viewModel.room.chatOwner.id == userInfoRepository.getUserModel().id) {
                    rightText.visibility = View.VISIBLE
                    addUsersTxt.visibility = View.VISIBLE
                    addUsersTxt.setOnClickListener {
                        view?.findNavController()?.navigate(
                            ChatInfoFragmentDirections.actionChatInfoFragmentToEditChatFragment(viewModel.room)
                        )
                    }
                }
            }

            // Default chats hide both owner actions again, even for the owner.
            if (viewModel.room.type == ChatRoomType.DEFAULT_CHAT) {
                rightText.visibility = View.GONE
                addUsersTxt.visibility = View.GONE
            }

            //hide call functionality
            if (permissionsController.getUserGenericRole() == PermissionsController.GenericRole.CHILD ||
                permissionsController.getUserGenericRole() == PermissionsController.GenericRole.PARENT
            ) {
                // Users with the CHILD or PARENT role lose both call entry points: the audio call
                // icon and the menu that holds video calls and delete.
                makeCall.visibility = View.GONE
                moreIcon.visibility = View.GONE
            }

            //chat name
            val roomName = if (viewModel.room.type == ChatRoomType.PRIVATE_CHAT) {
                viewModel.room.getRoomName(userInfoRepository.getUserModel().id)
            } else {
                // When a group is set, it is formatted into the name through chat_name_and_group;
                // otherwise the plain chatName is used.
                if (viewModel.room.roomClass.group != null) {
                    getString(
                        R.string.chat_name_and_group,
                        viewModel.room.chatName,
                        viewModel.room.roomClass.group
                    )
                } else {
                    viewModel.room.chatName
                }
            }
            chatName.text = roomName

            //notification muted state
            manageMutedState()

            // chat picture

            if (viewModel.room.type == ChatRoomType.PRIVATE_CHAT)
                // Private chats use two initials of the partner's name, while other rooms use the
                // first two characters with the first one capitalised. For example, "math club"
                // becomes "Ma".
                chatImage.setImage(null, roomName.getInitials(2), R.drawable.chat_image_bg_direct_chat)
            else {
                chatImage.setImage(null, roomName.take(2).capitalize(), R.drawable.chat_image_bg_group_chat)

            }

            //view page
            pager.apply {
                // The default limit leaves offscreen pages to RecyclerView's own caching rather
                // than keeping neighbours alive.
                offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
                adapter = TabLayoutAdapter(this@ChatInfoFragment, viewModel.room)
            }
            // The tab titles come from tabTitles by position, so a pager with one page only ever
            // asks for position 0.
            tabMediator = TabLayoutMediator(
                slidingTabs,
                pager,
                TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                    tab.text = resources.getString(tabTitles[position])
                }
            )
            tabMediator.attach()
        }
    }

    /**
     * The icon is refreshed from room.isMuted, both at setup and after each mute result arrives.
     */
    private fun manageMutedState() {
        binding.apply {
            if (viewModel.room.isMuted) muteChat.setImageResource(R.drawable.ic_mutted_chat_outline)
            else muteChat.setImageResource(R.drawable.ic_notifications_on)
        }
    }

    private fun setListeners() {
        binding.makeCall.setOnClickListener {
            // A new audio call starts only when the controller reports no active call; otherwise
            // an info popup explains why.
            if (jitsiCallController.getCurrentActiveCall() == null) {
                viewModel.startLiveCall(viewModel.room, CallType.AUDIO)
            } else {
                DialogHelper.showInfoPopup(
                    requireContext(),
                    R.string.attention,
                    getString(R.string.user_has_active_call)
                )
            }
        }

        binding.moreIcon.setOnClickListener {
            openChatOptionsMenu()
        }
        // Back pops only this screen off the navigation stack.
        binding.backBtn.setOnClickListener { view?.findNavController()?.popBackStack() }

        binding.rightText.setOnClickListener {
            view?.findNavController()?.navigate(
                ChatInfoFragmentDirections.actionChatInfoFragmentToEditChatNameFragment(
                    viewModel.room
                )
            )
        }

        binding.muteChat.setOnClickListener {
            // The outcome comes back through mutedChatStatus, which shows a toast and redraws the
            // icon.
            viewModel.muteUnMuteChat()
        }
    }

    /**
     * The listener is set before inflating, and menu items are removed or relabelled after
     * inflating, so the rules below shape what the user sees.
     */
    private fun openChatOptionsMenu() {
        PopupMenu(requireContext(), binding.moreIcon).apply {
            setOnMenuItemClickListener {
                when (it?.itemId) {
                        R.id.create_video_call -> {
                            // Video calls follow the same single-active-call rule as the audio
                            // call icon.
                            if (jitsiCallController.getCurrentActiveCall() == null) {
                                viewModel.startLiveCall(viewModel.room, CallType.VIDEO)
                            } else {
                                DialogHelper.showInfoPopup(
                                    requireContext(),
                                    R.string.attention,
                                    getString(R.string.user_has_active_call)
                                )
                            }
                            true
                        }

                    R.id.chat_delete -> {
                        // The owner deletes the chat, and anyone else leaves it; both results
                        // arrive through deletedChatStatus.
                        if (userInfoRepository.getUserModel().id == viewModel.room.chatOwner.id) viewModel.deleteChat(
                            viewModel.room
                        )
                        else viewModel.leaveChat(viewModel.room)
                        true
                    }

                    else -> false
                }
            }
            inflate(R.menu.chat_live_call_options_menu)
            // In private chats, a staff member who is not the owner loses the delete item; every
            // other user keeps it as inflated.
            if (viewModel.room.type == ChatRoomType.PRIVATE_CHAT) {
                if (permissionsController.isSchoolStaffMember()) {
                    if (viewModel.room.chatOwner.id != userInfoRepository.getUserModel().id) {
                        menu.removeItem(R.id.chat_delete)
                    }
                }
            } else {
                if (viewModel.room.type == ChatRoomType.DEFAULT_CHAT) {
                    menu.removeItem(R.id.chat_delete)
                } else {
                    // For group chats, a non-owner staff member sees "leave", the owner sees
                    // "delete", and non-owners who are not staff lose the item. Relabelling uses
                    // index 1 of the inflated menu, so it depends on the order of items in the
                    // menu resource.
                    if (userInfoRepository.getUserModel().id != viewModel.room.chatOwner.id && permissionsController.isSchoolStaffMember()) {
                        menu.getItem(1).title = resources.getString(R.string.leave_group)
                        menu.getItem(1).icon = ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.ic_leave_chat,
                            requireContext().theme
                        )
                    } else {
                        if (userInfoRepository.getUserModel().id == viewModel.room.chatOwner.id) {
                            menu.getItem(1).title = resources.getString(R.string.delete)
                            menu.getItem(1).icon = ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.ic_chat_delete,
                                requireContext().theme
                            )
                        } else {
                            menu.removeItem(R.id.chat_delete)
                        }
                    }
                }
            }
            // Forcing icons on shows the drawables set above next to each title.
            setForceShowIcon(true)
            show()
        }
    }


    private fun setObservers() {
        // The first value of the pair is success, and the second is passed, together with the room
        // id, to open the conference screen; a failure shows a server error popup.
        viewModel.liveCallStartingStatus.observe(viewLifecycleOwner) {
            if (it.first) {
                jitsiCallController.openJitsiConferenceActivity(requireContext(), viewModel.room.id, it.second)
            } else {
                DialogHelper.showInfoPopup(
                    requireContext(),
                    R.string.something_went_wrong,
                    resources.getString(R.string.server_error)
                )
            }
        }

        viewModel.deletedChatStatus.observe(viewLifecycleOwner) {
            if (it) {
                // Popping back to chatListFragment without removing it lands the user on the chat
                // list, because the deleted or left room no longer applies.
                view?.findNavController()?.popBackStack(R.id.chatListFragment, false)
            } else {
                DialogHelper.showInfoPopup(
                    requireContext(),
                    R.string.something_went_wrong,
                    resources.getString(R.string.server_error)
                )
            }
        }


        // true means the chat is now muted, so the notifications_off toast appears; the icon is
        // then redrawn from room.isMuted.
        viewModel.mutedChatStatus.observe(viewLifecycleOwner) {
            if (it) {
                Toast.makeText(requireContext(), R.string.notifications_off, Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(requireContext(), R.string.notifications_on, Toast.LENGTH_LONG).show()
            }
            manageMutedState()
        }
    }

    /**
     * Private chats and channels get a single files page; other rooms get participants at 0 and
     * files at 1. The blank Fragment branch is unreachable while getItemCount returns at most
     * TAB_COUNT.
     */
    class TabLayoutAdapter(
        parentFragment: ChatInfoFragment,
        private val _room: RoomModel
    ) : FragmentStateAdapter(parentFragment) {
        override fun getItemCount(): Int {
            if (_room.type == ChatRoomType.PRIVATE_CHAT || _room.isChannel) return 1
            return TAB_COUNT
        }

        override fun createFragment(position: Int): Fragment {
            return if (_room.type == ChatRoomType.PRIVATE_CHAT || _room.isChannel) ChatFilesFragment.newInstance(_room)
            else {
                when (position) {
                    0 -> ChatParticipantsFragment.newInstance(_room)
                    1 -> ChatFilesFragment.newInstance(_room)
                    else -> Fragment()
                }
            }
        }
    }
}
