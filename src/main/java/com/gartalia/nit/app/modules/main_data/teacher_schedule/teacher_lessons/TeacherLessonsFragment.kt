/*
 * Shows a selected teacher's lessons by wiring view-model LiveData to a teacher-and-day selector
 * view and a recycler list. When the teacher list arrives, tapping the selector opens a bottom
 * sheet, and the chosen teacher goes to both the selector and the view model. A change of academic
 * year reloads the schedule for the selected semester. Each schedule fills the selector's week
 * days, and each lesson list rebuilds the adapter and shows or hides the empty-state view.
 */
package com.gartalia.nit.app.modules.main_data.teacher_schedule.teacher_lessons

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.ui.bottom_sheets.teacher_selector.TeacherSelectorBottomSheet
import com.gartalia.nit.databinding.FragmentTeacherLessonsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class TeacherLessonsFragment : Fragment(R.layout.fragment_teacher_lessons) {
    private val viewModel by viewModel<TeacherLessonsViewModel>()
    private val binding by viewBinding(FragmentTeacherLessonsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupObservers()
    }

    private fun setupObservers() {
        viewModel.selectedLessonListLiveData.observe(viewLifecycleOwner) { listOfLessons ->
            with(binding) {
                if (listOfLessons.any()) {
                    noDataView.visibility = View.GONE
                } else {
                    noDataText.text = resources.getString(R.string.no_schedule_created)
                    noDataView.visibility = View.VISIBLE
                }
                // The flag is read once from its current value and is not observed, so it is false
                // until set, and a later change only takes effect on the next lesson list.
                val isZeroLessonAvailable = viewModel.isZeroLessonAvailableLiveData.value ?: false
                scheduleRecyclerView.adapter = TeacherLessonAdapter(listOfLessons, isZeroLessonAvailable)
                scheduleRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            }

        }

        viewModel.teachersLiveData.observe(viewLifecycleOwner) { teachers ->
            with(binding.teacherAndDaySelector) {
                // Each emission replaces the click listener, so the bottom sheet always gets the
                // latest teacher list.
                setOnClickListener {
                    TeacherSelectorBottomSheet(teachers) { selectedTeacher ->
                        binding.teacherAndDaySelector.setSelectedTeacher(selectedTeacher)
                        viewModel.setSelectedTeacher(selectedTeacher)
                    }.show(requireActivity().supportFragmentManager, "ClassSelectorBottomSheet")
                }
            }
        }

        viewModel.academicYearLiveData.observe(viewLifecycleOwner) {
            // Nothing reloads until a semester is selected.
            binding.teacherAndDaySelector.selectedSemester?.id?.let {
                viewModel.loadSchedule(it, null)
            }
        }

        viewModel.scheduleLiveData.observe(viewLifecycleOwner) { schedule ->
            binding.teacherAndDaySelector.setWeekDays(viewModel.convertListOfLessonsToHashMap(schedule ?: arrayListOf()))
            if (schedule.isNullOrEmpty()) {
                viewModel.clearListOfLessons()
            }
        }
    }

    private fun setupListeners() {

    }
}
