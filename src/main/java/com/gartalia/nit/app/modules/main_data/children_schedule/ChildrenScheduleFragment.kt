/*
 * Shows a class's weekly lesson schedule and lets the user pick semester, class, week and day. The
 * semester and class pickers fill `selectedSemester` and `selectedClass`. `isAllowedToGetSchedule`
 * lets a load reach the view model only once both are set. Three LiveData observers then drive the
 * screen. `academicYear` preselects a semester and updates the labels, `displayWeek` fills the day
 * strip and the date range, and `schedule` fills the lesson list. The semester must be chosen,
 * either by that observer or by the user, before a class selection can start a load.
 */
package com.gartalia.nit.app.modules.main_data.children_schedule

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.HeaderPresenter
import com.gartalia.nit.app.modules.main_data.list_of_classes.class_schedule.ClassScheduleAdapter
import com.gartalia.nit.app.ui.bottom_sheets.general_selector.GeneralSelectorBottomSheet
import com.gartalia.nit.app.ui.bottom_sheets.schedule.SimilarTimeClassesBottomSheet
import com.gartalia.nit.app.ui.selectors.ExpandedSelectorWithTwoFields
import com.gartalia.nit.app.ui.widgets.DateRangeSelector
import com.gartalia.nit.app.ui.widgets.DaySelector
import com.gartalia.nit.databinding.FragmentChildrenScheduleBinding
import com.gartalia.nit.framework.network.dto.response.AcademicYearsSemester
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChildrenScheduleFragment : Fragment(R.layout.fragment_children_schedule) {
    private val viewModel: ChildrenScheduleViewModel by viewModel()
    private val binding: FragmentChildrenScheduleBinding by viewBinding(FragmentChildrenScheduleBinding::bind)
    private val timeService: TimeService by inject()
    private val headerPresenter: HeaderPresenter by inject()

    /**
     * Set first by the `academicYear` observer through `getCurrentSemester`, then replaced by the
     * semester picker; its `from`/`to` bounds limit week navigation.
     */
    private var selectedSemester: AcademicYearsSemester? = null
    /**
     * Holds the date reported by the day selector and is passed unchanged to the week navigation
     * calls, so the same day stays selected.
     */
    private var selectedDay: String = ""

    /**
     * First is the class id sent to the view model and navigation, second is the display name
     * shown in the selector.
     */
    private var selectedClass: Pair<String, String>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupObservers()
    }

    private fun setupListeners() {
        // With a class chosen, the header action opens the bell schedule for that class id;
        // without one it only shows a toast.
        headerPresenter.registerRightActionCallback {
            selectedClass?.first?.let {
                findNavController().navigate(
                    ChildrenScheduleFragmentDirections.actionGlobalSchoolBellScheduleFragment(it)
                )
            } ?: run {
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.please_select_class),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Remembers the tapped date and asks the view model to filter the current week's lessons
        // to it.
        binding.daySelector.setupListeners(object : DaySelector.DaySelectorEvents {
            override fun selectedDate(date: String) {
                selectedDay = date
                viewModel.showLessonsForSpecificDay(date)
            }
        })

        binding.dateRangeSelector.setEvents(object : DateRangeSelector.DateRangeSelectorEvents {
            override fun backClicked() {
                // The guard makes sure `selectedClass` is non-null before the `!!` assertion;
                // without both selections the tap does nothing.
                if (isAllowedToGetSchedule())
                    viewModel.loadPreviousWeek(selectedClass?.first!!, selectedDay)
            }

            override fun forwardClicked() {
                if (isAllowedToGetSchedule())
                    viewModel.loadNextWeek(selectedClass?.first!!, selectedDay)
            }

        })

        binding.semesterAndClassSelector.initEvents(object : ExpandedSelectorWithTwoFields.ExpandedSelectorWithTwoFieldsEvents {
            override fun onFirstFieldSelected() {
                // Each entry is (semester id, label); when the academic year is absent the id
                // falls back to the empty string.
                val list = arrayListOf(
                    Pair(
                        viewModel.academicYear.value?.firstSemester?.id ?: "",
                        resources.getString(R.string.first_semester)
                    ),
                    Pair(
                        viewModel.academicYear.value?.secondSemester?.id ?: "",
                        resources.getString(R.string.second_semester)
                    )
                )
                GeneralSelectorBottomSheet(
                    list,
                    R.string.select_semester
                ) {
                    // The picked id is compared with the first semester's id only, so any other id
                    // resolves to the second semester.
                    selectedSemester = if (it.first == viewModel.academicYear.value?.firstSemester?.id) {
                        viewModel.academicYear.value?.firstSemester
                    } else {
                        viewModel.academicYear.value?.secondSemester
                    }
                    binding.semesterAndClassSelector.setFirstFieldText(it.second)

                    // Picking a semester before a class only updates the label; the load waits
                    // until the class is chosen too.
                    if (isAllowedToGetSchedule()) {
                        viewModel.loadData(selectedSemester!!, selectedClass?.first!!)
                    }
                }.show(requireActivity().supportFragmentManager, "GeneralSelectorBottomSheet")
            }

            override fun onThirdFieldSelected() {

            }

            override fun onSecondFieldSelected() {
                // Offers the classes from `listOfClassesLiveData` as (id, name) pairs, or an empty
                // list if none have arrived.
                GeneralSelectorBottomSheet(
                    ArrayList(viewModel.listOfClassesLiveData.value?.map { Pair(it.id, it.name) } ?: emptyList()),
                    R.string.select_class
                ) {
                    selectedClass = it
                    binding.semesterAndClassSelector.setSecondFieldText(it.second)
                    // Called with the new class id on every class pick, before the guarded load
                    // and even when no semester is set.
                    viewModel.updateSelectedSemesterWithDifferentSchedule(it.first)
                    if (isAllowedToGetSchedule()) {
                        viewModel.loadData(selectedSemester!!, it.first)
                    }
                }.show(requireActivity().supportFragmentManager, "GeneralSelectorBottomSheet")
            }

            override fun onFourthFieldSelected() {
            }
        })
    }

    private fun setupObservers() {
        // Runs on each academic-year emission, reveals the selector and resets the notification to
        // the select-class prompt.
        viewModel.academicYear.observe(viewLifecycleOwner) {
            binding.semesterAndClassSelector.visibility = View.VISIBLE
            selectedSemester = viewModel.getCurrentSemester(it)
            binding.semesterAndClassSelector.setFirstFieldText(
                if (selectedSemester?.semester == 2) {
                    resources.getString(R.string.second_semester)
                } else {
                    resources.getString(R.string.first_semester)
                }
            )
            // Keeps an already chosen class name when the academic year is emitted again;
            // otherwise shows the generic class placeholder.
            selectedClass?.let {
                binding.semesterAndClassSelector.setSecondFieldText(it.second)
            } ?: run {
                binding.semesterAndClassSelector.setSecondFieldText(resources.getString(R.string.class_label))
            }
            binding.notificationView.visibility = View.VISIBLE
            binding.notificationText.text = resources.getString(R.string.select_class)
        }
        // The list holds ISO UTC timestamps of the week's days, and its first and last entries
        // give the range shown as `dd.MM`. It must be non-empty, since `first()` throws on an
        // empty list.
        viewModel.displayWeek.observe(viewLifecycleOwner) { list ->
            binding.dateSelectorContainer.visibility = View.VISIBLE
            binding.daySelector.initDays(ArrayList(list))
            binding.dateRangeSelector.setDateText(
                timeService.reformatTimeString(
                    "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd.MM", list.first()
                ),
                timeService.reformatTimeString(
                    "yyyy-MM-dd'T'HH:mm:ss'Z'", "dd.MM", list.last()
                )
            )
            // The week bounds and the semester's `from`/`to` are parsed with the same pattern so
            // the selector can block arrows past the semester; this is skipped when no semester is
            // selected.
            selectedSemester?.let {
                binding.dateRangeSelector.setBlockedState(
                    timeService.getTimeValueFromString(list.first(), "yyyy-MM-dd'T'HH:mm:ss'Z'"),
                    timeService.getTimeValueFromString(list.last(), "yyyy-MM-dd'T'HH:mm:ss'Z'"),
                    timeService.getTimeValueFromString(it.from, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
                    timeService.getTimeValueFromString(it.to, "yyyy-MM-dd'T'HH:mm:ss'Z'")
                )
            }
        }

        // An empty list hides the recycler and shows the no-lessons message; otherwise a new
        // adapter is built for every emission.
        viewModel.schedule.observe(viewLifecycleOwner) { lessons ->
            if (lessons.isEmpty()) {
                binding.lessonsRecyclerView.visibility = View.GONE
                binding.notificationView.visibility = View.VISIBLE
                binding.notificationText.text = resources.getString(R.string.no_lessons)
            } else {
                binding.lessonsRecyclerView.visibility = View.VISIBLE
                binding.notificationView.visibility = View.GONE
                binding.lessonsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
                // The adapter's callback passes a group of lessons; the sheet title joins the
                // selected day name with the first lesson's number, parsed with `toInt`.
                binding.lessonsRecyclerView.adapter = ClassScheduleAdapter(lessons, timeService) { item ->
                    SimilarTimeClassesBottomSheet(
                        binding.daySelector.selectedDayName + ", " + resources.getString(
                            R.string.lesson_number, item.first().lesson.toInt().toString()
                        ),
                        ArrayList(item),
                        timeService
                    ).show(childFragmentManager, "SimilarTimeClassesBottomSheet")
                }
            }
        }

    }

    /**
     * Both selections are needed because every schedule load takes a class id, and semester loads
     * also take the semester.
     */
    private fun isAllowedToGetSchedule(): Boolean {
        return selectedClass != null && selectedSemester != null
    }
}
