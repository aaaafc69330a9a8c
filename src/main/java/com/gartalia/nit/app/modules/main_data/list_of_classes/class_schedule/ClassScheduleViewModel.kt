/*
 * Drives a class schedule screen. loadData shows the loading indicator and starts two IO jobs
 * together: one fetches the academic year and the other fetches holidays. When the academic year
 * arrives, it is stored on the main thread and the current week's schedule is requested.
 * loadSchedule sorts the returned lessons into fullSchedule by date and stamps each with its
 * lesson slot's start and end times. The view then picks days with showLessonsForSpecificDay,
 * moves between weeks with the week-stepping methods, and checks dates with isHoliday.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.common.WeekUtils
import com.gartalia.nit.domain.model.school.teacherSchedule.TeacherScheduleItemModel
import com.gartalia.nit.domain.use_case.schedule.LoadAcademicYearsUseCase
import com.gartalia.nit.domain.use_case.schedule.LoadAllHolidaysDatesUseCase
import com.gartalia.nit.domain.use_case.schedule.LoadScheduleForClassUseCase
import com.gartalia.nit.framework.network.dto.request.schedule.ClassScheduleParams
import com.gartalia.nit.framework.network.dto.response.AcademicYears
import com.gartalia.nit.framework.network.dto.response.AcademicYearsSemester
import com.gartalia.nit.framework.network.dto.response.Holiday
import com.gartalia.nit.framework.time.TimeService
import java.time.LocalDateTime
import java.time.Year
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ClassScheduleViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val loadAcademicYearsUseCase: LoadAcademicYearsUseCase,
    private val loadScheduleForClassUseCase: LoadScheduleForClassUseCase,
    private val loadAllHolidaysDatesUseCase: LoadAllHolidaysDatesUseCase,
    private val timeService: TimeService,
) : ViewModel() {
    private val _displayWeek = MutableLiveData<List<String>>()
    val displayWeek: LiveData<List<String>> get() = _displayWeek
    private val _schedule = MutableLiveData<ArrayList<List<TeacherScheduleItemModel>>>()
    val schedule: LiveData<ArrayList<List<TeacherScheduleItemModel>>> get() = _schedule
    private val _academicYear = MutableLiveData<AcademicYears>()
    val academicYear: LiveData<AcademicYears> get() = _academicYear
    private val _holidays = MutableLiveData<ArrayList<Holiday>>()
    val holidays: LiveData<ArrayList<Holiday>> get() = _holidays
    /**
     * Week offset passed to WeekUtils.getWeekDatesFromReferenceWeek. It is reset to 0 when the
     * semester changes and after every successful schedule load, so the next step counts again
     * from the selected day.
     */
    private var weekIndex = 0
    /**
     * Lessons keyed by the exact date strings of the displayed week. It is cleared and rebuilt on
     * each successful schedule load.
     */
    private var fullSchedule = hashMapOf<String, ArrayList<TeacherScheduleItemModel>>()

    fun loadData(classId: String) {
        viewLoadingService.setLoadingState(true)
        // Both jobs run at the same time with no fixed completion order, so isHoliday returns
        // false until the holidays have been posted.
        arrayListOf(
            loadAcademicYear(classId),
            loadHolidays()
        )
    }
    private fun loadHolidays(): Job =
        viewModelScope.launch(Dispatchers.IO) {
            val result = loadAllHolidaysDatesUseCase(Unit)
            // On failure nothing is posted, so holidays stays unset and isHoliday keeps returning
            // false.
            result.either(
                {

                },
                {
                    _holidays.postValue(it)
                }
            )
        }
    private fun loadAcademicYear(classId: String): Job =
        viewModelScope.launch(Dispatchers.IO) {
            val result = loadAcademicYearsUseCase(classId)

            result.either(
                {
                    // On failure no schedule is requested, so only the loading indicator needs to
                    // be cleared.
                    viewLoadingService.setLoadingState(false)
                },
                { academicYears ->
                    // Set on the main thread before the week loads, which matches lessons to its slots.
                    viewModelScope.launch {
                        _academicYear.value = academicYears
                        loadSchedule(classId, WeekUtils.getCurrentWeekDates())
                    }
                }
            )
        }
    fun selectDifferentSemester(selectedSemester: AcademicYearsSemester, classId: String) {
        val year = Year.now().value
        // Picks the semester treated as current: the first semester when the current calendar year
        // equals yearStart, otherwise the second. If no academic year is loaded, this is null.
        val firstSemester = when {
            (year == _academicYear.value?.yearStart) -> _academicYear.value?.firstSemester
            else -> _academicYear.value?.secondSemester
        }

        weekIndex = 0

        // If the chosen semester is the current one, the present week is shown. Otherwise the week
        // containing the semester's from date is shown.
        if (selectedSemester.id == firstSemester?.id) {
            loadSchedule(classId, WeekUtils.getCurrentWeekDates())
        } else {
            // from must match the pattern exactly, or parse throws DateTimeParseException.
            val time = LocalDateTime.parse(
                selectedSemester.from,
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
            )
            loadSchedule(classId, WeekUtils.getWeekDates(time))
        }
    }
    fun showLessonsForSpecificDay(selectedDate: String) {
        // A date that is not in the loaded week yields an empty list, so an empty schedule is
        // posted.
        val items = fullSchedule[selectedDate] ?: arrayListOf()

        val groupedByLesson = items.groupBy{ it.lesson }

        val groupedList = ArrayList(groupedByLesson.values)

        // groupBy never creates an empty group, so first() cannot throw here.
        groupedList.sortBy{ it.first().lesson }
        _schedule.postValue(groupedList)
    }
    fun loadSchedule(classId: String, currentWeek: List<String>) =
        viewModelScope.launch(Dispatchers.IO) {
            // currentWeek must be non-empty, because first() throws on an empty list.
            val params = ClassScheduleParams(
                classId = classId,
                dateFrom = currentWeek.first(),
                dateTo = currentWeek.last()
            )
            val result = loadScheduleForClassUseCase(params)

            result.either(
                {
                    viewLoadingService.setLoadingState(false)
                },
                { schedule ->
                    viewModelScope.launch {
                    // This block runs on viewModelScope's main dispatcher, so fullSchedule and
                    // _academicYear are read on the same thread that writes them.
                    fullSchedule.clear()
                    weekIndex = 0
                    currentWeek.forEach { day ->
                        val items = fullSchedule[day] ?: arrayListOf()
                        // Only lessons of this day whose number matches a known lesson slot
                        val newSchedule: List<TeacherScheduleItemModel> = schedule
                            .filter {
                                // toInt() throws NumberFormatException for a non-numeric lesson.
                                // Lessons with no matching slot are dropped, and if no academic
                                // year is loaded, every lesson is dropped.
                                it.date == day
                                    && _academicYear.value?.lessons?.find { lesson ->
                                    lesson.number == it.lesson.toInt()
                                } != null
                            }

                        newSchedule.forEach {
                            val lesson = _academicYear.value?.lessons?.find { lesson ->
                                lesson.number == it.lesson.toInt()
                            }
                            val lessonStart =  lesson?.from ?: ""
                            // Mutates the returned item in place. The empty fallback is not
                            // reached, because the filter kept only items that have a slot.
                            it.timeFrom = lessonStart

                            val lessonFinish = _academicYear.value?.lessons?.find { lesson ->
                                lesson.number == it.lesson.toInt()
                            }?.to ?: ""
                            it.timeTo = lessonFinish
                        }

                        items.addAll(newSchedule)
                        fullSchedule[day] = items
                    }
                    viewLoadingService.setLoadingState(false)
                    // Posted after fullSchedule is filled, so observers reacting to a new week can
                    // call showLessonsForSpecificDay and get data.
                    _displayWeek.postValue(currentWeek)
                    }
                }
            )
        }
    fun loadNextWeek(classId: String, selectedDay: String) {
        val time = LocalDateTime.parse(
            selectedDay,
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
        )
        // The prefix increment changes the field before the call: starting from 0, this passes 1,
        // meaning one week after the selected day.
        val weekDates = WeekUtils.getWeekDatesFromReferenceWeek(++weekIndex, time)
        // The outer launch only starts loadSchedule, which launches its own IO job.
        viewModelScope.launch(Dispatchers.IO) {
            loadSchedule(classId, weekDates)
        }
    }
    fun loadPreviousWeek(classId: String, selectedDay: String) {
        val time = LocalDateTime.parse(
            selectedDay,
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
        )
        // Starting from 0, this passes -1, meaning one week before the selected day.
        val weekDates = WeekUtils.getWeekDatesFromReferenceWeek(--weekIndex, time)
        viewModelScope.launch(Dispatchers.IO) {
            loadSchedule(classId, weekDates)
        }
    }

    fun isHoliday(targetDate: String) = kotlin.run {
        // Returns false when no holidays are loaded or the list is empty.
        if(_holidays.value.isNullOrEmpty())
            return@run false
        val target = timeService.getTimeValueFromString(targetDate, "yyyy-MM-dd'T'HH:mm:ss'Z'")
         _holidays.value!!.forEach {
             val from =  timeService.getTimeValueFromString(it.dateFrom, "yyyy-MM-dd'T'HH:mm:ss'Z'")
             val to =  timeService.getTimeValueFromString(it.dateTo, "yyyy-MM-dd'T'HH:mm:ss'Z'")

             // Both bounds are inclusive, so a target equal to dateFrom or to dateTo counts as a
             // holiday.
             if(from <= target && target <= to)
                 return@run true
        }
        return@run false
    }
}
