/*
 * Shows the marks of one student in a class led by the current user, and lets the user export a
 * report for a chosen date range. The starting class comes from the activity-scoped
 * ClassLeaderViewModel and is passed to this fragment's own ClassMarksViewModel, which publishes
 * the class's students. When that list arrives, the fragment selects the first student and asks
 * for their marks. Marks and subjects come back as separate streams that drive the marks list, the
 * subject tab strip and the empty view. The header's right action turns the current student and
 * dates into a report, and a toast confirms it.
 */
package com.gartalia.nit.app.modules.main_data.class_leader.class_marks

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.HeaderPresenter
import com.gartalia.nit.app.modules.main_data.class_leader.ClassLeaderViewModel
import com.gartalia.nit.app.modules.main_data.list_of_classes.single_class.CustomTabSelectorAdapter
import com.gartalia.nit.app.modules.my_marks.SubjectAndMarksAdapter
import com.gartalia.nit.app.ui.bottom_sheets.DiaryMarkBottomSheet
import com.gartalia.nit.app.ui.bottom_sheets.general_selector.GeneralSelectorBottomSheet
import com.gartalia.nit.app.ui.selectors.GetMarksParametersSelector
import com.gartalia.nit.databinding.FragmentClassMarksBinding
import com.gartalia.nit.domain.model.school.SchoolInfoModel
import io.github.muddz.styleabletoast.StyleableToast
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClassMarksFragment : Fragment(R.layout.fragment_class_marks) {

    private val binding by viewBinding(FragmentClassMarksBinding::bind)
    private val viewModel by viewModel<ClassMarksViewModel>()
    /**
     * Scoped to the host activity, so the leader's class list is shared with the activity rather
     * than owned by this fragment.
     */
    private val classLeaderViewModel by activityViewModels<ClassLeaderViewModel>()

    private val headerPresenter: HeaderPresenter by inject()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners()
        setupObservers()
    }

    private fun setupView() {
        // A leader with a single class gets no dropdown, and that class is used directly.
        if (classLeaderViewModel.isSingleClassClassLeader()) {
            binding.classInputLayout.isVisible = false
            val singleClass = classLeaderViewModel.getClassLeaderClassData()
            viewModel.updateSelectedClass(singleClass)
        } else {
            setupClassesSelector(classLeaderViewModel.classLeaderClasses)
            // This branch expects at least one class, because first() throws on an empty list.
            val selectedClass = classLeaderViewModel.classLeaderClasses.first()
            viewModel.updateSelectedClass(selectedClass)
        }
    }

    private fun setupClassesSelector(
        classes: List<SchoolInfoModel.SchoolClass>,
    ) {
        // The names keep the order of classes, so the clicked position indexes the same list.
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_item,
            classes.map {
                it.name
            }
        )
        // Shows the first class's name to match the class already chosen in setupView.
        binding.classSelector.setText(classLeaderViewModel.classLeaderClasses.first().name)
        binding.classSelector.setAdapter(adapter)
        binding.classSelector.setOnItemClickListener { _, _, position, _ ->
            viewModel.updateSelectedClass(classes[position])
        }
        // Filtering with a null constraint makes the ArrayAdapter list all of its items, so every
        // class is offered in the dropdown.
        adapter.filter.filter(null)
    }

    private fun setupListeners() {
        // A report is requested only when a student and both dates are selected; otherwise the tap
        // does nothing.
        headerPresenter.registerRightActionCallback {
            binding.getMarksParametersSelector.getSelectedStudent()?.let { selectedStudent ->
                val fromDate = binding.getMarksParametersSelector.getFromDate()
                val toDate = binding.getMarksParametersSelector.getToDate()
                if (fromDate != null && toDate != null) {
                    viewModel.generateReport(selectedStudent, fromDate, toDate)
                }
            }
        }

        binding.getMarksParametersSelector.initEvents(object :
            GetMarksParametersSelector.MarksSelectorEvents {
            override fun selectStudentClicked() {
                val selectedClassChildItem = viewModel.listOfStudentsLiveData.value
                // Each student becomes an id-and-name pair, with a null name shown as empty text;
                // a missing list gives an empty selector.
                val studentsList = selectedClassChildItem.orEmpty().map { it.id to (it.fullName ?: "") }
                GeneralSelectorBottomSheet(
                    ArrayList(studentsList),
                    R.string.select_student
                ) { student ->
                    val newSelectedChild = viewModel.listOfStudentsLiveData.value?.firstOrNull { it.id == student.first }
                    // The picked id is looked up again in the current list; if no match is found,
                    // nothing changes.
                    newSelectedChild?.let {
                        binding.getMarksParametersSelector.setSelectedStudent(it)
                        // Marks are reloaded only when both dates are set, using the selector's
                        // date texts as the range.
                        if (binding.getMarksParametersSelector.getFromDate() != null && binding.getMarksParametersSelector.getToDate() != null)
                            viewModel.loadChildMarks(
                                it.id,
                                from = binding.getMarksParametersSelector.getFromDateText(),
                                to = binding.getMarksParametersSelector.getToDateText()
                            )
                    }
                }.show(requireActivity().supportFragmentManager, GeneralSelectorBottomSheet::class.simpleName)
            }

            // A date change reloads marks for the student already selected; with no student, no
            // request is made.
            override fun selectedDateUpdated() {
                val selectedStudent = binding.getMarksParametersSelector.getSelectedStudent()
                selectedStudent?.let {
                    viewModel.loadChildMarks(
                        it.id,
                        from = binding.getMarksParametersSelector.getFromDateText(),
                        to = binding.getMarksParametersSelector.getToDateText()
                    )
                }
            }

        })
    }

    private fun setupObservers() {
        viewModel.reportCreatedLiveEvent.observe(viewLifecycleOwner) {
            // Only a true value shows the toast; a false result is ignored.
            if(it){
                showSuccessfulToast(resources.getString(R.string.generated_file_could_be_found_in_downloads))
            }
        }

        // With students present, the first one is selected and loaded automatically, so changing
        // class shows marks without a manual pick.
        viewModel.listOfStudentsLiveData.observe(viewLifecycleOwner) {
            if(it.isNotEmpty()) {
                val firstStudent = it.first()
                binding.getMarksParametersSelector.isVisible = true
                binding.getMarksParametersSelector.setSelectedStudent(firstStudent)
                viewModel.loadChildMarks(
                    firstStudent.id,
                    from = binding.getMarksParametersSelector.getFromDateText(),
                    to = binding.getMarksParametersSelector.getToDateText()
                )
            }else{
                // With no students, the parameter selector is hidden and the empty view explains
                // why.
                binding.getMarksParametersSelector.isVisible = false
                binding.emptyView.isVisible = true
                binding.emptyViewText.text = resources.getString(R.string.no_students_added_to_the_class)
            }
        }

        viewModel.marksLiveData.observe(viewLifecycleOwner) {
            // An empty result hides both the subject tabs and the marks list behind the empty
            // view.
            if (it.isEmpty()) {
                binding.emptyView.isVisible = true
                binding.subjectSelectorRecyclerView.isGone = true
                binding.subjectAndMarksRecyclerView.isGone = true
            } else {
                binding.emptyView.isGone = true
                binding.subjectAndMarksRecyclerView.isVisible = true
                // A new layout manager and adapter are built on every emission, replacing the
                // previous list.
                binding.subjectAndMarksRecyclerView.layoutManager =
                    LinearLayoutManager(requireContext())
                // Tapping a row opens a bottom sheet with that subject's mark details.
                binding.subjectAndMarksRecyclerView.adapter =
                    SubjectAndMarksAdapter(it) { selectedSubjectAndMarks ->
                        DiaryMarkBottomSheet(selectedSubjectAndMarks.toDiaryMark(), selectedSubjectAndMarks.subject).show(
                            requireActivity().supportFragmentManager,
                            DiaryMarkBottomSheet::class.java.simpleName
                        )
                    }
            }
        }

        viewModel.subjectsLiveData.observe(viewLifecycleOwner) {
            // The tab strip appears only for more than one subject; for example, subjects Math and
            // Art give the tabs all, Math and Art, while a single subject hides the strip.
            if (it.size > 1) {
                binding.subjectSelectorRecyclerView.isVisible = true
                // The "all" tab is added to a copy, so the emitted list stays as delivered.
                // Index 0 puts the "all" tab first.
                val tabs = ArrayList(it).apply { add(0, resources.getString(R.string.all)) }
                binding.subjectSelectorRecyclerView.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                binding.subjectSelectorRecyclerView.adapter =
                    CustomTabSelectorAdapter(tabs) {
                            selectedTab ->
                        if (selectedTab == resources.getString(R.string.all))
                            viewModel.showAllSubjectMarks()
                        else
                            viewModel.showMarksForSelectedSubject(selectedTab)
                    }
            } else {
                binding.subjectSelectorRecyclerView.isGone = true
            }
        }
    }

    private fun showSuccessfulToast(message: String) {
        // Success messages use the long duration and the successful toast style.
        StyleableToast.makeText(requireContext(), message, Toast.LENGTH_LONG, R.style.SuccessfulToastStyle).show()
    }
}
