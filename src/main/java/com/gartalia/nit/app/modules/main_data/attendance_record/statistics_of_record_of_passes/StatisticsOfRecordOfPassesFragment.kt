/*
 * Shows per-student statistics of passes for one class and semester, driven by the class and
 * semester chosen in the parent fragment's AttendanceRecordViewModel. Parent input triggers
 * loadVisitingUsers on this screen's own view model, whose LiveData then fill the students list,
 * the totals and the per-day and per-lesson list. The semester selector and the count button send
 * further requests. The selectedClassId and selectedSemester fields are shared state: the
 * observers and the bottom sheet write them, and the count button reads them.
 */
package com.gartalia.nit.app.modules.main_data.attendance_record.statistics_of_record_of_passes

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.main_data.attendance_record.AttendanceRecordViewModel
import com.gartalia.nit.app.ui.bottom_sheets.general_selector.GeneralSelectorBottomSheet
import com.gartalia.nit.databinding.FragmentStatisticsOfRecordOfPassesBinding
import com.gartalia.nit.domain.model.school.SemestersInfoModel
import com.gartalia.nit.framework.network.dto.response.UserPresence
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class StatisticsOfRecordOfPassesFragment : Fragment(R.layout.fragment_statistics_of_record_of_passes) {

    private val binding by viewBinding(FragmentStatisticsOfRecordOfPassesBinding::bind)

    internal val viewModel by viewModel<StatisticsOfRecordOfPassesViewModel>()
    /**
     * requireParentFragment throws unless this fragment is hosted inside another fragment. The
     * lazy delegate delays that lookup until setupObservers first runs, when the parent is
     * attached.
     */
    internal val parentViewModel by lazy {
        requireParentFragment().getViewModel<AttendanceRecordViewModel>()
    }

    /**
     * Replaced on every inputData emission and read by the count button.
     */
    private var selectedClassId: String? = null
    /**
     * Null stands for the entire year, either because the parent sent no schedule or because the
     * bottom sheet picked the third entry.
     */
    internal var selectedSemester: SemestersInfoModel.Semester? = null

    companion object {
        private const val OPENED_FROM_ADMIN = "isOpenedFromAdmin"

        /**
         * Stores the flag in the arguments Bundle under OPENED_FROM_ADMIN.
         */
        fun newInstance(isOpenedFromAdmin: Boolean) = StatisticsOfRecordOfPassesFragment().apply {
            arguments = bundleOf(
                OPENED_FROM_ADMIN to isOpenedFromAdmin
            )
        }
    }

    private fun setupObservers() {
        // Each semesterData emission resets the label to the first semester and replaces the click
        // listener, so the bottom sheet always lists the latest semester ids.
        parentViewModel.semesterData.observe(viewLifecycleOwner) { semestersModel ->
            binding.semesterSelector.setText(getString(R.string.first_semester))

            binding.semesterSelector.setOnClickListener {
                // Each pair holds the id to request and the label to show. The entire-year entry
                // has no semester id of its own.
                val semestersList = arrayListOf(
                    semestersModel.firstSemester.id to getString(R.string.first_semester),
                    semestersModel.secondSemester.id to getString(R.string.second_semester),
                    "" to getString(R.string.entire_year)
                )
                GeneralSelectorBottomSheet(semestersList, R.string.select_semester){semester ->
                    selectedSemester = when(semester.second) {
                        getString(R.string.first_semester) -> {
                            parentViewModel.semesterData.value?.firstSemester
                        }
                        getString(R.string.second_semester) -> {
                            parentViewModel.semesterData.value?.secondSemester
                        }
                        else -> {
                            null
                        }
                    }
                    binding.semesterSelector.setText(semester.second)
                    viewModel.showPassesBySemester(semester.first)
                }.show(requireActivity().supportFragmentManager, "GeneralSelectorBottomSheet")
            }
        }

        parentViewModel.inputData.observe(viewLifecycleOwner) { input ->
            selectedClassId = input.classId
            selectedSemester = input.schedule

            // With both class and semester known, the previous passes list is cleared, the count
            // button is shown, the totals are reset to zeros and students are loaded. When both
            // are null, only the label below changes.
            if (selectedClassId != null && selectedSemester != null) {
                with(binding) {
                    recordOfPassesRecyclerView.adapter = null
                    countBtn.visibility = View.VISIBLE
                    viewModel.setTotalPresence(UserPresence("", 0, 0, 0, 0))
                    viewModel.loadVisitingUsers(selectedClassId!!, selectedSemester!!.id)
                }
            } else if (selectedClassId == null && selectedSemester != null) {
                with(binding) {
                    screenStateIndication.visibility = View.VISIBLE
                    stateText.setText(R.string.choose_class_to_see_visiting_statistics)
                    stateImage.setImageResource(R.drawable.calendar_img)
                    studentsContainer.visibility = View.INVISIBLE
                    statisticContainer.visibility = View.INVISIBLE
                    totalContainer.visibility = View.INVISIBLE
                }
            }

            // A semester number of 1 shows the first-semester label, any other number shows the
            // second, and null shows the entire year.
            if (selectedSemester != null && selectedSemester?.semester == 1) {
                binding.semesterSelector.setText(getString(R.string.first_semester))
            } else if (selectedSemester != null) {
                binding.semesterSelector.setText(getString(R.string.second_semester))
            } else {
                binding.semesterSelector.setText(getString(R.string.entire_year))
            }
        }

        // When passes arrive the count button is hidden and a fresh adapter is built on every
        // emission.
        viewModel.allPassesLiveData.observe(viewLifecycleOwner) { passes ->
            binding.countBtn.visibility = View.GONE
            binding.recordOfPassesRecyclerView.adapter = DaysAndLessonsPassedAdapter(passes)
            binding.recordOfPassesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        }

        viewModel.studentsLiveData.observe(viewLifecycleOwner) { studentList ->
            when {
                // An empty list shows the no-data state and hides the content, but the adapter
                // below is still replaced so old rows disappear.
                studentList.isEmpty() -> {
                    with(binding) {
                        screenStateIndication.visibility = View.VISIBLE
                        stateText.setText(R.string.no_data_in_record_of_passed)
                        stateImage.setImageResource(R.drawable.ic_no_data_pencils_type)
                        studentsContainer.visibility = View.INVISIBLE
                        statisticContainer.visibility = View.INVISIBLE
                        totalContainer.visibility = View.INVISIBLE
                    }
                }
                else -> {
                    with(binding) {
                        screenStateIndication.visibility = View.GONE
                        studentsContainer.visibility = View.VISIBLE
                        statisticContainer.visibility = View.VISIBLE
                        totalContainer.visibility = View.VISIBLE
                    }
                }
            }
            binding.studentsRecyclerView.adapter = StudentsInRecordOfPassesAdapter(studentList)
            binding.studentsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        }

        viewModel.totalPresenceForAllStudents.observe(viewLifecycleOwner) { total ->
            with(binding) {
                // The minutes fields show the sick counts, and the all fields show the not-present
                // counts.
                allDays.text = total.countDayNotPresence.toString()
                allLessons.text = total.countNotPresence.toString()
                minutesDays.text = total.countDaySick.toString()
                minutesLessons.text = total.countSick.toString()
            }
        }

        // Only a true value shows the toast, and false is ignored.
        viewModel.loadDataErrorLiveEvent.observe(viewLifecycleOwner){ isError ->
            if (isError){
                Toast.makeText(requireContext(),getString(R.string.server_error), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupObservers()
        // The class id and semester data are read when the button is tapped. If either is missing
        // nothing happens, and a null selectedSemester is passed on as is.
        binding.countBtn.setOnClickListener {
            val classId = selectedClassId
            val semesters = parentViewModel.semesterData.value

            if (classId != null && semesters != null) {
                viewModel.loadStatistic(classId, semesters, selectedSemester)
            }
        }
    }
}
