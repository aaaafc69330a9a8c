/*
 * Lists a school's users by type (teachers, students or administrators) and routes each row action
 * to the view model, whose LiveData results come back as adapter edits or dialogs. onViewCreated
 * wires the search box, the observers, the type tabs and the users list, in that order. The
 * observers touch userAdapter, which is only assigned afterwards, but LiveData delivers nothing
 * until the view lifecycle is started, after onViewCreated returns. The adapter changes in four
 * ways: a full list replaces everything, a page is appended, a deleted row is removed, or one row
 * is refreshed. enteredName is shared between the search, the paging listener and the type tabs.
 */
package com.gartalia.nit.app.modules.school_users

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.HeaderPresenter
import com.gartalia.nit.app.modules.main_data.list_of_classes.single_class.CustomTabSelectorAdapter
import com.gartalia.nit.app.modules.school_users.adapter.SchoolUsersAdapter
import com.gartalia.nit.app.ui.bottom_sheets.ChangeUserMailBottomSheet
import com.gartalia.nit.app.ui.dialogs.GeneralDeleteDialog
import com.gartalia.nit.app.ui.dialogs.SuccessfulDialog
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.common.EndlessRecyclerViewScrollListener
import com.gartalia.nit.databinding.FragmentSchoolUsersBinding
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.Subject
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.model.user.UserType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class SchoolUsersFragment : Fragment(R.layout.fragment_school_users) {
    /**
     * Assigned in setupUsersRecyclerView; the observers and setUpAdapter edit its data list in
     * place and then notify it.
     */
    private lateinit var userAdapter: SchoolUsersAdapter

    /**
     * Scoped to the main_nav navigation graph, so destinations in that graph share one instance.
     */
    private val schoolUsersViewModel: SchoolUsersViewModel by koinNavGraphViewModel(R.id.main_nav)
    /**
     * Scoped to this fragment; every call and observer in this class goes through this instance.
     */
    internal val viewModel: SchoolUsersViewModel by viewModel()
    private val headerPresenter: HeaderPresenter by inject()
    private val binding: FragmentSchoolUsersBinding by viewBinding(FragmentSchoolUsersBinding::bind)
    private val permissionsController: PermissionsController by inject()

    private var searchQuery = ""
    /**
     * Picks the preselected tab on first setup and the type handed to a new adapter; setUpAdapter
     * overwrites it with the view model's selected type.
     */
    private var selectedUserType: UserType = UserType.TEACHER
    /**
     * Null whenever the trimmed search text is blank; a non-null value turns off paging and is
     * passed along when the tab changes.
     */
    var enteredName: String? = null

    /**
     * The input mode applies to the whole activity window, so onDestroy puts it back to
     * adjust-pan.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    /**
     * Only logs; the layout is inflated from the id given to the Fragment constructor.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("SchoolUsersFragment, onCreateView")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("SchoolUsersFragment, onViewCreated")

        setupListeners()
        setObservers()
        setUpTypeRecyclerViews()
        setupUsersRecyclerView()
    }

    /**
     * Builds the adapter from whatever filtered list the view model already holds, or an empty
     * one, and binds each row action to a view model call or a dialog.
     */
    private fun setupUsersRecyclerView() {
        // toMutableList makes a new list, which the adapter and the observers then grow, shrink
        // and refill.
        val loadedUsers = viewModel.filteredUsersInfo.value?.toMutableList() ?: mutableListOf()
        val type = selectedUserType
        val selectedSchoolId = permissionsController.getSelectedSchoolId()
        val loadedClasses: List<ClassDataModel> = viewModel.classesInfo
        // The new address goes to changeMail; the outcome is shown by the changeMailStatus and
        // changeMailStatusEmailTaken observers.
        val onEditUserClick: (UserModel) -> Unit = { userModel ->
            ChangeUserMailBottomSheet(userModel) { newMail ->
                viewModel.changeMail(userModel, newMail)
            }.show(childFragmentManager, "ChangeUserMailBottomSheet")
        }
        // Only starts the load; navigation to the profile editor happens when userToEditData
        // emits.
        val onEditInternalProfile = { user: UserModel, pos: Int ->
            viewModel.loadUserData(user.id)
        }

        // The toast appears at once, before the role change is requested, whatever its outcome.
        val onRemoveAdminRights = { user: UserModel, pos: Int ->
            Toast.makeText(requireContext(), R.string.removed_admin_rights_to_user, Toast.LENGTH_LONG).show()
            viewModel.changeUserRole(user.id, UserType.TEACHER)
        }

        val onMakeUserAdmin = { user: UserModel, pos: Int ->
            Toast.makeText(requireContext(), R.string.added_admin_rights_to_user, Toast.LENGTH_LONG).show()
            viewModel.changeUserRole(user.id, UserType.ADMIN)
        }

        // A user with no email is sent as an empty string.
        val onResendEmailClick: (UserModel) -> Unit = {
            viewModel.resendEmail(it.email ?: "")
        }

        // Nothing is deleted until the dialog is confirmed; the row position is passed along with
        // the user id.
        val onDeleteUserClick: (UserModel, Int) -> Unit = { user, pos ->
            GeneralDeleteDialog(
                requireContext().resources.getString(
                    R.string.are_you_sure_you_want_to_delete_this_user,
                    user.fullName
                )
            ) {
                viewModel.deleteUser(user.id, pos, user.isChild)
            }.show(childFragmentManager, "GeneralDeleteDialog")
        }

        val onRemoveUser: (UserModel, Int) -> Unit = { userModel, position ->
            GeneralDeleteDialog(
                requireContext().resources.getString(
                    R.string.are_you_sure_you_want_to_remove_this_user_from_school,
                    userModel.fullName
                )
            ) {
                viewModel.removeUserFromSchool(userModel.id, position)
            }.show(childFragmentManager, "GeneralDeleteDialog")
        }

        // The selector only returns subjects, so the target user, school and row are stored first;
        // changeSubjectsForTargetUser, called by the saved-state observer, then has no user
        // argument.
        val onChangeSubjects: (UserModel, UserModel.ShortSchoolInfo, Int) -> Unit = { user, schoolInfo, pos ->
            viewModel.setSchoolInfoWhereChangeSubjects(user, schoolInfo, pos)
            view?.findNavController()?.navigate(
                SchoolUsersFragmentDirections.actionSchoolUsersFragmentToSubjectSelectorFragment(
                    schoolInfo.subjects.toTypedArray()
                )
            )
        }

        userAdapter = SchoolUsersAdapter(
            loadedUsers,
            type,
            selectedSchoolId,
            loadedClasses,
            onEditUserClick,
            onEditInternalProfile,
            onRemoveAdminRights,
            onMakeUserAdmin,
            onResendEmailClick,
            onDeleteUserClick,
            onRemoveUser,
            onChangeSubjects
        )

        binding.usersList.adapter = userAdapter
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The listener gets the same layout manager that is set on the list just below, so both
        // see the same scroll state.
        binding.usersList.addOnScrollListener(
            object : EndlessRecyclerViewScrollListener(layoutManager) {
                // page and totalItemsCount are only logged; the view model decides which page
                // comes next.
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    Timber.d("onLoadMore page: $page totalItemsCount: $totalItemsCount")
                    val enteredNameNow = enteredName
                    // Paging is only used while no search filter is active
                    if (enteredNameNow.isNullOrBlank()) {
                        viewModel.loadNextPageOfSelectedUsers()
                    }
                }
            }
        )
        binding.usersList.layoutManager = layoutManager
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    private fun setObservers() {
        // Nothing happens until the view model has a selected type. A null list leaves the old
        // rows in place but still shows the empty-state indicator.
        viewModel.filteredUsersInfo.observe(viewLifecycleOwner) { users ->
            viewModel.selectedUserType.value?.let { userType ->
                users?.let {
                    setUpAdapter(userType, it)
                }
                if (users.isNullOrEmpty()) {
                    binding.screenStateIndication.visibility = View.VISIBLE
                } else {
                    binding.screenStateIndication.visibility = View.GONE
                }
            }
        }
        viewModel.userToEditData.observe(viewLifecycleOwner) { user ->
            view?.findNavController()?.navigate(
                SchoolUsersFragmentDirections.actionSchoolUsersFragmentToEditProfileFragment(user)
            )
        }
        viewModel.deletedPosition.observe(viewLifecycleOwner) {
            // The position is the one captured when the delete or remove dialog was opened. Data
            // and notification must change together to keep the RecyclerView consistent; the rows
            // after it are bound again, since their menus act on the position they were bound at.
            userAdapter.data.removeAt(it)
            userAdapter.notifyItemRemoved(it)
            // With 5 rows and removal at 2, data shrinks to 4 and rows 2 and 3 are rebound, since
            // 4 - 2 = 2.
            userAdapter.notifyItemRangeChanged(it, userAdapter.data.size - it)
        }
        // Appends a page after the existing rows: 20 loaded plus 10 new inserts at position 20
        // with count 10; newSize is only logged.
        viewModel.updateAdapter.observe(viewLifecycleOwner) {
            val initialSize = userAdapter.data.size
            val newSize = it.size + initialSize
            Timber.d("Loaded pos: initialSize: $initialSize newSize: $newSize")
            userAdapter.data.addAll(it)
            userAdapter.notifyItemRangeInserted(initialSize, it.size)
        }
        // true shows the sent confirmation; false shows the generic server error.
        viewModel.resendingMailStatus.observe(viewLifecycleOwner) {
            if (it) {
                SuccessfulDialog(resources.getString(R.string.verification_mail_sent)).show(childFragmentManager, "SuccessfulDialog")
            } else {
                DialogHelper.showInfoPopup(
                    requireContext(),
                    R.string.error_happened,
                    resources.getString(R.string.server_error)
                )
            }
        }
        // A server message is shown as is; null falls back to the generic server error text.
        viewModel.userDeletionError.observe(viewLifecycleOwner) {
            if (it != null) {
                DialogHelper.showInfoPopup(requireContext(), R.string.error_happened, it)
            } else {
                DialogHelper.showInfoPopup(
                    requireContext(),
                    R.string.error_happened,
                    resources.getString(R.string.server_error)
                )
            }
        }

        // The emitted value is ignored; the message is always the fixed cannot-delete-child text.
        viewModel.childDeletionError.observe(viewLifecycleOwner) {
            DialogHelper.showInfoPopup(
                requireContext(),
                R.string.error_happened,
                resources.getString(R.string.cant_delete_child)
            )
        }

        // A non-null second element counts as success; otherwise the generic error is shown.
        viewModel.changeMailStatus.observe(viewLifecycleOwner) {
            if (it.second != null) {
                SuccessfulDialog(resources.getString(R.string.email_changed)).show(
                    childFragmentManager, "SuccessfulDialogChangeMail"
                )
            } else {
                DialogHelper.showInfoPopup(
                    requireContext(),
                    R.string.error_happened,
                    resources.getString(R.string.server_error)
                )
            }
        }

        // The second element is the message to show, empty when null.
        viewModel.changeMailStatusEmailTaken.observe(viewLifecycleOwner) {
            DialogHelper.showInfoPopup(
                requireContext(),
                R.string.error_happened,
                it.second ?: ""
            )
        }

        // Listens on this fragment's own back stack entry, where the subject selector leaves its
        // result when it returns.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<List<Subject>>("SELECTED_SUBJECTS_LIVE_DATA_KEY")
            ?.observe(viewLifecycleOwner) {
                // The subject selector hands back the chosen subjects; the server takes their ids.
                viewModel.changeSubjectsForTargetUser(ArrayList(it.map { subject -> subject.id }))
                // The handle keeps the value, so without removing it a recreated view would
                // observe it again and send the same change twice.
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<List<Subject>>(
                    "SELECTED_SUBJECTS_LIVE_DATA_KEY"
                )
            }

        viewModel.updatePosition.observe(viewLifecycleOwner) {
            // A failed subject change posts -1, which matches no row.
            if (it >= 0) userAdapter.notifyItemChanged(it)
        }
    }

    private fun setupListeners() {
        // Only onTextChanged is connected, through a method reference, so searchFor persists in
        // this object across keystrokes.
        val watcher = object : TextWatcher {
            var searchFor = ""

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val searchText = s.toString().trim()
                // Changes that trim to the same text, such as a trailing space, start no new
                // search.
                if (searchText == searchFor)
                    return

                searchFor = searchText

                // Debounce: filter only if the text did not change during the delay
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(500)
                    if (searchText == searchFor) {
                        // Clearing the box sends null, which turns paging back on.
                        enteredName = if (searchFor.isNotBlank()) searchFor else null
                        viewModel.filterUsers(enteredName)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
        binding.searchInput.doOnTextChanged(watcher::onTextChanged)
        // The header's right action opens the create menu anchored to the top view.
        headerPresenter.registerRightActionCallback {
            displayCreateNewUserMenu(requireContext(), binding.topView)
        }
    }

    /**
     * The tabs are built once per view; positions 0, 1 and 2 must match both when blocks below.
     */
    private fun setUpTypeRecyclerViews() {
        if (binding.userTypeSelector.adapter == null) {
            binding.userTypeSelector.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            val types = arrayListOf<String>()
            types += resources.getString(R.string.teachers)
            types += resources.getString(R.string.students)
            types += resources.getString(R.string.administrators)

            // TEACHER and any type other than CHILD or ADMIN preselect the first tab.
            val selectedItem = when (selectedUserType) {
                UserType.CHILD -> 1
                UserType.ADMIN -> 2
                else -> 0
            }
            binding.userTypeSelector.adapter = CustomTabSelectorAdapter(
                types,
                false,
                selectedItem
            ) {
                // The tab is found by its label text, so indexOf returns the first match; an
                // unknown label falls back to CHILD.
                val index = types.indexOf(it)
                val type = when (index) {
                    0 -> UserType.TEACHER
                    1 -> UserType.CHILD
                    2 -> UserType.ADMIN
                    else -> UserType.CHILD
                }
                // The current search text goes along, so switching tabs keeps the filter.
                viewModel.selectCurrentUsers(type, enteredName, true)
            }
        }
    }

    /**
     * Each create action navigates with the matching user type; students use a separate
     * destination that takes no type.
     */
    private fun displayCreateNewUserMenu(context: Context, view: View) {
        val menu = PopupMenu(context, view, Gravity.END)
        menu.setOnMenuItemClickListener { item ->
            when (item?.itemId) {
                R.id.create_administrator_action -> {
                    this@SchoolUsersFragment.view?.findNavController()?.navigate(
                        SchoolUsersFragmentDirections.actionSchoolUsersFragmentToCreateWorkerAsAdminFragment(
                            UserType.ADMIN
                        )
                    )
                }
                R.id.create_teacher_action -> {
                    this@SchoolUsersFragment.view?.findNavController()?.navigate(
                        SchoolUsersFragmentDirections.actionSchoolUsersFragmentToCreateWorkerAsAdminFragment(
                            UserType.TEACHER
                        )
                    )
                }
                R.id.create_student_action -> {
                    this@SchoolUsersFragment.view?.findNavController()?.navigate(
                        SchoolUsersFragmentDirections.actionSchoolUsersFragmentToCreateChildAsAdminFragment()
                    )
                }
                else -> {
                    // Returning false marks unknown items as not handled.
                    return@setOnMenuItemClickListener false
                }
            }
            return@setOnMenuItemClickListener true
        }

        menu.inflate(R.menu.school_users_create_new_menu)
        menu.setForceShowIcon(true)
        menu.show()
    }

    /**
     * The type is set before the rebind so the rows are drawn for the new type; the same list
     * instance is cleared and refilled, then fully redrawn.
     */
    private fun setUpAdapter(userType: UserType, items: List<UserModel>) {
        selectedUserType = userType
        userAdapter.type = selectedUserType
        userAdapter.data.clear()
        userAdapter.data.addAll(items)
        userAdapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * Takes no arguments; everything the fragment needs comes from injection and the view
         * models.
         */
        fun newInstance() = SchoolUsersFragment()
    }
}
