/*
 * Loads a school's classes, its academic year and its per-class timetables, then builds a week of
 * lessons for one class and serves them day by day. The init block starts three loads in parallel
 * and keeps the loading indicator on until all three finish. loadData and the next/previous week
 * methods pick a list of dates and hand it to loadSchedule. loadSchedule fills fullSchedule, keyed
 * by date, and then posts displayWeek, after which showLessonsForSpecificDay can read one day from
 * that map. Filtering and lesson times depend on academicYear and allSchedules, so results are
 * empty until those loads have posted.
 */
package com.gartalia.nit.app.modules.main_data.children_schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.common.WeekUtils
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.school.teacherSchedule.ScheduleGeneralDataModel
import com.gartalia.nit.domain.model.school.teacherSchedule.TeacherScheduleItemModel
import com.gartalia.nit.domain.use_case.classes.LoadClassesUseCase
import com.gartalia.nit.domain.use_case.schedule.LoadGeneralAcademicYearInfoUseCase
import com.gartalia.nit.domain.use_case.schedule.LoadGeneralAcademicYearsUseCase
import com.gartalia.nit.domain.use_case.schedule.LoadScheduleForClassUseCase
import com.gartalia.nit.framework.network.dto.request.schedule.ClassScheduleParams
import com.gartalia.nit.framework.network.dto.response.AcademicYears
import com.gartalia.nit.framework.network.dto.response.AcademicYearsLesson
import com.gartalia.nit.framework.network.dto.response.AcademicYearsSemester
import java.text.Collator
import java.time.LocalDateTime
import java.time.Year
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class ChildrenScheduleViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val loadClassesUseCase: LoadClassesUseCase,
    private val loadAcademicYearsUseCase: LoadGeneralAcademicYearsUseCase,
    private val loadScheduleForClassUseCase: LoadScheduleForClassUseCase,
    private val loadGeneralAcademicYearInfoUseCase: LoadGeneralAcademicYearInfoUseCase
) : ViewModel() {


    /**
     * LiveEvent is used rather than MutableLiveData, so the sorted class list is handed to
     * observers as an event instead of being kept as a held state value.
     */
    private val _listOfClassesLiveData = LiveEvent<ArrayList<ClassDataModel>>()
    val listOfClassesLiveData: LiveData<ArrayList<ClassDataModel>> = _listOfClassesLiveData

    private val _displayWeek = MutableLiveData<List<String>>()
    val displayWeek: LiveData<List<String>> = _displayWeek

    /**
     * Week offset passed to WeekUtils when moving from a reference day. It is reset to 0 by
     * loadData and by every successful schedule load, so each next/previous call moves one week
     * from the day passed in.
     */
    private var weekIndex = 0

    private val _schedule = MutableLiveData<ArrayList<List<TeacherScheduleItemModel>>>()
    val schedule: LiveData<ArrayList<List<TeacherScheduleItemModel>>> = _schedule

    private val _academicYear = MutableLiveData<AcademicYears>()
    val academicYear: LiveData<AcademicYears> = _academicYear

    private val _allSchedules = MutableLiveData<ScheduleGeneralDataModel>()
    val allSchedules: LiveData<ScheduleGeneralDataModel> = _allSchedules
    /**
     * Date string from the requested week mapped to that day's filtered lessons. It is cleared and
     * rebuilt on the main thread by loadSchedule and only read by showLessonsForSpecificDay.
     */
    private val fullSchedule = hashMapOf<String, ArrayList<TeacherScheduleItemModel>>()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            // Each loader returns a Job that is already running, so joinAll only waits for them.
            // Their failure branches are empty, so the indicator is still switched off when a load
            // fails.
            val jobs = arrayListOf(
                loadClasses(),
                loadAcademicYear(),
                loadAllSchedules()
            )
            jobs.joinAll()
            viewLoadingService.setLoadingState(false)
        }
    }

    /**
     * Chooses by calendar year alone: if yearStart equals the current year, the first semester is
     * returned; any other year gives the second.
     */
    fun getCurrentSemester(academicYear: AcademicYears): AcademicYearsSemester {
        return if (Year.now().value == academicYear.yearStart) {
            academicYear.firstSemester
        } else {
            academicYear.secondSemester
        }
    }


    private fun loadAllSchedules() = viewModelScope.launch(Dispatchers.IO) {
        // On failure the left branch does nothing, so allSchedules stays unset and the later time
        // lookups fall back to empty strings.
        loadGeneralAcademicYearInfoUseCase.invoke(null).either(
            { },
            { schedules ->
                _allSchedules.postValue(schedules)
            }
        )
    }

    private fun loadClasses() = viewModelScope.launch(Dispatchers.IO) {
        loadClassesUseCase.invoke(Unit).either(
            { },
            { classes -> _listOfClassesLiveData.postValue(sortClassesByNumberAndLetter(classes)) }
        )
    }

    private fun loadAcademicYear() = viewModelScope.launch(Dispatchers.IO) {
        loadAcademicYearsUseCase.invoke(Unit).either(
            { },
            { academicYears -> _academicYear.postValue(academicYears) })
    }

    /**
     * Copies the semester bounds and lesson list of the first timetable that lists classId into
     * the loaded AcademicYears object, changing it in place. Nothing happens if no timetable
     * matches or the year is not loaded yet.
     */
    fun updateSelectedSemesterWithDifferentSchedule(classId: String) {
        val specificSchedule = allSchedules.value?.schedules?.find { schedule ->
            schedule.classIds.contains(classId)
        }
        if (specificSchedule != null) {
            academicYear.value?.apply {
                firstSemester.from = specificSchedule.firstSemester.from
                firstSemester.to = specificSchedule.firstSemester.to
                secondSemester.from = specificSchedule.secondSemester.from
                secondSemester.to = specificSchedule.secondSemester.to
                lessons.clear()
                lessons.addAll(specificSchedule.lessons.map { lesson ->
                    AcademicYearsLesson(
                        index = lesson.index,
                        number = lesson.number,
                        name = lesson.name,
                        type = lesson.type,
                        from = lesson.from,
                        to = lesson.to
                    )
                })
                // Re-sets the same instance so observers are notified. Because setValue is used,
                // this must run on the main thread.
                _academicYear.value = this
            }
        }

    }

    fun loadData(
        selectedSemester: AcademicYearsSemester,
        classId: String
    ) {
        val currentYear = Year.now().value
        // Same year test as getCurrentSemester. If academicYear is not loaded yet, this is null
        // and the else branch runs.
        val currentSemester =
            if (currentYear == academicYear.value?.yearStart) academicYear.value?.firstSemester else academicYear.value?.secondSemester
        weekIndex = 0
        if (selectedSemester.id == currentSemester?.id) {
            loadSchedule(classId, WeekUtils.getCurrentWeekDates())
        } else {
            // from must match the pattern exactly, or parsing throws. The 'Z' is a literal, so the
            // value is read as a local date-time with no zone conversion.
            val localDateTime = LocalDateTime.parse(
                selectedSemester.from, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
            )
            loadSchedule(classId, WeekUtils.getWeekDates(localDateTime))
        }
    }

    fun showLessonsForSpecificDay(selectedDate: String) {
        // A date that is not in the map gives an empty list, so an empty schedule is posted.
        val dayList = fullSchedule[selectedDate] ?: ArrayList()
        // Items that share a lesson value, for example two subgroups in the same period, end up in
        // one inner list.
        val groupedList =
            dayList.groupBy { it.lesson }.values.map { group -> group.toMutableList() }
        // With one group or none there is nothing to order, so the list is just copied. Otherwise
        // the groups are ordered by the lesson value of each group's first item.
        val sortedGroupedList: ArrayList<List<TeacherScheduleItemModel>> = if (groupedList.size > 1)
            groupedList.sortedBy { it.first().lesson }.toCollection(ArrayList()) else ArrayList(
            groupedList
        )

        _schedule.postValue(sortedGroupedList)
    }


    private fun loadSchedule(classId: String, currentWeek: List<String>) =
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            // The request covers the first through the last date of the list. An empty list would
            // throw here.
            val scheduleParams =
                ClassScheduleParams(classId, currentWeek.first(), currentWeek.last())
            loadScheduleForClassUseCase.invoke(scheduleParams).either(
                { },
                {
                    // Switches to Main so that fullSchedule, weekIndex and the LiveData values are
                    // read and written on one thread.
                    viewModelScope.launch(Dispatchers.Main) {
                    fullSchedule.clear()
                    weekIndex = 0
                    // Per-class lesson times come from the timetable that lists this class. If
                    // there is none, every timeFrom and timeTo becomes an empty string.
                    val dailySchedule =
                        allSchedules.value?.schedules?.find { allSchedules -> allSchedules.classIds.contains(classId) }?.lessons

                    currentWeek.forEach { day ->

                        val list = fullSchedule[day] ?: ArrayList()

                        // For each day, keeps only items dated that day whose lesson number exists
                        // in academicYear.lessons. toInt throws on a non-numeric lesson. The copy
                        // is shallow, so the times are set on the shared item objects. For
                        // example, lesson "3" takes from/to of the timetable entry numbered 3.
                        ArrayList(it).filter { model ->
                            model.date == day && academicYear.value?.lessons?.find { lesson ->
                                lesson.number == model.lesson.toInt()
                            } != null
                        }.onEach { model ->
                            model.timeFrom =
                                dailySchedule?.find { item -> item.number == model.lesson.toInt() }?.from
                                    ?: ""
                            model.timeTo =
                                dailySchedule?.find { item -> item.number == model.lesson.toInt() }?.to
                                    ?: ""
                        }.also { list.addAll(it) }.also { fullSchedule[day] = list }
                    }

                    // Posted after every day is stored, so an observer reacting to the week can
                    // safely call showLessonsForSpecificDay.
                    _displayWeek.postValue(currentWeek)
                    }

                })
        }

    fun loadNextWeek(classId: String, selectedDay: String) {
        val localDateTime = LocalDateTime.parse(
            selectedDay,
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
        )
        // The counter is incremented before the week is computed, so with weekIndex 0 the request
        // is for the week after selectedDay.
        weekIndex++
        val currentWeek = WeekUtils.getWeekDatesFromReferenceWeek(weekIndex, localDateTime)
        // loadSchedule starts its own coroutine, so this outer launch only wraps that start.
        viewModelScope.launch(Dispatchers.IO) {
            loadSchedule(classId, currentWeek)
        }
    }

    fun loadPreviousWeek(classId: String, selectedDay: String) {
        val localDateTime = LocalDateTime.parse(
            selectedDay,
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
        )
        // Mirrors loadNextWeek. Decrementing from 0 gives -1, which is the week before
        // selectedDay.
        weekIndex--
        val currentWeek = WeekUtils.getWeekDatesFromReferenceWeek(weekIndex, localDateTime)
        viewModelScope.launch(Dispatchers.IO) {
            loadSchedule(classId, currentWeek)
        }
    }

    private fun sortClassesByNumberAndLetter(classes: ArrayList<ClassDataModel>): ArrayList<ClassDataModel> {
        // Sorts by number first, then by letter using the Ukrainian collation order for letters
        // within the same number.
        val collator = Collator.getInstance(Locale("uk", "UA"))
        return ArrayList(classes.sortedWith(
            compareBy<ClassDataModel> { it.number }
                .thenBy(collator) { it.letter }
        ))
    }

}
