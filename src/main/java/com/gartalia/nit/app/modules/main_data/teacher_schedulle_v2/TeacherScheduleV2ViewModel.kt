/*
 * Loads teachers, vacancies, academic-year info and a week's lessons through use cases on the IO
 * dispatcher, keeps the loaded schedule in memory, and exposes per-teacher, per-day lessons
 * through LiveData. On construction, loadData fills the teacher and vacancy lists and stores the
 * general info before it fetches the current week's schedule, because that request carries the
 * stored info. weekIndex is state shared by the week-navigation methods: each shifts it and starts
 * a new schedule load, cancelling the previous navigation load. showSchedule only reads the last
 * loaded schedule and shows nothing until one exists.
 */
package com.gartalia.nit.app.modules.main_data.teacher_schedulle_v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.common.WeekUtils
import com.gartalia.nit.common.map
import com.gartalia.nit.domain.model.school.teacherSchedule.LessonItem
import com.gartalia.nit.domain.model.school.teacherSchedule.ScheduleGeneralDataModel
import com.gartalia.nit.domain.model.school.teacherSchedule.TeachersScheduleModel
import com.gartalia.nit.domain.model.school.teacherSchedule.VacancyModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.use_case.schedule.LoadGeneralAcademicYearInfoUseCase
import com.gartalia.nit.domain.use_case.schedule.LoadScheduleParams
import com.gartalia.nit.domain.use_case.schedule.LoadScheduleV2UseCase
import com.gartalia.nit.domain.use_case.schedule.LoadTeachersForScheduleV2UseCase
import com.gartalia.nit.domain.use_case.schedule.LoadVacanciesForScheduleV2UseCase
import com.gartalia.nit.framework.time.TimeService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext

import timber.log.Timber

class TeacherScheduleV2ViewModel(
    internal val viewLoadingService: ViewLoadingService,
    private val timeService: TimeService,
    private val loadTeachersForScheduleV2UseCase: LoadTeachersForScheduleV2UseCase,
    private val loadScheduleV2UseCase: LoadScheduleV2UseCase,
    private val loadVacanciesUseCase: LoadVacanciesForScheduleV2UseCase,
    private val loadGeneralAcademicYearInfoUseCase: LoadGeneralAcademicYearInfoUseCase
) : ViewModel() {

    //data
    private var fullSchedule: TeachersScheduleModel? = null
    /**
     * Passed into every schedule request; it stays null if the general info load fails, and the
     * request is still made with null.
     */
    private var generalScheduleInfo: ScheduleGeneralDataModel? = null
    /**
     * Week offset handed to WeekUtils: it starts at 0 and moves by one per navigation call, so two
     * next calls and one previous call leave it at 1.
     */
    private var weekIndex: Int = 0
    /**
     * Holds only navigation loads, so a second quick tap cancels the first; the initial load
     * started by loadData is not stored here.
     */
    private var weekScheduleJob: Job? = null

    //live data
    private val _dataLoaded: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * True only if teachers, general info and vacancies all loaded; the outcome of the schedule
     * load does not change it.
     */
    val dataLoaded: LiveData<Boolean> = _dataLoaded

    //teachers and vacancies lists to display
    internal val _teachers = ArrayList<UserModel>()
    /**
     * Filled with addAll from the IO coroutine, appending to whatever entries are already there.
     */
    internal val _vacancies = ArrayList<VacancyModel>()

    // week dates to display
    internal val _displayWeek = MutableLiveData<List<String>>()
    val displayWeek: LiveData<List<String>> = _displayWeek

    // display schedule
    private val _schedule = MutableLiveData<ArrayList<LessonItem>>()
    val schedule: LiveData<ArrayList<LessonItem>> = _schedule

    init {
        loadData()
    }

    fun getTeachers(): ArrayList<UserModel> = _teachers
    fun getVacancies(): ArrayList<VacancyModel> = _vacancies

    /**
     * data loading and building schedule for the current week
     * if loading is Successful - filling the data classes with data
     * updates the live data "dataLoaded" value
     * */
    fun loadData() {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            // These calls run one after another, each awaited before the next.
            val teachersEither = loadTeachersForScheduleV2UseCase.invoke(Unit)
            val vacanciesEither = loadVacanciesUseCase.invoke(Unit)
            val currentWeekDates = WeekUtils.getCurrentWeekDates()
            val generalInfoEither = loadGeneralAcademicYearInfoUseCase(null)

            var result = true

            //loading teachers
            if (teachersEither.isRight) {
                teachersEither.map { _teachers.addAll(it) }
            } else {
                result = false
            }

            //loading general data for schedule
            generalInfoEither.takeIf { generalInfoEither.isRight }?.map {
                generalScheduleInfo = it
            } ?: run { result = false }

            //loading vacancies
            if (vacanciesEither.isRight) {
                vacanciesEither.map { _vacancies.addAll(it) }
            } else {
                result = false
            }

            //loading schedule
            loadSchedules(currentWeekDates.first(), currentWeekDates.last())

            // postValue is needed off the main thread, and it runs only after the schedule attempt
            // has returned.
            _dataLoaded.postValue(result)

            viewLoadingService.setLoadingState(false)
        }
    }

    private suspend fun loadSchedules(firstDate: String, lastDate: String) {
        val scheduleV2Either =
            loadScheduleV2UseCase.invoke(
                LoadScheduleParams(
                    firstDate,
                    lastDate,
                    generalScheduleInfo
                )
            )
        // Throws if the job was cancelled during the request, so a superseded week load cannot
        // overwrite fullSchedule.
        coroutineContext.ensureActive()
        // Both branches clear the loading state; a failure leaves the previous fullSchedule and
        // displayed week unchanged.
        scheduleV2Either.either({
            viewLoadingService.setLoadingState(false)
        }, {
            viewLoadingService.setLoadingState(false)
            fullSchedule = it
            // Dates come from weekIndex at completion time, not from the dates that were
            // requested.
            _displayWeek.postValue(WeekUtils.getWeekDatesFromReferenceWeek(weekIndex))
        })
    }

    /**
     * set value to schedule live data
     * @param teacherId - id of the teacher whose lessons are shown
     */
    fun showSchedule(teacherId: String, dayDate: String) {
        Timber.d("Вчитель: $teacherId  дата: $dayDate")
        fullSchedule?.let {
            val schedule = it.getScheduleForTeacher(teacherId).getDayItems(dayDate)
            Timber.d("Кількість уроків в цей день: ${schedule.size}")
            // Uses setValue, so this must be called on the main thread; with no schedule loaded
            // yet, nothing is posted.
            _schedule.value = it.getScheduleForTeacher(teacherId).getDayItems(dayDate)
        }
    }

    /**
     * display a schedule of the next week
     */

    fun loadNextWeek() {
        // The index moves before the load starts, so it stays shifted even if the request fails.
        ++weekIndex
        WeekUtils.getWeekDatesFromReferenceWeek(weekIndex).run {
            weekScheduleJob?.cancel()
            weekScheduleJob = viewModelScope.launch(Dispatchers.IO) {
                loadSchedules(first(), last())
            }
        }
    }

    /**
     * Mirrors loadNextWeek with the offset moved one week back.
     */
    fun loadPreviousWeek() {
        --weekIndex
        WeekUtils.getWeekDatesFromReferenceWeek(weekIndex).run {
            weekScheduleJob?.cancel()
            weekScheduleJob = viewModelScope.launch(Dispatchers.IO) {
                loadSchedules(first(), last())
            }
        }
    }
}
