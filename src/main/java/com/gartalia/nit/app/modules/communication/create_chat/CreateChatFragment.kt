/*
 * Lets the user pick people to start a chat with, for the class passed in the navigation
 * arguments. Users are loaded through the view model by name, user type and class id, and the load
 * runs again whenever the debounced search text or the filter choice changes. Each emission of
 * studentsLiveData rebuilds the list adapter, and the shared selectedUsers set carries the
 * selection across rebuilds. A group chat hands its selection to the naming screen; a personal
 * chat is created by the view model, and the fragment navigates once createdChat emits.
 */
package com.gartalia.nit.app.modules.communication.create_chat

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.communication.create_chat.adapter.CreateChatUserAdapter
import com.gartalia.nit.app.ui.bottom_sheets.chat.CreateChatFilterBottomSheet
import com.gartalia.nit.app.ui.bottom_sheets.chat.CreateChatSortingBottomSheet
import com.gartalia.nit.app.utils.valueToVisibilityVisibleGone
import com.gartalia.nit.databinding.FragmentCreateChatBinding
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.chat.ChatRoomType
import com.gartalia.nit.domain.model.chat.CreateRoomInfoModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.model.user.UserType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class CreateChatFragment : Fragment(R.layout.fragment_create_chat) {

    private val viewModel: CreateChatViewModel by inject()

    private val binding by viewBinding(FragmentCreateChatBinding::bind)

    /**
     * Null until setView builds both sheets; displayMenu opens them with safe calls.
     */
    private var filtersBottomSheet: CreateChatFilterBottomSheet? = null
    private var sortingBottomSheet: CreateChatSortingBottomSheet? = null

    private var selectedUserType: UserType? = null
    private var enteredName: String? = null
    private var selectedSortingOption: CreateChatSortingBottomSheet.ChatUserListSortingOptions? = null

    private val permissionsController: PermissionsController by inject()

    private val args by navArgs<CreateChatFragmentArgs>()

    private lateinit var usersAdapter: CreateChatUserAdapter

    /**
     * The same set instance is handed to every adapter built in setupObservers, so the selection
     * outlives each rebuild of the list.
     */
    private val selectedUsers = HashSet<UserModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Children and parents are limited to teachers: the type is fixed before the first load,
        // and the filter button is hidden so the type cannot be changed later.
        if (
            permissionsController.getUserGenericRole() == PermissionsController.GenericRole.CHILD ||
            permissionsController.getUserGenericRole() == PermissionsController.GenericRole.PARENT
        ) {
            selectedUserType = UserType.TEACHER
            binding.filters.visibility = View.GONE
        }

        // The same call is repeated in the filter callback and the search coroutine. classId is
        // sent as null for a global school class, so the list is then not tied to one class.
        viewModel.loadData(
            userName = enteredName,
            userType = selectedUserType,
            classId = if (!args.classData.isGlobalSchoolClass) {
                args.classData.classId
            } else null
        )

        setView()
        setupObservers()
        setupListeners()
    }

    private fun setView() {
        // In personal mode the continue action and filters are hidden, and tapping a user in the
        // adapter calls createPersonalChat directly instead of collecting a selection.
        if (args.classData.isPersonalChat) {
            binding.rightText.visibility = View.GONE
            binding.headerTitle.setText(R.string.create_personal_chat)
            binding.filters.visibility = View.GONE
        } else {
            binding.headerTitle.setText(R.string.create_group_chat)
        }

        // The sheet gets selectedUserType at construction, which is TEACHER for children and
        // parents or null otherwise. Its callback stores the new type and reloads with the current
        // search name.
        filtersBottomSheet = CreateChatFilterBottomSheet(
            selectedRole = selectedUserType,
            onApply = { type ->
                selectedUserType = type
                viewModel.loadData(
                    userName = enteredName,
                    userType = selectedUserType,
                    classId = if (!args.classData.isGlobalSchoolClass) {
                        args.classData.classId
                    } else null
                )
            }
        )

        sortingBottomSheet = CreateChatSortingBottomSheet(
            selectedOption = selectedSortingOption,
            onApply = { options ->
                selectedSortingOption = options
                options?.let { viewModel.sort(options, requireContext()) }
            }
        )
    }

    private fun setupListeners() {
        binding.backBtn.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.filters.setOnClickListener {
            displayMenu()
        }

        // Holds the latest trimmed query and is shared by the listener and every coroutine it
        // starts; it is the key the debounce compares against.
        var searchFor = ""

        val searchListener = object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val searchText = s.toString().trim()

                // Edits that change only surrounding whitespace give the same trimmed text and
                // start no search; for example "ann" becoming "ann " is ignored.
                if (searchText == searchFor) {
                    return
                }

                searchFor = searchText

                // Each distinct keystroke starts its own coroutine, and only the one whose text
                // still matches searchFor after 500 ms runs the load. Typing "a" and then "ab" 200
                // ms later: the first coroutine wakes at 500 ms, sees "a" != "ab" and returns; the
                // second loads "ab" at 700 ms.
                lifecycleScope.launch(Dispatchers.Main) {
                    // Debounce: only search if the text has not changed during the delay
                    delay(500)
                    if (searchText != searchFor) return@launch
                    // A cleared field becomes null, so the reload is not filtered by name.
                    enteredName = searchFor.takeIf { it.isNotBlank() }
                    viewModel.loadData(
                        userName = enteredName,
                        userType = selectedUserType,
                        classId = if (!args.classData.isGlobalSchoolClass) {
                            args.classData.classId
                        } else null
                    )
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        }

        // The TextWatcher is not registered itself; only its onTextChanged is forwarded from
        // doOnTextChanged.
        binding.userSearchInput.doOnTextChanged { text, start, before, count ->
            searchListener.onTextChanged(text, start, before, count)
        }

        binding.rightText.setOnClickListener {
            // usersAdapter is only assigned once the first list arrives, so the isInitialized
            // check keeps a tap before then from throwing. The selection goes to the naming screen
            // as a GROUP_CHAT with an empty roomName.
            if (::usersAdapter.isInitialized && usersAdapter.getSelection().isNotEmpty()) {
                view?.findNavController()?.navigate(
                    CreateChatFragmentDirections.actionCreateChatFragmentToAddChatNameFragment(
                        CreateRoomInfoModel(
                            users = usersAdapter.getSelection(),
                            roomName = "",
                            classId = args.classData.classId,
                            className = args.classData.className,
                            semester = args.classData.semester,
                            type = ChatRoomType.GROUP_CHAT,
                            schoolId = args.classData.schoolId
                        )
                    )
                )
            } else {
                // Shown both when nothing is selected and when the list has not loaded yet.
                Toast.makeText(requireContext(), R.string.please_choose_users, Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    private fun displayMenu() {
        // The popup is anchored to the filters button and built fresh on each tap; its items route
        // to the two bottom sheets built in setView.
        val menu = PopupMenu(requireContext(), binding.filters)
        menu.setOnMenuItemClickListener { menuItem ->
            when (menuItem?.itemId) {
                R.id.filter -> {
                    filtersBottomSheet?.show(childFragmentManager, "create_chat_filters")
                    true
                }

                R.id.sort -> {
                    sortingBottomSheet?.show(childFragmentManager, "create_chat_sort")
                    true
                }

                else -> false
            }
        }
        menu.inflate(R.menu.chat_user_list_options)
        menu.setForceShowIcon(true)
        menu.show()
    }

    private fun setupObservers() {
        // Every emission replaces the adapter and layout manager. The previous selection is pushed
        // back with setSelection only when the shared set is non-empty.
        viewModel.studentsLiveData.observe(viewLifecycleOwner) { users ->

            binding.noUsersImg.visibility = users.isEmpty().valueToVisibilityVisibleGone()
            binding.noUsersTxt.visibility = users.isEmpty().valueToVisibilityVisibleGone()

            usersAdapter =
                CreateChatUserAdapter(args.classData.isPersonalChat, users, {}, selectedUsers) {
                    viewModel.createPersonalChat(
                        it,
                        args.classData.classId,
                        args.classData.className,
                        args.classData.semester,
                        args.classData.schoolId
                    )
                }
            binding.usersList.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding.usersList.adapter = usersAdapter

            if (selectedUsers.isNotEmpty()) {
                usersAdapter.setSelection(selectedUsers)
            }
        }

        // Fires after the view model creates a personal chat and opens that chat, passing null as
        // the second argument.
        viewModel.createdChat.observe(viewLifecycleOwner) { chatModel ->
            view?.findNavController()?.navigate(
                CreateChatFragmentDirections.actionCreateChatFragmentToChatFragment(
                    chatModel,
                    null
                )
            )
        }
    }

    companion object {
        /**
         * Creates the fragment with no arguments set.
         */
        fun newInstance() = CreateChatFragment()
    }
}
