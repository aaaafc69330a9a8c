/*
 * Shows the subjects that have groups for the class picked in a view model shared across the
 * classes navigation graph, filtered by semester. A change of selected class loads its academic
 * year. The academic year then sets up the semester selector. The semester, whether already
 * selected or picked later, loads the subject groups into the adapter and switches between list
 * and empty view. Deleting from the adapter goes through the view model, and its deletion event
 * removes the row. Each resume sets the header title and, if permitted, a plus button that opens
 * group creation.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.select_subject

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.HeaderPresenter
import com.gartalia.nit.app.main.header.ManualHeaderPresenter
import com.gartalia.nit.app.modules.main_data.list_of_classes.ListOfClassesViewModel
import com.gartalia.nit.app.ui.selectors.SelectSemesterWithDropDown
import com.gartalia.nit.databinding.FragmentSelectSubjectClassGroupsBinding
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.permissions.PermissionType
import com.gartalia.nit.framework.network.dto.response.AcademicYearsSemester
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectSubjectClassGroupsFragment : Fragment(R.layout.fragment_select_subject_class_groups) {
    private val binding: FragmentSelectSubjectClassGroupsBinding by viewBinding(FragmentSelectSubjectClassGroupsBinding::bind)
    /**
     * Scoped to the classes_navigation graph, so the class chosen on earlier screens of that graph
     * is read here; its value may still be null and is checked at each use.
     */
    private val generalClassSectionViewModel: ListOfClassesViewModel by koinNavGraphViewModel(
        R.id.classes_navigation
    )
    internal val viewModel: SelectSubjectClassGroupsViewModel by viewModel()

    private val manualHeaderPresenter: ManualHeaderPresenter by inject()
    private val headerPresenter: HeaderPresenter by inject()
    private val permissionsController: PermissionsController by inject()

    /**
     * Assigned in initRecyclerView before any observer is registered; the observers and the header
     * button action both use it.
     */
    private lateinit var adapter: SelectGroupSubjectAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: observing LiveData delivers its current value at once, so the adapter
        // must exist before setupObservers runs.
        initRecyclerView()
        setupObservers()

    }

    private fun initRecyclerView() {
        // The student count is read once here; if no class is selected yet it is 0 and later class
        // changes do not update it.
        adapter = SelectGroupSubjectAdapter(
            subjects = arrayListOf(),
            amountOfStudents = generalClassSectionViewModel.selectedClassLiveData.value?.students?.size
                ?: 0,
            onSubjectSelected = {
                view?.findNavController()?.navigate(
                    SelectSubjectClassGroupsFragmentDirections
                        .actionSelectSubjectClassGroupsFragmentToGroupsFragment(it)
                )


            },
            { subjectId, classId ->

                viewModel.deleteGroupSubject(classId, subjectId)

            }
        )

        binding.groupSubjectRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.groupSubjectRecyclerView.adapter = adapter
    }

    private fun setupObservers() {
        // Every emitted class triggers a fresh academic-year load for its id.
        generalClassSectionViewModel.selectedClassLiveData.observe(viewLifecycleOwner) {
            viewModel.loadAcademicYear(it.id)

        }

        viewModel.academicYearLiveData.observe(viewLifecycleOwner) {
            val selectedClass = generalClassSectionViewModel.selectedClassLiveData.value

            // The listener captures the class read when this academic year arrived, and loads
            // groups only when both that class id and the picked semester id are non-null.
            binding.semesterSelector.initEvents(object : SelectSemesterWithDropDown.SelectSemesterWithDropDownEvents {
                override fun selectedSemester(selectedSemester: AcademicYearsSemester?) {

                    if (selectedClass?.id != null) {
                        if (selectedSemester?.id != null)
                            viewModel.loadGroups(
                                selectedClass.id,
                                selectedSemester.id
                            )

                    }


                }

            })
            binding.semesterSelector.initSemesterSelector(
                academicYear = it,
                fragmentManager = requireActivity().supportFragmentManager
            )

            // Loads groups right away for whatever semester the selector holds after
            // initialization, under the same null checks, without waiting for a user pick.
            val selectedSemester = binding.semesterSelector.selectedSemester

            if (selectedClass?.id != null) {
                if (selectedSemester?.id != null)
                    viewModel.loadGroups(
                        classId = selectedClass.id,
                        semesterId = selectedSemester.id
                    )

            }

        }

        // Removes only the deleted item from the adapter instead of reloading the whole list.
        viewModel.subjectGroupSuccessfullyDeletedLiveEvent.observe(viewLifecycleOwner) {
            adapter.removeItem(it)

        }

        // An empty list hides the title and list and shows the empty view; any non-empty list does
        // the reverse.
        viewModel.subjectsWithGroupsLiveData.observe(viewLifecycleOwner) {
            adapter.setSubjects(it)
            if (it.isNotEmpty()) {
                binding.titleView.visibility = View.VISIBLE
                binding.groupSubjectRecyclerView.visibility = View.VISIBLE
                binding.emptyView.visibility = View.GONE
            } else {
                binding.titleView.visibility = View.GONE
                binding.groupSubjectRecyclerView.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
            }

        }
    }

    /**
     * Title and right button are applied on every resume, so they are restored when returning from
     * the groups or creation screens.
     */
    override fun onResume() {
        super.onResume()

        intHeaderTitle()

        if (isAllowedToCreateGroup()) {
            manualHeaderPresenter.setRightButton(
                resource = R.drawable.ic_plus_in_blue_circle,
                type = HeaderPresenter.RightActionType.ICON,
                action = {

                    System.err.println("ARRAY ----------> ${adapter.getSubjectsNames().toTypedArray()}")
                    if (binding.semesterSelector.selectedSemester?.id != null) {

                        // Runs only when the selected semester has an id, which the non-null
                        // assertions rely on; it passes that id plus the subject names already
                        // listed.
                        view?.findNavController()?.navigate(
                            SelectSubjectClassGroupsFragmentDirections
                                .actionSelectSubjectClassGroupsFragmentToCreateSubjectWithGroupFragment(
                                    binding.semesterSelector.selectedSemester!!.id!!,
                                    adapter.getSubjectsNames().toTypedArray()
                                )
                        )
                    }

                }
            )

        }

    }

    /**
     * CREATE_GROUP_ANY alone is enough; CREATE_GROUP also needs the user to lead the selected
     * class. A user with only CREATE_GROUP who does not lead the class gets false, so no plus
     * button is shown.
     */
    private fun isAllowedToCreateGroup(): Boolean {
        return when {

            permissionsController.hasPermission(
                type = PermissionType.CREATE_GROUP_ANY
            ) -> true

            permissionsController.hasPermission(
                type = PermissionType.CREATE_GROUP,
            ) && permissionsController.checkIfUserIsClassLeaderForSelectedClass(
                generalClassSectionViewModel.selectedClassLiveData.value?.id
            ) -> true


            else -> false
        }
    }

    /**
     * Uses the formatted title with the class name when one is known, otherwise the generic class
     * groups title.
     */
    private fun intHeaderTitle() {
        if (generalClassSectionViewModel.selectedClassLiveData.value?.name != null) {
            manualHeaderPresenter.setHeaderTitle(
                resources.getString(
                    R.string.class_groups_value,
                    generalClassSectionViewModel.selectedClassLiveData.value?.name
                )
            )

        } else
            manualHeaderPresenter.setHeaderTitle(
                resources.getString(R.string.class_groups)
            )

    }

}
