package com.gartalia.nit.app.modules.communication.chat_list

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.communication.chat_list.adapter.ChatListAdapter
import com.gartalia.nit.app.modules.communication.create_chat.CreateChatStartingArgs
import com.gartalia.nit.app.ui.bottom_sheets.chat.ChatListFilters
import com.gartalia.nit.app.ui.bottom_sheets.chat.ChatListFiltersBottomSheet
import com.gartalia.nit.app.utils.valueToVisibilityVisibleGone
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.databinding.FragmentChatListBinding
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.chat.ChatRoomType
import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.domain.model.permissions.PermissionType
import com.gartalia.nit.framework.time.TimeService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Shows a chat room list. On view creation it asks the view model for rooms, then rebuilds the
 * list adapter on every rooms emission. Search text and the filters sheet both feed
 * loadRoomsWithFilter with the same semester, room type and name state held in this fragment.
 */
class ChatListFragment : Fragment(R.layout.fragment_chat_list) {

    private val viewModel by viewModel<ChatListViewModel>()
    private val binding by viewBinding(FragmentChatListBinding::bind)
    private val timeService: TimeService by inject()
    /**
     * The optional schoolData argument decides which rooms are loaded, whether the active-lessons
     * button may appear and which school id is used when creating a chat.
     */
    private val args by navArgs<ChatListFragmentArgs>()

    private val usersInfoRepository: UserInfoRepository by inject()
    private val permissionsController: PermissionsController by inject()

    /**
     * Stays null until the first selectedSemester emission builds it, so a tap on the filters
     * button before that does nothing.
     */
    private var filtersBottomSheet: ChatListFiltersBottomSheet? = null

    /**
     * The semester starts at 1 and is overwritten by each selectedSemester emission. The same
     * object is handed to every new bottom sheet.
     */
    private var filter = ChatListFilters(
        selectedSemester = 1,
        selectedRoomType = null
    )

    /**
     * Cleared when rooms are loaded for a passed-in school, and set again before each navigation
     * to chat creation.
     */
    private var shouldReLoadList = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * These three values form the current query. Search and the filters sheet each update one of
     * them and then send all of them, so a search keeps the chosen room type and a filter change
     * keeps the typed name.
     */
    var selectedRoomType: ChatRoomType? = null
    var semester: Int = 0
    var enteredName: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts before the observers are attached, and the listeners and the search
        // watcher come last.
        loadChatList()
        setupView()
        setObservers()
        setListeners()
        setSearchTextWatcher()
    }

    private fun loadChatList() {
        // With no schoolData the view model loads rooms for its own default selection. Otherwise
        // it loads rooms for the given school and needs a context for that.
        if (args.schoolData == null) {
            viewModel.loadRooms()
        } else {
            shouldReLoadList = false
            // This branch runs only after the null check above, so the non-null assertion holds
            // here.
            viewModel.loadRooms(args.schoolData!!, requireContext())
        }
    }

    /**
     * The image and the text always switch together. For example, an empty rooms list gives true,
     * so both become visible with the default no_chats text.
     */
    private fun manageEmptyState(isVisible: Boolean, textRes: Int = R.string.no_chats) {
        binding.noChatsImg.setVisibility(isVisible.valueToVisibilityVisibleGone())
        binding.noChatsTxt.setVisibility(isVisible.valueToVisibilityVisibleGone())
        binding.noChatsTxt.setText(textRes)
    }

    private fun setupView() {
        Timber.d(args.schoolData.toString())
        // Only in a global school class does the active-lessons button follow the CHAT_ADMIN
        // permission. Elsewhere it keeps whatever visibility the layout gives it.
        if (args.schoolData?.isGlobalSchoolClass == true) {
            binding.activeLessons.setVisibility(permissionsController.hasPermission(PermissionType.CHAT_ADMIN).valueToVisibilityVisibleGone())
        }
    }

    private fun setListeners() {
        binding.savedMessages.setOnClickListener {
            view?.findNavController()?.navigate(
                ChatListFragmentDirections.actionChatListFragmentToSavedMessagesFragment(
                    viewModel.selectedClassId ?: ""
                )
            )
        }

        binding.activeLessons.setOnClickListener {
            view?.findNavController()?.navigate(ChatListFragmentDirections.actionChatListFragmentToActiveLessonsFragment())
        }

        binding.backBtn.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.btnOpenFilters.setOnClickListener {
            filtersBottomSheet?.show(childFragmentManager, "filter_selector")
        }
    }

    private fun setObservers() {
        // The no-class state hides search, saved messages, chat creation, filters and the class
        // label. A later rooms emission shows saved messages, search and filters again, but not
        // the add button or the class label.
        viewModel.displayNoClassView.observe(viewLifecycleOwner) {
            binding.apply {
                noClassView.visibility = View.VISIBLE
                searchInputLayout.visibility = View.GONE
                savedMessages.visibility = View.GONE
                addChatBtn.visibility = View.GONE
                btnOpenFilters.visibility = View.GONE
                classIndicator.visibility = View.GONE
            }
        }

        viewModel.selectedSemester.observe(viewLifecycleOwner) {
            semester = it
            filter.selectedSemester = it

            // The sheet is rebuilt on each semester emission so that the next one opened starts
            // from the latest semester. The semester chosen in the sheet goes straight into the
            // request, while the fragment's semester field changes only through selectedSemester.
            filtersBottomSheet = ChatListFiltersBottomSheet(filter, onApply = { semester, roomType ->
                selectedRoomType = roomType

                viewModel.loadRoomsWithFilter(semester, selectedRoomType, args.schoolData, enteredName)
            })
        }

        // Each rooms emission swaps in a new adapter. The notify observers are registered once per
        // view and act on whichever adapter is current.
        var currentAdapter: ChatListAdapter? = null

        // The pair is (from, to). For example, (5, 0) moves the row at 5 to the top and then
        // redraws it there.
        viewModel.groupUpdate.observe(viewLifecycleOwner) {
            currentAdapter?.notifyItemMoved(it.first, it.second)
            currentAdapter?.notifyItemChanged(it.second)
        }
        // New rooms are reported at the top of the list.
        viewModel.notifyItemAddedAtPosition.observe(viewLifecycleOwner) {
            currentAdapter?.notifyItemInserted(0)
        }
        viewModel.notifyItemRemovedAtPosition.observe(viewLifecycleOwner) {
            currentAdapter?.notifyItemRemoved(it)
        }
        viewModel.targetGroupUpdate.observe(viewLifecycleOwner) {
            currentAdapter?.notifyItemChanged(it)
        }

        // Every emission builds a new adapter and a new vertical layout manager, so the whole list
        // is rebound rather than diffed.
        viewModel.rooms.observe(viewLifecycleOwner) { rooms ->
            manageEmptyState(rooms.isEmpty())

            binding.savedMessages.visibility = View.VISIBLE
            binding.searchInputLayout.visibility = View.VISIBLE
            binding.btnOpenFilters.visibility = View.VISIBLE

            val adapter = ChatListAdapter(rooms, usersInfoRepository, permissionsController, timeService, onChatSelected = { room ->
                room.isRoomFromGlobalSchoolClass = args.schoolData?.isGlobalSchoolClass ?: false

                view?.findNavController()
                    ?.navigate(ChatListFragmentDirections.actionChatListFragmentToChatFragment(room, null))
            }).apply {
                setActionListener(object : ChatListAdapter.ChatListActions {
                    override fun pinUnpinChat(chat: RoomModel, position: Int) {
                        // Unpinning lets the view model choose the new index and report it. For
                        // example, when it returns 3 for the row at 0, that row moves from 0 to 3
                        // and is redrawn at 3. Pinning always moves the row to the top.
                        if (chat.isPinned) {
                            val newIndex = viewModel.unpinChat(position)
                            this@apply.data.forEach { Timber.d(it.chatName.toString()) }
                            this@apply.notifyItemMoved(position, newIndex)
                            this@apply.notifyItemChanged(newIndex)
                        } else {
                            viewModel.pinChat(position)
                            this@apply.notifyItemMoved(position, 0)
                            this@apply.notifyItemChanged(0)
                        }
                    }

                    override fun muteUnMuteChat(chat: RoomModel, position: Int) {
                        // Muting changes only the row's state, so that single row is redrawn in
                        // place.
                        viewModel.muteUnMuteChat(position)
                        this@apply.notifyItemChanged(position)
                    }

                    override fun onLeaveChat(chat: RoomModel, position: Int) {
                        // The view model handles leaving the chat, and the row is removed from the
                        // adapter at the same position.
                        viewModel.leaveChat(position)
                        this@apply.notifyItemRemoved(position)
                    }
                })
            }

            currentAdapter = adapter

            // Message updates start after the notify observers above are registered and an adapter
            // exists, so their changes reach the current adapter. The view model starts them once.
            viewModel.listenToMessageUpdates()

            binding.chatList.adapter = adapter
            binding.chatList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }

        // The add-chat click handler is replaced each time the class label changes. Children and
        // parents get only the personal chat option, and every other role gets both.
        viewModel.classIndicator.observe(viewLifecycleOwner) {
            binding.classIndicator.text = it
            binding.addChatBtn.setOnClickListener {
                if (
                    permissionsController.getUserGenericRole() == PermissionsController.GenericRole.CHILD ||
                    permissionsController.getUserGenericRole() == PermissionsController.GenericRole.PARENT
                ) {
                    displayCreateChatOptions(true)
                } else {
                    displayCreateChatOptions(false)
                }
            }
        }
    }

    private fun setSearchTextWatcher() {
        // Repeated input that matches the last seen text is ignored. The text is trimmed first, so
        // adding or removing spaces at either end triggers no new search.
        val watcher = object : TextWatcher {
            private var searchFor = ""

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(str: CharSequence?, start: Int, before: Int, count: Int) {
                val searchText = str.toString().trim()
                if (searchText == searchFor) return

                searchFor = searchText

                // Each change starts a delayed job that runs only if the text is still the same
                // when it wakes. For example, typing "a" and then "ab" within 500 ms ends the
                // first job at the check below, so only "ab" is searched.
                lifecycleScope.launch(Dispatchers.Main) {
                    // Search only once the text has stayed the same for 500 ms
                    delay(500)
                    if (searchText != searchFor) return@launch


                    // Blank text becomes null, which sends the request without a name.
                    enteredName = if (searchFor.isBlank()) null else searchFor


                    viewModel.loadRoomsWithFilter(semester, selectedRoomType, args.schoolData, enteredName)
                }
            }
        }

        // Only onTextChanged is forwarded. The watcher object is never registered on the field
        // itself.
        binding.searchInput.doOnTextChanged { text, start, before, count ->
            watcher.onTextChanged(text, start, before, count)
        }
    }

    private fun displayCreateChatOptions(allowOnlyPersonal: Boolean) {
        // The popup is anchored to the add button. Both items build the same arguments except
        // isPersonalChat, and the school id falls back to the controller's selected school when no
        // schoolData was passed.
        val menu = PopupMenu(requireContext(), binding.addChatBtn)

        menu.setOnMenuItemClickListener { item: MenuItem? ->
            when (item?.itemId) {
                R.id.create_group_chat -> {
                    shouldReLoadList = true
                    view?.findNavController()
                        ?.navigate(ChatListFragmentDirections.actionChatListFragmentToCreateChatFragment(
                            classData = CreateChatStartingArgs(
                                classId = viewModel.selectedClassId ?: "",
                                className = viewModel.selectedClassName ?: "",
                                isPersonalChat = false,
                                semester = semester,
                                schoolId = args.schoolData?.schoolId ?: permissionsController.getSelectedSchoolId(),
                                isGlobalSchoolClass = (args.schoolData?.isGlobalSchoolClass ?: false)

                            )))
                    true
                }
                R.id.create_personal_chat -> {
                    shouldReLoadList = true
                    view?.findNavController()
                        ?.navigate(ChatListFragmentDirections.actionChatListFragmentToCreateChatFragment(
                            classData = CreateChatStartingArgs(
                                classId = viewModel.selectedClassId ?: "",
                                className = viewModel.selectedClassName ?: "",
                                isPersonalChat = true,
                                semester = semester,
                                schoolId = args.schoolData?.schoolId ?: permissionsController.getSelectedSchoolId(),
                                isGlobalSchoolClass = (args.schoolData?.isGlobalSchoolClass ?: false)

                            )))
                    false
                }
                else -> false
            }
        }

        // The menu must be inflated before the group item can be removed, because the item exists
        // only after inflation.
        menu.inflate(R.menu.chat_create_chat_options_menu)

        if (allowOnlyPersonal) menu.menu.removeItem(R.id.create_group_chat)

        // Icons from the menu resource are shown beside the item titles.
        menu.setForceShowIcon(true)
        menu.show()
    }

    companion object {
        /**
         * Builds the fragment without an arguments bundle.
         */
        fun newInstance() = ChatListFragment()
    }
}
