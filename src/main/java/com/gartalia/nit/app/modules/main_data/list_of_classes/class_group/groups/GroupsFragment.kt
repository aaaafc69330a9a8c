/*
 * Shows one subject's class groups as a horizontal tab strip and lists the class's students for
 * the chosen group or for all groups together. Tabs and the student list are driven by
 * GroupsViewModel events, and each success event first edits args.group.groupsStudents in place
 * and then asks the view model to rebuild the student list. The groupId field tracks the selected
 * group, and the add, move and delete flows read it. Two adapters share the student list view:
 * StudentInOneGroupAdapter for browsing, and EditStudentListAdapter for multi-selection with the
 * select-all checkbox and counter. Update and delete permissions decide whether the plus tab,
 * editing and the subject menu appear.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups

import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.config.Constants
import com.gartalia.nit.app.main.header.ManualHeaderPresenter
import com.gartalia.nit.app.modules.main_data.list_of_classes.ListOfClassesViewModel
import com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups.adapters.EditStudentListAdapter
import com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups.adapters.GroupSelectorAdapter
import com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups.adapters.GroupSelectorType
import com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups.adapters.StudentInOneGroupAdapter
import com.gartalia.nit.app.ui.bottom_sheets.group.GroupSelectorBottomSheet
import com.gartalia.nit.app.ui.dialogs.GeneralDeleteDialog
import com.gartalia.nit.app.ui.selected_items_counter.SelectedStudentsInGroupsCounterView
import com.gartalia.nit.common.Failure
import com.gartalia.nit.databinding.FragmentGroupsBinding
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.permissions.PermissionType
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.GroupStudents
import io.github.muddz.styleabletoast.StyleableToast
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class GroupsFragment : Fragment(R.layout.fragment_groups) {

    /**
     * Scoped to the classes_navigation graph, so every destination in that graph shares this
     * instance; it supplies the selected class for the header title and the class-leader
     * permission checks.
     */
    private val generalClassSectionViewModel: ListOfClassesViewModel by koinNavGraphViewModel(R.id.classes_navigation)

    internal val binding: FragmentGroupsBinding by viewBinding(FragmentGroupsBinding::bind)

    private val manualHeaderPresenter: ManualHeaderPresenter by inject()

    internal val viewModel: GroupsViewModel by viewModel()

    internal val args: GroupsFragmentArgs by navArgs()

    /**
     * Id of the currently selected group tab; stays null until a group is chosen or loaded, and
     * move actions are skipped while it is null.
     */
    internal var groupId: String? = null

    /**
     * Assigned in initAdapters, which must run before anything touches selection, including the
     * group selector's tab callback.
     */
    internal lateinit var editStudentListAdapter: EditStudentListAdapter

    /**
     * Assigned in initGroupSelector; every observer and the checkbox logic read it, so they must
     * not run before it is set.
     */
    internal lateinit var groupSelectorAdapter: GroupSelectorAdapter

    private val permissionsController: PermissionsController by inject()

    /**
     * Assigned only when studentsLiveData emits, and closeEditMode puts it back as the list
     * adapter, so closing edit mode needs at least one emission first.
     */
    private lateinit var studentInOneGroupAdapter: StudentInOneGroupAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so the load happens once per fragment instance and not each time the
        // view is recreated; the result comes back through allStudentsLiveData, which is observed
        // in setupObservers.
        viewModel.getStudents(args.group.classId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.subject.text = args.group.subject
        // The order matters: the adapters come before the selector, whose group callback calls
        // editStudentListAdapter.clearSelectedItems. The observers come last, because they read
        // groupSelectorAdapter, and reading a lateinit before it is set throws.
        initAdapters()
        initGroupSelector()
        showOrHideViewsAccordingToPermissions()
        setupListeners()
        setupObservers()
    }

    private fun showOrHideViewsAccordingToPermissions() {
        // The overflow button holds only the delete-subject menu, so it is shown only with delete
        // rights.
        if (isAllowedToDelete()) {
            binding.threeDots.visibility = View.VISIBLE
        } else {
            binding.threeDots.visibility = View.GONE
        }
    }

    private fun initAdapters() {
        // The callbacks are, in order: selection count changed, move one, delete one, add one.
        // Delete uses the selected group (groupId), and the All-tab flag decides the path.
        editStudentListAdapter = EditStudentListAdapter(arrayListOf(),
            { selectedCount ->
                if (selectedCount > 0) {
                    // The listener is detached while isChecked is set in code, so that syncing the
                    // box with isAllUsersAreSelected() does not start setupCheckBoxListener and
                    // select or deselect every item. It is attached again straight after.
                    binding.selectAllStudent.setOnCheckedChangeListener(null)
                    binding.selectAllStudent.isChecked = editStudentListAdapter.isAllUsersAreSelected()
                    binding.selectAllStudent.setOnCheckedChangeListener { _, b ->
                        setupCheckBoxListener(b)
                    }
                    binding.selectedStudentsCounter.visibility = View.VISIBLE
                    // The counter's mode is the inverse of whether any selected id already belongs
                    // to some group. The ids are gathered into a HashSet before the check.
                    binding.selectedStudentsCounter.setMode(!viewModel.checkIfAtLeastOneStudentAreAssignedToAnyGroup(
                        editStudentListAdapter.selectedUsers.map { it.id }.toHashSet(),
                        args.group.groupsStudents
                    ))
                    binding.selectedStudentsCounter.setText(selectedCount)
                } else {
                    // Reaching zero selections clears the box in the same detached way, so the
                    // remaining state is not wiped again by deselectAllItems.
                    binding.selectAllStudent.setOnCheckedChangeListener(null)
                    binding.selectAllStudent.isChecked = false
                    binding.selectAllStudent.setOnCheckedChangeListener { _, b ->
                        setupCheckBoxListener(b)
                    }
                    binding.selectedStudentsCounter.visibility = View.GONE
                }
            },
            { user ->
                groupId?.let { moveStudentsToAnotherGroup(arrayListOf(user), it) }
            },
            { user ->
                GeneralDeleteDialog(resources.getString(R.string.are_you_sure_you_want_to_delete_this_student_from_group,
                    "${user.lastName} ${user.firstName}"),
                    deleteAction = DeleteStudentFromGroupAction(this, user)).show(requireActivity().supportFragmentManager, "GeneralDeleteDialog")
            },
            { user ->
                addStudentToGroup(arrayListOf(user))
            })
    }

    /**
     * Both empty views hide the student list and reuse one empty container, changing only its
     * texts.
     */
    private fun showAllStudentsAreDistributedEmptyView() {
        binding.studentsRecyclerView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        binding.emptyViewTitle.text = resources.getString(R.string.all_students_are_distributed)
        binding.emptyViewDescription.text = resources.getString(R.string.to_add_the_students_to_new_group_delete_them_from)
    }

    private fun showNoStudentsEmptyView() {
        binding.studentsRecyclerView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        binding.emptyViewTitle.text = resources.getString(R.string.no_students_in_class)
        // With no students in the class, only the title is shown, so the description from the
        // other empty state is cleared.
        binding.emptyViewDescription.text = ""
    }

    private fun initGroupSelector() {
        // Builds the tab list back to front: one GROUP entry per group, then ALL in front when
        // there are two or more groups, then PLUS in front of that when editing is allowed and the
        // maximum has not been reached. For example, three groups with update rights give [PLUS,
        // ALL, G1, G2, G3], and one group without rights gives [G1].
        val list: ArrayList<Pair<GroupSelectorType, GroupStudents?>> = ArrayList(args.group.groupsStudents.map {
            Pair(GroupSelectorType.GROUP, it)
        })
        if (args.group.groupsStudents.size > 1) list.add(0, Pair(GroupSelectorType.ALL, null))
        if (isAllowedToUpdate()) {
            // The plus tab is hidden once five groups exist
            if (args.group.groupsStudents.size != Constants.MAXIMUM_AMOUNT_OF_GROUPS) list.add(0, Pair(GroupSelectorType.PLUS, null))
        }
        // The callbacks are, in order: plus tab creates a group, All tab shows every group's
        // students, a group tab selects that group, and group delete asks for confirmation.
        groupSelectorAdapter = GroupSelectorAdapter(
            list,
            isAllowedToUpdate(),
            {
                viewModel.addGroup(
                    args.group.scheduleId,
                    args.group.classId,
                    args.group.id,
                    args.group.groupsStudents
                )
            },
            {
                // The empty view is hidden first, because the group shown before may have left an
                // empty state visible.
                binding.emptyView.visibility = View.GONE
                binding.studentsRecyclerView.visibility = View.VISIBLE
                viewModel.setStudentListAccordingToAllTab(args.group.groupsStudents)
            },
            {
                binding.emptyView.visibility = View.GONE
                // Selection from the previous tab is dropped before the switch. groupId is updated
                // even when no group with that id exists, and in that case no list is requested.
                editStudentListAdapter.clearSelectedItems()
                groupId = it
                args.group.groupsStudents.find { group -> group.id == it }?.let { group ->
                    viewModel.setStudentsList(group, args.group.groupsStudents)
                }
            }, { group ->
                GeneralDeleteDialog(resources.getString(R.string.are_you_sure_want_to_delete_this_group,
                    group.name), deleteAction = DeleteGroupAction(this, group)).show(requireActivity().supportFragmentManager, "GeneralDeleteDialog")
            })
        binding.groupSelectorRecyclerView.apply {
            adapter = groupSelectorAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }
    }

    private fun setupObservers() {
        // Empty states come from the view model as one-off events and are not worked out from the
        // list here.
        viewModel.allStudentsAreDistributedLiveEvent.observe(viewLifecycleOwner) {
            showAllStudentsAreDistributedEmptyView()
        }
        viewModel.noStudentsInClassLiveEvent.observe(viewLifecycleOwner) {
            showNoStudentsEmptyView()
        }
        viewModel.errorMessageLiveEvent.observe(viewLifecycleOwner) { failure ->
            when (failure) {
                is Failure.ValidationServerError -> {
                    showUnsuccessfulToast(failure.message)
                }
                else -> {
                    showUnsuccessfulToast(resources.getString(R.string.server_error))
                }
            }
        }
        // Removes the group from the shared list in place and from the tabs. If groups remain, the
        // last one becomes selected. With one group left, the All tab goes away, matching the rule
        // that ALL exists only for two or more groups; with four left, the plus tab is added back.
        // If no group remains, only the toast is shown and groupId keeps its old value.
        viewModel.groupDeletedSuccessfully.observe(viewLifecycleOwner) { groupId ->
            args.group.groupsStudents.removeIf {
                it.id == groupId
            }
            groupSelectorAdapter.removeItem(groupId)
            if (args.group.groupsStudents.isNotEmpty()) {
                val newSelectedGroup = args.group.groupsStudents.last()
                this.groupId = newSelectedGroup.id
                if (args.group.groupsStudents.size == 1) {
                    groupSelectorAdapter.removeAllTab()
                } else if (args.group.groupsStudents.size == 4) {
                    groupSelectorAdapter.addPlusTab()
                }
                binding.emptyView.visibility = View.GONE
                // The tab strip is told which group to mark before the list is reloaded for it.
                groupSelectorAdapter.setPreselectedGroupId(newSelectedGroup.id)
                viewModel.setStudentsList(newSelectedGroup, args.group.groupsStudents)
            }
            showSuccessfulToast(resources.getString(R.string.changes_were_saved))
        }
        // Appends the new group to the shared list and the tabs, and updates the extra tabs from
        // the new count. Reaching two groups adds the All tab, and reaching the maximum removes
        // the plus tab. The strip then marks the new group, scrolls to its last tab and loads that
        // group's students.
        viewModel.groupAddedToSubjectSuccessfullyLiveEvent.observe(viewLifecycleOwner) { group ->
            args.group.groupsStudents.add(group)
            groupSelectorAdapter.addItem(Pair(GroupSelectorType.GROUP, group))
            if (args.group.groupsStudents.size == 2) {
                groupSelectorAdapter.addAllTab()
            } else if (args.group.groupsStudents.size == Constants.MAXIMUM_AMOUNT_OF_GROUPS) {
                groupSelectorAdapter.removePlusTab()
            }
            groupSelectorAdapter.setPreselectedGroupId(group.id)
            binding.groupSelectorRecyclerView.scrollToPosition(groupSelectorAdapter.itemCount - 1)
            viewModel.setStudentsList(group, args.group.groupsStudents)
            this.groupId = group.id
            showSuccessfulToast(resources.getString(R.string.changes_were_saved))
        }
        viewModel.allStudentsLiveData.observe(viewLifecycleOwner) {
            // After the full class list arrives, the first group tab is selected. The size check
            // protects the index, and second is null only for the PLUS and ALL entries, so those
            // are skipped.
            if (groupSelectorAdapter.getList().size > groupSelectorAdapter.getPositionOfTheFirstGroup()) {
                groupSelectorAdapter.getList()[groupSelectorAdapter.getPositionOfTheFirstGroup()].second?.let { group ->
                    groupId = group.id
                    viewModel.setStudentsList(group, args.group.groupsStudents)
                }
            }
        }
        // Each emission builds a fresh browsing adapter and resets edit mode, which hides the edit
        // bar and counter and clears the checkbox.
        viewModel.studentsLiveData.observe(viewLifecycleOwner) { studentInGroupList ->
            binding.studentsRecyclerView.layoutManager =
                LinearLayoutManager(requireContext())
            binding.studentsRecyclerView.visibility = View.VISIBLE
            binding.editModeView.visibility = View.GONE
            binding.selectedStudentsCounter.visibility = View.GONE
            binding.selectAllStudent.isChecked = false
            // The ids passed in are the selected group's students, or an empty list if groupId
            // matches no group. On the All tab they are every group's students joined together:
            // groups [a, b] and [c] give [a, b, c], and a student in two groups appears twice.
            val listOfStudentIds = if (!groupSelectorAdapter.isAllTabSelected()) {
                args.group.groupsStudents.firstOrNull { it.id == groupId }?.students ?: arrayListOf()
            } else {
                ArrayList<String>().apply {
                    args.group.groupsStudents.forEach { group ->
                        addAll(group.students)
                    }
                }
            }
            // Each action object is handed this fragment; the fragment's internal members are
            // visible to those classes in the same module.
            studentInOneGroupAdapter = StudentInOneGroupAdapter(studentInGroupList,
                listOfStudentIds,
                isAllowedToUpdate(),
                AddStudentToGroupAction(this),
                ConfirmDeleteStudentFromGroupAction(this),
                MoveStudentToAnotherGroupAction(this),
                ShowInvolvedStudentsAction(this),
                ShowNotInvolvedStudentsAction(this),
                ShowAllTabEditModeAction(this))
            binding.studentsRecyclerView.adapter = studentInOneGroupAdapter
        }
        // The pair holds the target group id and the added student ids. The screen switches to
        // that group, appends the ids locally, scrolls to the matching tab and reloads the group.
        // If no group matches, only the toast is shown.
        viewModel.studentsAddedToGroupSuccessfully.observe(viewLifecycleOwner) {
            args.group.groupsStudents.find { group ->
                group.id == it.first
            }?.let { group ->
                groupId = it.first
                groupSelectorAdapter.setPreselectedGroupId(group.id)
                group.students.addAll(it.second)
                binding.groupSelectorRecyclerView.scrollToPosition(groupSelectorAdapter.getList().indexOf(groupSelectorAdapter.getList().find { item -> item.second?.id == group.id }))
                viewModel.setStudentsList(group, args.group.groupsStudents)
            }
            showSuccessfulToast(resources.getString(R.string.changes_were_saved))
        }
        // Adding from the All tab appends the ids but keeps the All view and leaves groupId
        // unchanged.
        viewModel.studentsAddedToGroupFromAllTabSuccessfully.observe(viewLifecycleOwner) {
            args.group.groupsStudents.find { group ->
                group.id == it.first
            }?.let { group ->
                group.students.addAll(it.second)
                viewModel.setStudentListAccordingToAllTab(args.group.groupsStudents)
            }
            showSuccessfulToast(resources.getString(R.string.changes_were_saved))
        }
        // The pair holds the group id and the removed ids; the same group is reloaded afterwards.
        viewModel.studentDeletedFromGroupSuccessfully.observe(viewLifecycleOwner) {
            args.group.groupsStudents.find { group ->
                group.id == it.first
            }?.let { group ->
                group.students.removeAll(it.second)
                viewModel.setStudentsList(group, args.group.groupsStudents)
            }
            showSuccessfulToast(resources.getString(R.string.changes_were_saved))
        }
        // In All-tab deletes, the whole group list is replaced with the returned groups. Clearing
        // and refilling keeps the same list object that the rest of the screen reads.
        viewModel.studentDeletedFromGroupFromAllTabSuccessfully.observe(viewLifecycleOwner) { updatedGroups ->
            args.group.groupsStudents.clear()
            args.group.groupsStudents.addAll(updatedGroups)
            viewModel.setStudentListAccordingToAllTab(args.group.groupsStudents)
            showSuccessfulToast(resources.getString(R.string.changes_were_saved))
        }
        // The triple holds the source id, target id and moved student ids. The ids are removed
        // from the source and added to the target, and the screen then reloads the source group,
        // so the user stays on the tab they moved from.
        viewModel.studentMovedFromOneGroupToAnotherSuccessfully.observe(viewLifecycleOwner) {
            args.group.groupsStudents.find { group ->
                group.id == it.first
            }?.students?.removeAll(it.third)
            args.group.groupsStudents.find { group ->
                group.id == it.second
            }?.students?.addAll(it.third)
            args.group.groupsStudents.find { group ->
                group.id == it.first
            }?.let { item -> viewModel.setStudentsList(item, args.group.groupsStudents) }
            showSuccessfulToast(resources.getString(R.string.successfully_moved))
        }
        // A move from the All tab replaces the group list in place, the same way as the All-tab
        // delete, and then refreshes the All view.
        viewModel.studentMovedFromOneGroupToAnotherFromAllTabSuccessfully.observe(viewLifecycleOwner) { updatedGroups ->
            args.group.groupsStudents.clear()
            args.group.groupsStudents.addAll(updatedGroups)
            viewModel.setStudentListAccordingToAllTab(args.group.groupsStudents)
            showSuccessfulToast(resources.getString(R.string.successfully_moved))
        }
        viewModel.subjectGroupSuccessfullyDeletedLiveEvent.observe(viewLifecycleOwner) {
            showSuccessfulToast(resources.getString(R.string.changes_were_saved))
            // Pops back to the subject groups destination and keeps it on the stack, because
            // inclusive is false; view is null-checked, as the event could arrive without a view.
            view?.findNavController()?.popBackStack(R.id.selectSubjectClassGroupsFragment, false)
        }
    }

    internal fun addStudentToGroup(students: ArrayList<UserModel>) {
        // With two or more groups, a bottom sheet picks the target group. Its title names the
        // student when only one is added, its options are the (id, name) pairs, and it opens on
        // the current group's index. The chosen id is it.first, and the All-tab flag is passed
        // along.
        if (args.group.groupsStudents.size > 1) {
            GroupSelectorBottomSheet(
                args.group.groupsStudents.size,
                if (students.size == 1) {
                    resources.getString(R.string.add_name_of_the_student_to_the_group,
                        students.first().fullName)
                } else {
                    resources.getString(R.string.students_to_the_group)
                },
                ArrayList(args.group.groupsStudents.map { Pair(it.id, it.name) }),
                {
                    viewModel.addStudentToTheGroup(
                        args.group.scheduleId,
                        args.group.classId,
                        args.group.id,
                        it.first,
                        ArrayList(students.map { it.id }),
                        args.group.groupsStudents,
                        groupSelectorAdapter.isAllTabSelected()
                    )
                },
                getPositionOfSelectedGroup()).show(
                requireActivity().supportFragmentManager,
                "GroupSelectorBottomSheet"
            )
        } else {
            // With one group or none, the sheet is skipped and the students are added to the
            // current groupId, which may be null, with the All-tab flag set to false.
            viewModel.addStudentToTheGroup(
                args.group.scheduleId,
                args.group.classId,
                args.group.id,
                this.groupId,
                ArrayList(students.map { it.id }),
                args.group.groupsStudents,
                false
            )
        }
    }

    /**
     * Moving always opens the target sheet, whatever the group count. The groupId parameter is the
     * source group and hides the field of the same name inside this method.
     */
    internal fun moveStudentsToAnotherGroup(students: ArrayList<UserModel>, groupId: String) {
        GroupSelectorBottomSheet(
            args.group.groupsStudents.size,
            if (students.size == 1) {
                resources.getString(R.string.move_name_of_the_student_to_the_group,
                    students.first().fullName)
            } else {
                resources.getString(R.string.students_to_the_group)
            },
            ArrayList(args.group.groupsStudents.map { Pair(it.id, it.name) }),
            {
                viewModel.moveStudentToAnotherGroup(
                    args.group.scheduleId,
                    args.group.classId,
                    args.group.id,
                    groupId,
                    it.first,
                    ArrayList(students.map { it.id }),
                    args.group.groupsStudents,
                    groupSelectorAdapter.isAllTabSelected()
                )
            },
            getPositionOfSelectedGroup()).show(
            requireActivity().supportFragmentManager,
            "GroupSelectorBottomSheet"
        )
    }

    private fun setupListeners() {
        // The three-dots menu's delete entry deletes the whole subject group, after the confirm
        // action.
        binding.threeDots.setOnClickListener {
            displaySubjectMenu(onSubjectDeleteClicked = ConfirmDeleteAllGroupsAction(this), it)
        }
        binding.closeButton.setOnClickListener { closeEditMode() }
        binding.selectAllStudent.setOnCheckedChangeListener { _, b ->
            setupCheckBoxListener(b)
        }
        binding.selectedStudentsCounter.setEvents(object: SelectedStudentsInGroupsCounterView.SelectedStudentsInGroupsCounterViewEvents {
            override fun onCloseCounterClicked() {
                closeEditMode()
            }

            // The single-student message names the student as "lastName firstName"; two or more
            // selected get the plural message.
            override fun onDeleteClicked() {
                GeneralDeleteDialog(
                    if (editStudentListAdapter.selectedUsers.size == 1) {
                        resources.getString(R.string.are_you_sure_you_want_to_delete_this_student_from_group,
                            "${editStudentListAdapter.selectedUsers.first().lastName} ${editStudentListAdapter.selectedUsers.first().firstName}")
                    } else {
                        resources.getString(R.string.are_you_sure_you_want_to_delete_this_students_from_group)
                    },
                    deleteAction = DeleteSelectedStudentsAction(this@GroupsFragment)).show(requireActivity().supportFragmentManager, "GeneralDeleteDialog")
            }

            override fun onMoveClicked() {
                groupId?.let { moveStudentsToAnotherGroup(ArrayList(editStudentListAdapter.selectedUsers), it) }
            }

            override fun onAddClicked() {
                addStudentToGroup(ArrayList(editStudentListAdapter.selectedUsers))
            }
        })
    }

    private fun setupCheckBoxListener(isChecked: Boolean) {
        // On the All tab, checking also selects every group id and sets the counter mode from
        // group membership. On a single group tab only the items are selected. Unchecking undoes
        // the same steps that checking did for that tab.
        if (groupSelectorAdapter.isAllTabSelected()) {
            if (isChecked) {
                editStudentListAdapter.selectAllGroups(args.group.groupsStudents.map { it.id })
                editStudentListAdapter.selectAllItems()
                binding.selectedStudentsCounter.visibility = View.VISIBLE
                binding.selectedStudentsCounter.setMode(!viewModel.checkIfAtLeastOneStudentAreAssignedToAnyGroup(
                    editStudentListAdapter.selectedUsers.map { it.id }.toHashSet(),
                    args.group.groupsStudents
                ))
                binding.selectedStudentsCounter.setText(editStudentListAdapter.selectedUsers.size)
            } else {
                editStudentListAdapter.deselectAllItems()
                editStudentListAdapter.deselectAllGroups()
                binding.selectedStudentsCounter.visibility = View.GONE
            }
        } else {
            if (isChecked) {
                editStudentListAdapter.selectAllItems()
                binding.selectedStudentsCounter.visibility = View.VISIBLE
                binding.selectedStudentsCounter.setText(editStudentListAdapter.selectedUsers.size)
            } else {
                editStudentListAdapter.deselectAllItems()
                binding.selectedStudentsCounter.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The header title is set on every resume, not only once when the view is created.
        initHeaderTitle()
    }

    private fun initHeaderTitle() {
        // The class name is shown only when a selected class with a non-null name exists;
        // otherwise the plain title is used.
        generalClassSectionViewModel.selectedClassLiveData.value?.let {
            if (it.name != null) {
                manualHeaderPresenter.setHeaderTitle(resources.getString(R.string.class_groups_value, it.name))
            } else {
                manualHeaderPresenter.setHeaderTitle(resources.getString(R.string.class_groups))
            }
        } ?: run {
            manualHeaderPresenter.setHeaderTitle(resources.getString(R.string.class_groups))
        }
    }

    private fun displaySubjectMenu(onSubjectDeleteClicked: () -> Unit, anchor: View) {
        val popupMenu = PopupMenu(requireContext(), anchor)
        // Only delete_group is handled and returns true; any other item returns false, so it is
        // left to other handlers.
        popupMenu.setOnMenuItemClickListener { item ->
            when (item?.itemId) {
                R.id.delete_group -> {
                    onSubjectDeleteClicked()
                    return@setOnMenuItemClickListener true
                }
                else -> return@setOnMenuItemClickListener false
            }
        }
        popupMenu.inflate(R.menu.subject_in_group_options)
        val deleteMenuItem = popupMenu.menu.findItem(R.id.delete_group)
        val deleteTitle = SpannableString(deleteMenuItem.title)
        // Both spans cover the whole title, so the delete entry is drawn in the custom popup style
        // with normal weight.
        deleteTitle.setSpan(StyleSpan(Typeface.NORMAL), 0, deleteTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        deleteTitle.setSpan(TextAppearanceSpan(context, R.style.CustomGroupPopupMenuItemStyle), 0, deleteTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        deleteMenuItem.title = deleteTitle
        // Popup menus hide item icons unless this is forced.
        popupMenu.setForceShowIcon(true)
        popupMenu.show()
    }

    private fun showSuccessfulToast(message: String) {
        StyleableToast.makeText(requireContext(), message, Toast.LENGTH_LONG, R.style.SuccessfulToastStyle).show()
    }

    private fun showUnsuccessfulToast(message: String) {
        StyleableToast.makeText(requireContext(), message, Toast.LENGTH_LONG, R.style.UnsuccessfulToastStyle).show()
    }

    internal fun showEditModeView(isFromAllTab: Boolean) {
        // The All tab's edit bar gets a border, a blue background, a white close icon and a title
        // with the group count. A single group's bar has no border, grey colours and the Students
        // title.
        if (isFromAllTab) {
            binding.editModeView.toggleBorder(true)
            binding.editModeView.setCardBackgroundColor(resources.getColor(R.color.blue_E9F6FF))
            changeImageTint(binding.closeButtonImg, R.color.white)
            binding.closeButton.setCardBackgroundColor(resources.getColor(R.color.grey_7E88A6))
            binding.title.text = resources.getString(R.string.all_groups, args.group.groupsStudents.size.toString())
        } else {
            binding.editModeView.toggleBorder(false)
            binding.editModeView.setCardBackgroundColor(resources.getColor(R.color.grey_E9EBF3))
            changeImageTint(binding.closeButtonImg, R.color.grey_7F89A7)
            binding.closeButton.setCardBackgroundColor(resources.getColor(R.color.grey_F7F7F9))
            binding.title.text = resources.getString(R.string.students)
        }
        binding.editModeView.visibility = View.VISIBLE
    }

    private fun changeImageTint(imageView: ImageView, colorResId: Int) {
        val color = ContextCompat.getColor(imageView.context, colorResId)
        // SRC_IN recolours the image with the given colour while keeping the image's own
        // transparency.
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    private fun closeEditMode() {
        binding.editModeView.visibility = View.GONE
        binding.selectedStudentsCounter.visibility = View.GONE
        binding.selectAllStudent.isChecked = false
        editStudentListAdapter.clearSelectedItems()
        // Leaving edit mode clears selection and puts the browsing adapter back in place of the
        // edit adapter.
        binding.studentsRecyclerView.adapter = studentInOneGroupAdapter
    }

    /**
     * Returns the index in groupsStudents, not in the tab list, which may start with PLUS and ALL.
     * For example, groups [G1, G2, G3] with groupId G2 give 1. The All tab, or a groupId that
     * matches no group, gives 0.
     */
    private fun getPositionOfSelectedGroup(): Int {
        return if (groupSelectorAdapter.isAllTabSelected()) {
            0
        } else {
            args.group.groupsStudents.firstOrNull { it.id == groupId }?.let {
                args.group.groupsStudents.indexOf(it)
            } ?: kotlin.run { 0 }
        }
    }

    /**
     * Delete is allowed with the any-group permission, or with the plain permission when the user
     * leads the selected class. The class id passed to the check may be null.
     */
    private fun isAllowedToDelete(): Boolean {
        return if (permissionsController.hasPermission(PermissionType.DELETE_GROUP_ANY)) true
        else if (permissionsController.hasPermission(PermissionType.DELETE_GROUP) && permissionsController.checkIfUserIsClassLeaderForSelectedClass(generalClassSectionViewModel.selectedClassLiveData.value?.id)) true
        else false
    }

    /**
     * Follows the same rule as deletion, but uses the update permissions; it controls the plus tab
     * and the editing actions.
     */
    private fun isAllowedToUpdate(): Boolean {
        return if (permissionsController.hasPermission(PermissionType.UPDATE_GROUP_ANY)) true
        else if (permissionsController.hasPermission(PermissionType.UPDATE_GROUP) && permissionsController.checkIfUserIsClassLeaderForSelectedClass(generalClassSectionViewModel.selectedClassLiveData.value?.id)) true
        else false
    }
}
