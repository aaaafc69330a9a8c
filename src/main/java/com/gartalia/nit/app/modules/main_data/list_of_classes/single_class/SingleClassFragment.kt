/*
 * Shows one class chosen in a shared, navigation-graph-scoped view model: its student count, class
 * teacher, room and a tabbed list of its students, teachers or parents. The user lists are loaded
 * and searched through SingleClassViewModel and arrive on separate LiveData streams. Each stream
 * replaces the list adapter. The fields selectedUserType and searchQuery are shared between the
 * tab, search and observer code, so results match the open tab and the current query. Permission
 * checks decide which controls are visible: edit buttons, the add-user button and the delete icon
 * in the header. Deleting a class runs through a confirmation dialog, and its result comes back on
 * events from the shared view model.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.single_class

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.HeaderPresenter
import com.gartalia.nit.app.main.header.ManualHeaderPresenter
import com.gartalia.nit.app.modules.main_data.list_of_classes.ListOfClassesViewModel
import com.gartalia.nit.app.modules.main_data.list_of_classes.class_schedule.ClassScheduleFragmentDirections
import com.gartalia.nit.app.modules.main_data.list_of_classes.study_materials.StudyMaterialsFragmentDirections
import com.gartalia.nit.app.ui.dialogs.DeleteClassDialog
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.common.Failure
import com.gartalia.nit.databinding.FragmentSingleClassBinding
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.permissions.PermissionType
import com.gartalia.nit.domain.model.user.UserModel
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SingleClassFragment : Fragment(R.layout.fragment_single_class) {
    private val viewModel: SingleClassViewModel by viewModel()
    private val binding: FragmentSingleClassBinding by viewBinding(FragmentSingleClassBinding::bind)
    /**
     * Scoped to the classes_navigation graph, so every screen in that graph shares one instance;
     * selectedClassLiveData is the source of the class shown here.
     */
    private val generalClassSectionViewModel: ListOfClassesViewModel by koinNavGraphViewModel(R.id.classes_navigation)
    private val manualHeaderPresenter: ManualHeaderPresenter by inject()
    private val permissionsController: PermissionsController by inject()
    /**
     * Holds the add-user visibility worked out from permissions in the selected-class observer, so
     * reopening the students tab can restore it; the teachers and parents tabs always hide the
     * button.
     */
    private var addUserButtonVisibility = View.GONE
    /**
     * Tells searchByName which list to filter and tells the filtered-result adapter which user
     * type it shows.
     */
    private var selectedUserType: UserType = UserType.STUDENT
    /**
     * Reapplied whenever a fresh list arrives, so the new list matches text still in the search
     * box, even after switching tabs.
     */
    private var searchQuery: String = ""
    /**
     * Read once per view creation and passed to every ClassUserAdapter built in the observers.
     */
    private var selectedSchoolId = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectedSchoolId = permissionsController.getSelectedSchoolId()
        initViews()
        setupObservers()
        setupListeners()
        initRecyclerViews()
        // Fragment fields outlive the view while the fragment sits on the back stack, so type and
        // query are reset to match the students list requested just below.
        clearCachedData()

        // The students tab is the default, so its list is fetched first; with no selected class an
        // empty id is passed.
        viewModel.getClassStudents(
            generalClassSectionViewModel.selectedClassLiveData.value?.id.orEmpty()
        )
    }

    private fun initViews() {
        // Editing the leader or room needs UPDATE_CLASS_ANY alone, while the add-user button below
        // also allows a class leader holding UPDATE_CLASS.
        if (permissionsController.hasPermission(PermissionType.UPDATE_CLASS_ANY)) {
            binding.editClassLeader.visibility = View.VISIBLE
            binding.editClassRoom.visibility = View.VISIBLE
        } else {
            binding.editClassLeader.visibility = View.GONE
            binding.editClassRoom.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Header title and right button are set again on every resume, since the injected header
        // presenter is not tied to this screen.
        setAppBarValues()
    }

    private fun setAppBarValues() {
        initAppBarIconsAccordingToThePermissions()
        generalClassSectionViewModel.selectedClassLiveData.value?.let {
            manualHeaderPresenter.setHeaderTitle(resources.getString(R.string.class_name_value, it.name))
        }
    }

    private fun clearCachedData() {
        selectedUserType = UserType.STUDENT
        searchQuery = ""
    }

    private fun initAppBarIconsAccordingToThePermissions() {
        // Without DELETE_CLASS this method sets no right button, and it does not clear one set
        // elsewhere.
        if (permissionsController.hasPermission(PermissionType.DELETE_CLASS)) {
            manualHeaderPresenter.setRightButton(
                R.drawable.ic_red_delete,
                HeaderPresenter.RightActionType.ICON
            ) {
                deleteClass()
            }
        }
    }

    private fun initRecyclerViews() {
        binding.usersRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.userTypeSelector.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        val tabs = arrayListOf(
            resources.getString(R.string.students),
            resources.getString(R.string.teachers),
            resources.getString(R.string.parents)
        )

        // Tabs are told apart by comparing the tapped name with the same string resources used to
        // build them; a name matching none of the three does nothing.
        binding.userTypeSelector.adapter =
            CustomTabSelectorAdapter(tabs, onTabSelectedClicked = { tabName ->
                val classId = generalClassSectionViewModel.selectedClassLiveData.value?.id.orEmpty()
                when (tabName) {
                    resources.getString(R.string.students) -> {
                        // Restores the permission-based value rather than forcing the button
                        // visible.
                        binding.addUserBtn.visibility = addUserButtonVisibility
                        selectedUserType = UserType.STUDENT
                        viewModel.getClassStudents(classId)
                    }
                    resources.getString(R.string.teachers) -> {
                        binding.addUserBtn.visibility = View.GONE
                        selectedUserType = UserType.TEACHER
                        viewModel.getClassTeachers(classId)
                    }
                    resources.getString(R.string.parents) -> {
                        binding.addUserBtn.visibility = View.GONE
                        selectedUserType = UserType.PARENT
                        viewModel.getClassParents(classId)
                    }
                }
            })
    }

    /**
     * The dialog's callback only starts the deletion; success or failure is handled by the
     * observers on deletedClassLiveEvent and deleteClassErrorLiveEvent.
     */
    private fun deleteClass() {
        generalClassSectionViewModel.selectedClassLiveData.value?.let {
            DeleteClassDialog(
                { generalClassSectionViewModel.deleteClass(it) },
                it.name
            ).show(requireActivity().supportFragmentManager, "DeleteClassDialog")
        }
    }

    private fun setupListeners() {
        binding.editClassLeader.setOnClickListener {
            view?.findNavController()?.navigate(
                SingleClassFragmentDirections.actionSingleClassFragmentToClassLeaderChangeHistoryFragment()
            )
        }
        binding.editClassRoom.setOnClickListener {
            view?.findNavController()?.navigate(
                SingleClassFragmentDirections.actionSingleClassFragmentToEditClassRoomFragment()
            )
        }
        // Each change stores the query and filters the current user type; results arrive on
        // listOfFilteredUsersLiveData.
        binding.searchInput.setOnTextChangedListener {
            searchQuery = it
            viewModel.searchByName(it, selectedUserType)
        }
        binding.addUserBtn.setOnClickListener {
            view?.findNavController()?.navigate(
                SingleClassFragmentDirections.actionSingleClassFragmentToAddStudentToClassFragment()
            )
        }
        // Schedule, study materials and journal each pass the selected class as an argument, so
        // the tap does nothing while no class is selected.
        binding.classSchedule.setOnClickListener {
            generalClassSectionViewModel.selectedClassLiveData.value?.let { classInfo ->
                view?.findNavController()?.navigate(
                    ClassScheduleFragmentDirections.actionGlobalClassScheduleFragment(classInfo)
                )
            }

        }
        binding.classGroups.setOnClickListener {
            view?.findNavController()?.navigate(
                SingleClassFragmentDirections.actionSingleClassFragmentToSelectSubjectClassGroupsFragment()
            )
        }
        binding.studyMaterials.setOnClickListener {
            generalClassSectionViewModel.selectedClassLiveData.value?.let { classInfo ->
                view?.findNavController()?.navigate(
                    StudyMaterialsFragmentDirections.actionGlobalStudyMaterialsFragment(classInfo)
                )
            }
        }
        binding.classJournal.setOnClickListener {
            generalClassSectionViewModel.selectedClassLiveData.value?.let { classInfo ->
                view?.findNavController()?.navigate(
                    SingleClassFragmentDirections.actionGlobalClassJournalFragment(
                        classInfo
                    )
                )
            }
        }
    }

    private fun setupObservers() {
        // A validation error from the server shows its own message; any other failure shows the
        // generic server-error text.
        generalClassSectionViewModel.deleteClassErrorLiveEvent.observe(viewLifecycleOwner) {
            when (it) {
                is Failure.ValidationServerError -> DialogHelper.showInfoPopup(
                    requireContext(),
                    R.string.error_happened,
                    it.message
                )
                else -> { // Default handling when error happened
                    DialogHelper.showInfoPopup(
                        requireContext(),
                        R.string.error_happened,
                        getString(R.string.server_error)
                    )
                }
            }
        }
        generalClassSectionViewModel.deletedClassLiveEvent.observe(viewLifecycleOwner) {
            // Only a true value shows the toast and leaves the screen; a false event is ignored.
            if (it) {
                Toast.makeText(requireContext(), R.string.class_deleted, Toast.LENGTH_SHORT).show()
                view?.findNavController()?.popBackStack()
            }
        }
        // An empty list hides the search box and the list and shows the missing-students text; a
        // non-empty list is filtered by the current searchQuery before the adapter is built.
        viewModel.listOfStudentsLiveData.observe(viewLifecycleOwner) {
            manageUsersListRelatedViewsVisibilityOnDataReload(it)
            if (it.isEmpty()) {
                binding.noDataText.setText(R.string.students_are_missing)
            } else {
                binding.usersRecyclerView.adapter =
                    ClassUserAdapter(
                        viewModel.search(it, searchQuery),
                        UserType.STUDENT,
                        selectedSchoolId
                    )
            }
        }
        viewModel.listOfTeachersLiveData.observe(viewLifecycleOwner) {
            manageUsersListRelatedViewsVisibilityOnDataReload(it)
            if (it.isEmpty()) {
                binding.noDataText.setText(R.string.teachers_are_missing)
            } else {
                binding.usersRecyclerView.adapter =
                    ClassUserAdapter(
                        viewModel.search(it, searchQuery),
                        UserType.TEACHER,
                        selectedSchoolId
                    )
            }
        }
        viewModel.listOfParentsLiveData.observe(viewLifecycleOwner) {
            manageUsersListRelatedViewsVisibilityOnDataReload(it)
            if (it.isEmpty()) {
                binding.noDataText.setText(R.string.parents_are_missing)
            } else {
                binding.usersRecyclerView.adapter =
                    ClassUserAdapter(
                        viewModel.search(it, searchQuery),
                        UserType.PARENT,
                        selectedSchoolId
                    )
            }
        }
        // Unlike the full-list observers, this one leaves the search box visible on empty results,
        // so the user can still edit the query.
        viewModel.listOfFilteredUsersLiveData.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                binding.noDataView.visibility = View.VISIBLE
                binding.noDataText.setText(R.string.search_doesnt_have_results)
            } else {
                binding.noDataView.visibility = View.GONE
            }

            // The adapter is rebuilt even for an empty result, which clears rows left from the
            // previous query.
            binding.usersRecyclerView.adapter =
                ClassUserAdapter(it, selectedUserType, selectedSchoolId)
        }
        generalClassSectionViewModel.selectedClassLiveData.observe(viewLifecycleOwner) {
            // The add button is hidden unless the user has UPDATE_CLASS_ANY, or has UPDATE_CLASS
            // and leads this class. A user with UPDATE_CLASS who leads this class sees it. The
            // same user viewing a class led by someone else does not.
            if (permissionsController.hasPermission(
                    PermissionType.UPDATE_CLASS_ANY
                ).not() && (permissionsController.hasPermission(PermissionType.UPDATE_CLASS)
                    .not() || permissionsController.checkIfUserIsClassLeaderForSelectedClass(it.id)
                    .not())
            ) {
                addUserButtonVisibility = View.GONE
                binding.addUserBtn.visibility = View.GONE
            } else {
                addUserButtonVisibility = View.VISIBLE
                binding.addUserBtn.visibility = View.VISIBLE
            }

            // The count comes from the class model itself, not from the loaded students list, so
            // it does not change with search.
            binding.amountOfStudents.text = it.students.size.toString()
            binding.classTeacher.text = it.classTeacher.fullName
            // A null or empty room is shown as "-".
            if (it.schoolRoom.isNullOrEmpty()) binding.room.text =
                "-" else binding.room.text = it.schoolRoom
            // Setting the title here refreshes the header whenever the selected class changes
            // while the screen is open, not only on resume.
            manualHeaderPresenter.setHeaderTitle(
                resources.getString(R.string.class_name_value, it.name)
            )
        }
    }

    /**
     * Used only by the three full-list observers: when a loaded list has no users at all,
     * searching is pointless, so the search box is hidden along with the list.
     */
    private fun manageUsersListRelatedViewsVisibilityOnDataReload(users: ArrayList<UserModel>) {
        if (users.isEmpty()) {
            binding.searchInput.visibility = View.GONE
            binding.usersRecyclerView.visibility = View.GONE
            binding.noDataView.visibility = View.VISIBLE
        } else {
            binding.searchInput.visibility = View.VISIBLE
            binding.usersRecyclerView.visibility = View.VISIBLE
            binding.noDataView.visibility = View.GONE
        }
    }
}
