/*
 * Lets the user add people to an existing chat room that arrives through navigation arguments. On
 * view creation it sets up the header and the filter and sort sheets, asks the view model for the
 * room's initial user list, then observes results and wires listeners. The filter sheet's user
 * type and the debounced search text are kept in fields, so every reload sends both, plus the
 * room's class id, to loadDataFromFilter. Each emitted user list rebuilds the adapter and keeps
 * earlier picks. Save passes that selection to addUsers; success returns to the chat screen and
 * failure shows a server error popup.
 */
package com.gartalia.nit.app.modules.communication.edit_chat

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.communication.edit_chat.adapter.EditChatUserAdapter
import com.gartalia.nit.app.ui.bottom_sheets.chat.CreateChatFilterBottomSheet
import com.gartalia.nit.app.ui.bottom_sheets.chat.CreateChatSortingBottomSheet
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.app.utils.valueToVisibilityVisibleGone
import com.gartalia.nit.databinding.FragmentCreateChatBinding
import com.gartalia.nit.domain.model.chat.ChatRoomType
import com.gartalia.nit.domain.model.user.UserType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class EditChatFragment : Fragment(R.layout.fragment_create_chat) {
    //Views
    private val binding by viewBinding { FragmentCreateChatBinding.bind(requireView()) }

    //Dependencies
    private val viewModel by inject<EditChatViewModel>()

    //Params
    private val args by navArgs<EditChatFragmentArgs>()

    //Users list
    private lateinit var usersAdapter: EditChatUserAdapter

    //Filters
    private var filtersBottomSheet: CreateChatFilterBottomSheet? = null
    /**
     * The filter sheet callback and the search debounce share these two fields, so a change to
     * either criterion reloads with the other still applied.
     */
    private var selectedUserType: UserType? = null
    private var enteredName: String? = null

    //Sorting
    private var sortingBottomSheet: CreateChatSortingBottomSheet? = null
    /**
     * Handed to the sorting sheet when it is built, as the option it starts with.
     */
    private var selectedSortingOption: CreateChatSortingBottomSheet.ChatUserListSortingOptions? = null

    companion object {
        fun newInstance() = EditChatFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setView()
        // Observers are registered after this call, but LiveData still gives them its latest value
        // when they start observing.
        viewModel.loadInitialData(args.room)
        setObservers()
        setListeners()
    }

    private fun setView() {
        // Private chats hide the Save action, so no users can be added from this screen for them.
        if (args.room.type == ChatRoomType.PRIVATE_CHAT)
            binding.rightText.visibility = View.GONE

        // The sheet is built once per view, so the type it starts with is whatever
        // selectedUserType holds at this point.
        filtersBottomSheet = CreateChatFilterBottomSheet(selectedUserType) {
            selectedUserType = it
            viewModel.loadDataFromFilter(
                userName = enteredName,
                userType = selectedUserType,
                classId = args.room.roomClass.id
            )
        }

        sortingBottomSheet = CreateChatSortingBottomSheet(selectedSortingOption) {
            selectedSortingOption = it
            // A null choice is stored but does not trigger a sort.
            it?.let { viewModel.sort(it, requireContext())}
        }

        binding.headerTitle.setText(R.string.add_users)
        binding.rightText.setText(R.string.save)
    }

    private fun setListeners() {
        binding.rightText.setOnClickListener {
            viewModel.addUsers(usersAdapter.getSelection(), args.room)
        }
        binding.backBtn.setOnClickListener {
            view?.findNavController()?.popBackStack()
        }
        binding.filters.setOnClickListener {
            displayMenu()
        }
        val watcher = object : TextWatcher {
            // Holds the latest trimmed text, so edits that only change surrounding spaces are
            // ignored; typing "ann " after "ann" trims to "ann" and returns early.
            var searchFor = ""
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val searchText = s.toString().trim()
                if (searchText == searchFor)
                    return

                searchFor = searchText

                // Debounce: only filter if the text hasn't changed during the delay
                lifecycleScope.launch(Dispatchers.Main) {
                    // Example: typing "a" and then "an" within 500 ms starts two coroutines; the
                    // first wakes, sees searchFor is "an", and exits, so only "an" reloads the
                    // list.
                    delay(500)
                    if (searchText != searchFor)
                        return@launch

                    // Blank text becomes null, so the name criterion is dropped instead of
                    // matching an empty name.
                    enteredName = if (searchFor.isNotBlank()) searchFor else null

                    viewModel.loadDataFromFilter(
                        userName = enteredName,
                        userType = selectedUserType,
                        classId = args.room.roomClass.id
                    )
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //nothing
            }
            override fun afterTextChanged(s: Editable?) {
                //nothing
            }
        }
        // doOnTextChanged forwards each edit to the watcher object, which keeps searchFor between
        // calls; only its onTextChanged is ever called.
        binding.userSearchInput.doOnTextChanged { text, start, before, count ->
            watcher.onTextChanged(text, start, before, count)
        }
    }

    private fun setObservers() {
        viewModel.studentsLiveData.observe(viewLifecycleOwner) {
            // The empty-state image and text follow whether the emitted list is empty.
            binding.noUsersImg.visibility = it.isEmpty().valueToVisibilityVisibleGone()
            binding.noUsersTxt.visibility = it.isEmpty().valueToVisibilityVisibleGone()

            binding.usersList.apply {
                // A new adapter is built for every emitted list, and the users picked on the
                // previous adapter are carried over.
                val previousSelection = if (::usersAdapter.isInitialized)
                    usersAdapter.getSelection()
                else
                    emptySet()
                usersAdapter = EditChatUserAdapter(
                    data = it,
                    onListUpdate = {}
                ).apply {
                    // Current participants' ids are preset as the selection, so existing members
                    // show as selected and locked; earlier picks are added unlocked. This selection
                    // is what Save sends to addUsers.
                    this.setSelection(args.room.participants.map { it.id })
                    getSelection().addAll(previousSelection)
                }
                layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                adapter = usersAdapter
            }
        }

        // True pops back to chatFragment and keeps it on the stack; false keeps this screen open
        // and shows the server error popup.
        viewModel.addingUsersData.observe(viewLifecycleOwner) {
            if (it) {
                view?.findNavController()?.popBackStack(R.id.chatFragment, false)
            } else {
                DialogHelper.showInfoPopup(
                    requireContext(),
                    R.string.something_went_wrong,
                    resources.getString(R.string.server_error)
                )
            }
        }
    }

    private fun displayMenu() {
        // Anchored to the filters button; the menu only opens the sheets, and the sheets'
        // callbacks do the reloading or sorting.
        val popup = PopupMenu(requireContext(), binding.filters)

        popup.setOnMenuItemClickListener { item ->
            return@setOnMenuItemClickListener when (item?.itemId) {
                R.id.filter -> {
                    // The same sheet instance is shown each time, under a fixed tag in the child
                    // fragment manager.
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
        popup.inflate(R.menu.chat_user_list_options)
        // Shows the menu items' icons, which a popup menu hides by default.
        popup.setForceShowIcon(true)
        popup.show()
    }
}
