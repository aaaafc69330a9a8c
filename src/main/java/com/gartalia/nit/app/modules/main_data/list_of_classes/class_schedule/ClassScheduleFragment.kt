/*
 * Shows the weekly lesson schedule for the class passed in the navigation arguments. When the view
 * is created it asks the view model to load data for that class id. It then connects the day,
 * semester and week-range widgets to view model calls, and observes the week, academic year,
 * holiday and schedule data to redraw the screen. The selectedDay field is shared state: the day
 * selector sets it, week navigation passes it on, and the holiday and schedule observers read it.
 * Every class-dependent action is skipped when selectedClass is null.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_schedule

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.HeaderPresenter
import com.gartalia.nit.app.main.header.ManualHeaderPresenter
import com.gartalia.nit.app.ui.bottom_sheets.schedule.SimilarTimeClassesBottomSheet
import com.gartalia.nit.app.ui.selectors.SelectSemesterWithDropDown
import com.gartalia.nit.app.ui.widgets.DateRangeSelector
import com.gartalia.nit.app.ui.widgets.DaySelector
import com.gartalia.nit.databinding.FragmentClassScheduleBinding
import com.gartalia.nit.framework.network.dto.response.AcademicYearsSemester
import com.gartalia.nit.framework.time.TimeService

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClassScheduleFragment : Fragment(R.layout.fragment_class_schedule) {

    private val viewModel: ClassScheduleViewModel by viewModel()
    private val binding by viewBinding(FragmentClassScheduleBinding::bind)
    private val args: ClassScheduleFragmentArgs by navArgs()
    private val headerPresenter: HeaderPresenter by inject()
    private val manualHeaderPresenter: ManualHeaderPresenter by inject()
    private val timeService: TimeService by inject()
    /**
     * Stays empty until the day selector reports a date; the holiday and schedule observers treat
     * an empty value as meaning no day has been picked yet.
     */
    private var selectedDay = ""

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so the header subtitle is set again each
        // time the fragment comes back to the foreground.
        args.selectedClass?.let { schoolClass ->
            manualHeaderPresenter.setHeaderSubtitle(
                resources.getString(R.string.class_name_value, schoolClass.name)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no class in the arguments, no load is requested, but the listeners and observers
        // are still attached.
        args.selectedClass?.let { schoolClass ->
            viewModel.loadData(schoolClass.id)
        }
        setupListeners()
        setupObservers()
    }

    fun setupListeners() {
        // The header's right action opens the bell schedule for the same class id.
        headerPresenter.registerRightActionCallback {
            args.selectedClass?.let { schoolClass ->
                findNavController()
                    .navigate(
                        ClassScheduleFragmentDirections
                            .actionGlobalSchoolBellScheduleFragment(schoolClass.id)
                    )
            }
        }
        binding.daySelector.setupListeners(object : DaySelector.DaySelectorEvents {
            override fun selectedDate(date: String) {
                // The date is stored before the view model is called, so later week navigation and
                // the holiday and schedule observers use this same day.
                selectedDay = date
                viewModel.showLessonsForSpecificDay(date)
            }
        })
        binding.semesterSelector.initEvents(object : SelectSemesterWithDropDown.SelectSemesterWithDropDownEvents {
            override fun selectedSemester(selectedSemester: AcademicYearsSemester?) {
                val schoolClass = args.selectedClass
                // A null semester from the dropdown is ignored, and so is a missing class.
                if (selectedSemester != null && schoolClass != null) {
                    viewModel.selectDifferentSemester(selectedSemester, schoolClass.id)
                }
            }
        })
        binding.dateRangeSelector.setEvents(object : DateRangeSelector.DateRangeSelectorEvents {
            override fun backClicked() {
                val schoolClass = args.selectedClass
                // The lambda parameter named args shadows the fragment's args property; here it is
                // the selected class.
                schoolClass?.let { args ->
                    viewModel.loadPreviousWeek(
                        args.id,
                        selectedDay
                    )
                }
            }

            override fun forwardClicked() {
                val schoolClass = args.selectedClass
                schoolClass?.let { args ->
                    viewModel.loadNextWeek(
                        args.id,
                        selectedDay
                    )
                }
            }
        })
    }

    fun setupObservers() {
        // The week holds timestamp strings in the yyyy-MM-dd'T'HH:mm:ss'Z' pattern. Its first and
        // last entries bound the range label, which is reformatted to dd.MM.
        viewModel.displayWeek.observe(viewLifecycleOwner) { week ->
            binding.daySelector.initDays(ArrayList(week))

            binding.dateRangeSelector.setDateText(
                fromDate = timeService.reformatTimeString(
                    "yyyy-MM-dd'T'HH:mm:ss'Z'",
                    "dd.MM",
                    week.first()
                ),
                untilDate = timeService.reformatTimeString(
                    "yyyy-MM-dd'T'HH:mm:ss'Z'",
                    "dd.MM",
                    week.last()
                )
            )
            // The range selector's blocked state is recomputed only when a semester is selected.
            // It compares the week bounds with the semester's from and to values, all parsed with
            // the same pattern.
            binding.semesterSelector.selectedSemester?.let { semester ->
                binding.dateRangeSelector.setBlockedState(
                    weekStartDate = timeService.getTimeValueFromString(
                        week.first(),
                        "yyyy-MM-dd'T'HH:mm:ss'Z'"
                    ),
                    weekEndDate = timeService.getTimeValueFromString(
                        week.last(),
                        "yyyy-MM-dd'T'HH:mm:ss'Z'"
                    ),
                    semesterStartDate = timeService.getTimeValueFromString(
                        semester.from,
                        "yyyy-MM-dd'T'HH:mm:ss'Z'"
                    ),
                    semesterEndDate = timeService.getTimeValueFromString(
                        semester.to,
                        "yyyy-MM-dd'T'HH:mm:ss'Z'"
                    )
                )
            }
        }

        // The selector is rebuilt on each emission and uses the activity's fragment manager rather
        // than this fragment's child manager.
        viewModel.academicYear.observe(viewLifecycleOwner) { years ->
            binding.semesterSelector.initSemesterSelector(
                years,
                requireActivity().supportFragmentManager
            )
        }
        // The holidays load beside the week, so a day picked before they land is shown again.
        viewModel.holidays.observe(viewLifecycleOwner) {
            if (selectedDay.isNotEmpty()) viewModel.showLessonsForSpecificDay(selectedDay)
        }
        viewModel.schedule.observe(viewLifecycleOwner) { schedule ->
            if (schedule.isEmpty()) {
                binding.lessonsRecyclerView.visibility = View.GONE
                binding.notificationView.visibility = View.VISIBLE
                // The holiday message needs both a picked day and a positive isHoliday check. Any
                // other empty result shows the no-lessons text.
                if (selectedDay.isNotEmpty() && viewModel.isHoliday(selectedDay)) {
                    binding.notificationText.text =
                        resources.getString(R.string.school_calendar_holiday)
                } else {
                    binding.notificationText.text = resources.getString(R.string.no_lessons)
                }
            } else {
                binding.lessonsRecyclerView.visibility = View.VISIBLE
                binding.notificationView.visibility = View.GONE
                // Each emission creates a new layout manager and adapter, replacing the whole list
                // rather than updating it.
                binding.lessonsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
                // A tapped group opens a bottom sheet titled with the selected day's name and the
                // lesson number of the group's first entry, converted to an integer. The sheet
                // also receives a copy of the group.
                binding.lessonsRecyclerView.adapter =
                    ClassScheduleAdapter(schedule, timeService, { lesson ->
                        SimilarTimeClassesBottomSheet(
                            "${binding.daySelector.selectedDayName}, ${
                                resources.getString(
                                    R.string.lesson_number,
                                    lesson.first().lesson.toInt().toString()
                                )
                            }",
                            ArrayList(lesson),
                            timeService
                        ).show(
                            childFragmentManager,
                            "SimilarTimeClassesBottomSheet"
                        )
                    })
            }
        }
    }
}
