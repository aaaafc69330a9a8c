/*
 * Shows the lesson schedule of one teacher or vacancy, chosen from a dropdown, for a day chosen on
 * a week strip. Three fields hold the selection: the mode flag, the chosen target id and the
 * chosen day. Each selection change updates them and then calls manageState, which either shows a
 * prompt or asks the view model for that schedule. The view model's dataLoaded, displayWeek and
 * schedule LiveData drive the screen: a successful load fills the teacher dropdown, each week
 * rebuilds the day strip and range label, and each schedule list gets a new RecyclerView adapter.
 */
package com.gartalia.nit.app.modules.main_data.teacher_schedulle_v2

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.main_data.teacher_schedulle_v2.adapter.ScheduleAdapter
import com.gartalia.nit.app.ui.bottom_sheets.schedule.SimilarTimeClassesBottomSheet
import com.gartalia.nit.app.ui.widgets.DateRangeSelector
import com.gartalia.nit.app.ui.widgets.DaySelector
import com.gartalia.nit.databinding.FragmentTeacherScheduleV2Binding
import com.gartalia.nit.domain.model.school.teacherSchedule.LessonItem
import com.gartalia.nit.domain.model.school.teacherSchedule.VacancyModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TeacherScheduleV2Fragment : Fragment(R.layout.fragment_teacher_schedule_v2) {

    private val viewModel by viewModel<TeacherScheduleV2ViewModel>()
    private val binding by viewBinding(FragmentTeacherScheduleV2Binding::bind)
    private val timeService: TimeService by inject()
    /**
     * Id of the chosen teacher or vacancy. While it is null, manageState only shows a prompt and
     * hides the schedule and date controls.
     */
    private var selectedTargetId: String? = null
    /**
     * Date string from the day selector. Switching mode does not clear it, so picking a new target
     * in the other mode loads that day's schedule at once.
     */
    private var selectedDayDate: String? = null
    /**
     * True in teacher mode and false in vacancy mode. manageState uses it only to pick which
     * prompt text to show.
     */
    private var teachersSelected = true

    companion object {

        fun newInstance(): TeacherScheduleV2Fragment {
            return TeacherScheduleV2Fragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setupObservers()
    }

    private fun setListeners() {
        // Picking a day stores the date and re-runs manageState. A load happens only if a target
        // is also chosen.
        binding.daySelector.setupListeners(object : DaySelector.DaySelectorEvents {
            override fun selectedDate(date: String) {
                selectedDayDate = date
                manageState()
            }
        })
        // The arrows only ask the view model for another week. The new days arrive through
        // displayWeek, which rebuilds the day strip and label.
        binding.dateRangeSelector.setEvents(object : DateRangeSelector.DateRangeSelectorEvents {
            override fun backClicked() {
                viewModel.loadPreviousWeek()
            }

            override fun forwardClicked() {
                viewModel.loadNextWeek()
            }
        })
        // The target is cleared before manageState, so the teacher prompt shows and the date
        // selector hides before the dropdown is refilled.
        binding.displayScheduleTxt.setOnClickListener {
            displayTeachersOptionSelected()
            teachersSelected = true
            selectedTargetId = null
            manageState()
            setupTeachersSelector(viewModel.getTeachers())
        }
        binding.displayVacinciesTxt.setOnClickListener {
            displayVacanciesOptionSelected()
            teachersSelected = false
            selectedTargetId = null
            manageState()
            setupVacanciesSelector(viewModel.getVacancies())
        }
    }

    private fun setupObservers() {
        // False means loading failed: the error text is shown and both the selector and the date
        // controls are hidden. True starts the screen in teacher mode.
        viewModel.dataLoaded.observe(viewLifecycleOwner) {
            if (!it) {
                binding.stateText.setText(R.string.error_loading_teachers)
                binding.teacherInputLayout.visibility = View.GONE
                binding.dateSelectorContainer.visibility = View.GONE
            } else {
                displayTeachersOptionSelected()
                setupTeachersSelector(viewModel.getTeachers())
            }
        }
        // The week is a list of date strings in "yyyy-MM-dd'T'HH:mm:ss'Z'" form. Its first and
        // last entries become the "dd.MM" range label, so the list must not be empty, because
        // first() and last() throw on an empty list.
        viewModel.displayWeek.observe(viewLifecycleOwner) {
            binding.daySelector.initDays(ArrayList(it))
            binding.dateRangeSelector.apply {
                setDateText(
                    fromDate = timeService.reformatTimeString(
                        inFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'",
                        outFormat = "dd.MM",
                        value = it.first()
                    ),
                    untilDate = timeService.reformatTimeString(
                        inFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'",
                        outFormat = "dd.MM",
                        value = it.last()
                    )
                )
            }
        }
        // An empty list shows the no-lessons message. Otherwise a new layout manager and adapter
        // are built for each emission.
        viewModel.schedule.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                binding.stateIndication.visibility = View.VISIBLE
                binding.schedule.visibility = View.GONE
                binding.stateText.setText(R.string.no_lessons)
            } else {
                binding.stateIndication.visibility = View.GONE
                binding.schedule.visibility = View.VISIBLE
                binding.schedule.apply {
                    layoutManager =
                        LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                    // Tapping an item opens a bottom sheet with that item's items list. Its title
                    // joins the selected day's name with the item's lesson number.
                    adapter = ScheduleAdapter(
                        items = it,
                        openDetails = {
                            SimilarTimeClassesBottomSheet(
                                dayAndLessonName = "${binding.daySelector.selectedDayName}, ${it.lesson} урок",
                                items = it.items,
                                timeService = timeService
                            ).show(childFragmentManager, "SimilarTimeClassesBottomSheet")
                        },
                        timeService = timeService
                    )
                }
            }
        }
    }

    /**
     * Labels are built in the same order as teachers, so the clicked position indexes straight
     * back into the list to get the id. Inactive teachers get their name wrapped by the
     * inactive_teacher string.
     */
    private fun setupTeachersSelector(teachers: List<UserModel>) {
        binding.teacherSelector.setText(null)
        binding.teacherInputLayout.setHint(R.string.teacher)
        selectedTargetId = null
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_item,
            teachers.map {
                if (it.isActive) it.fullName else
                    resources.getString(R.string.inactive_teacher, it.fullName)
            }
        )
        binding.teacherSelector.setAdapter(adapter)
        binding.teacherSelector.setOnItemClickListener { _, _, position, _ ->
            selectedTargetId = teachers[position].id
            binding.dateSelectorContainer.visibility = View.VISIBLE
            manageState()
        }
        // With no teachers the dropdown is hidden and the error text shown. The target stays null,
        // so nothing can be loaded.
        if (teachers.isEmpty()) {
            binding.stateText.setText(R.string.error_loading_teachers)
            binding.teacherInputLayout.visibility = View.GONE
        } else {
            binding.teacherInputLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Works like the teacher selector but labels rows with the vacancy name. An empty list also
     * hides the date controls.
     */
    private fun setupVacanciesSelector(vacancies: List<VacancyModel>) {
        binding.teacherSelector.setText(null)
        binding.teacherInputLayout.setHint(R.string.vacancies)
        selectedTargetId = null
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_item,
            vacancies.map { it.name }
        )
        binding.teacherSelector.setAdapter(adapter)
        binding.teacherSelector.setOnItemClickListener { _, _, position, _ ->
            selectedTargetId = vacancies[position].id
            binding.dateSelectorContainer.visibility = View.VISIBLE
            manageState()
        }
        if (vacancies.isEmpty()) {
            binding.stateText.setText(R.string.list_of_vacancies_is_empty)
            binding.teacherInputLayout.visibility = View.GONE
            binding.dateSelectorContainer.visibility = View.GONE
        } else {
            binding.teacherInputLayout.visibility = View.VISIBLE
        }
    }

    /**
     * No target: shows the mode's prompt and hides the schedule and date controls. Target but no
     * day: only the text changes to the date prompt. Both set: showSchedule is called with the
     * target id and date, and the result comes back through the schedule observer.
     */
    fun manageState() {
        return if (selectedTargetId == null) {
            if (teachersSelected) {
                binding.stateText.setText(R.string.please_select_teacher)
                binding.stateIndication.visibility = View.VISIBLE
                binding.schedule.visibility = View.GONE
                binding.dateSelectorContainer.visibility = View.GONE
            } else {
                binding.stateText.setText(R.string.please_select_vacancy)
                binding.stateIndication.visibility = View.VISIBLE
                binding.schedule.visibility = View.GONE
                binding.dateSelectorContainer.visibility = View.GONE
            }
        } else {
            // Visibility is left as it is here, so stateText shows the date prompt only if
            // stateIndication is already visible.
            if (selectedDayDate == null) {
                binding.stateText.setText(R.string.please_select_date)
            } else {
                viewModel.showSchedule(
                    selectedTargetId!!,
                    selectedDayDate!!
                )
            }
        }
    }

    /**
     * The chosen chip gets the selected background and white text, and the other chip gets the
     * plain background and blue text. displayVacanciesOptionSelected does the same with the roles
     * swapped.
     */
    private fun displayTeachersOptionSelected() {
        binding.displayScheduleTxt.setBackgroundResource(R.drawable.chip_selected_bg)
        binding.displayVacinciesTxt.setBackgroundResource(R.drawable.chip_not_selected_bg)
        binding.displayScheduleTxt.setTextColor(resources.getColor(R.color.white))
        binding.displayVacinciesTxt.setTextColor(resources.getColor(R.color.blue_3947D8))
    }

    private fun displayVacanciesOptionSelected() {
        binding.displayScheduleTxt.setBackgroundResource(R.drawable.chip_not_selected_bg)
        binding.displayVacinciesTxt.setBackgroundResource(R.drawable.chip_selected_bg)
        binding.displayScheduleTxt.setTextColor(resources.getColor(R.color.blue_3947D8))
        binding.displayVacinciesTxt.setTextColor(resources.getColor(R.color.white))
    }
}
