/*
 * Loads the active academic year, the teacher list and the school settings when created, then
 * builds a per-teacher lesson map from a semester's schedule and exposes it through LiveData.
 * `init` runs the three startup loads in parallel on the IO dispatcher and clears the loading
 * state once all have finished. `loadSchedule` matches lessons against the teacher list already
 * held in `_teachersLiveData`, so it yields an empty map if teachers have not arrived yet.
 * `setSelectedTeacher` and `displayLessonsByDay` only read the map that `loadSchedule` posts,
 * reshaping one teacher's lessons for display.
 */
package com.gartalia.nit.app.modules.main_data.teacher_schedule.teacher_lessons

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.use_case.schedule.LoadAcademicYearUseCase
import com.gartalia.nit.domain.use_case.schedule.LoadScheduleForTeachersUseCase
import com.gartalia.nit.domain.use_case.schedule.LoadTeachersUseCase
import com.gartalia.nit.domain.use_case.school.LoadSchoolSettingsUseCase
import com.gartalia.nit.framework.network.dto.response.ActiveAcademicYear
import com.gartalia.nit.framework.network.dto.response.Day
import com.gartalia.nit.framework.network.dto.response.LessonDividedByLessonType
import com.gartalia.nit.framework.network.dto.response.LessonType
import com.gartalia.nit.framework.network.dto.response.ScheduledLesson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class TeacherLessonsViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val loadAcademicYearUseCase: LoadAcademicYearUseCase,
    private val loadTeachersUseCase: LoadTeachersUseCase,
    private val loadScheduleForTeachersUseCase: LoadScheduleForTeachersUseCase,
    private val loadSchoolSettingsUseCase: LoadSchoolSettingsUseCase,
) : ViewModel() {

    /**
     * Teacher-to-lessons map, written only by `loadSchedule`; lookups rely on `UserModel` equality
     * and hashing, and teachers without lessons have no key.
     */
    private val _allInfo = MutableLiveData<HashMap<UserModel, ArrayList<ScheduledLesson>>>()
    val allInfo: LiveData<HashMap<UserModel, ArrayList<ScheduledLesson>>>
        get() = _allInfo

    private val _academicYearLiveData = LiveEvent<ActiveAcademicYear>()
    val academicYearLiveData: LiveData<ActiveAcademicYear>
        get() = _academicYearLiveData

    private val _scheduleLiveData = LiveEvent<ArrayList<ScheduledLesson>>()
    val scheduleLiveData: LiveData<ArrayList<ScheduledLesson>>
        get() = _scheduleLiveData

    private val _teachersLiveData = MutableLiveData<ArrayList<UserModel>>()
    val teachersLiveData: LiveData<ArrayList<UserModel>>
        get() = _teachersLiveData

    private val _selectedLessonListLiveData = LiveEvent<ArrayList<LessonDividedByLessonType>>()
    val selectedLessonListLiveData: LiveData<ArrayList<LessonDividedByLessonType>>
        get() = _selectedLessonListLiveData

    /**
     * Mirrors the school setting `lessonIndexStartedFromZero`, telling the UI whether lesson
     * numbering begins at zero.
     */
    private val _isZeroLessonAvailableLiveData = MutableLiveData<Boolean>()
    val isZeroLessonAvailableLiveData: LiveData<Boolean>
        get() = _isZeroLessonAvailableLiveData

    init {
        // Each loader launches its own job and returns it, so `joinAll` waits for all three.
        // Failures in the left branch are swallowed, so the loading flag is still cleared when a
        // load fails that way.
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            arrayListOf(
                loadAcademicYear(),
                loadTeachers(),
                loadSchoolSettings()
            ).joinAll()
            viewLoadingService.setLoadingState(false)
        }
    }

    /**
     * Posts an empty list when the map has not been posted yet or the teacher has no entry.
     * Because it assigns `.value` on a `LiveEvent`, it must be called on the main thread.
     */
    fun displayLessonsByDay(day: Day, teacher: UserModel) {
        val newLessonList = mutableListOf<ScheduledLesson>()
        allInfo.value?.get(teacher)?.forEach {
            if (it.day == day) {
                newLessonList.add(it)
            }
        }

        // Sorting by lesson number puts the result in timetable order and keeps lessons with the
        // same number next to each other for the grouping below.
        if (newLessonList.size > 1) {
            newLessonList.sortBy { it.lesson }
        }

        val dividedLessonList = arrayListOf<LessonDividedByLessonType>()
        newLessonList.forEach { lesson ->
            when {
                // A numerator joins an existing entry that already holds a denominator with the
                // same lesson and day; otherwise it starts a new entry. For example, a denominator
                // at lesson 3 followed by a numerator at lesson 3 ends as one entry holding both.
                lesson.lessonType == LessonType.NUMERATOR -> {
                    val findedLesson = dividedLessonList.find { item ->
                        item.denominator?.lesson == lesson.lesson &&
                            item.denominator?.day == lesson.day
                    }
                    if (findedLesson == null) {
                        dividedLessonList.add(
                            LessonDividedByLessonType(
                                numerator = lesson
                            )
                        )
                    } else {
                        findedLesson.numerator = lesson
                    }
                }

                lesson.lessonType == LessonType.DENOMINATOR -> {
                    val findedLesson = dividedLessonList.find { item ->
                        item.numerator?.lesson == lesson.lesson &&
                            item.numerator?.day == lesson.day
                    }
                    if (findedLesson == null) {
                        dividedLessonList.add(
                            LessonDividedByLessonType(
                                denominator = lesson
                            )
                        )
                    } else {
                        findedLesson.denominator = lesson
                    }
                }

                else -> {
                    // Normal lessons sharing a lesson number are collected into one entry. Two
                    // normal lessons at lesson 2 give a single entry whose `normal` list has size
                    // 2.
                    val array = dividedLessonList.find { item ->
                        item.normal?.firstOrNull { it.lesson == lesson.lesson } != null
                    }

                    if (array != null) {
                        array.normal?.add(lesson)
                    } else {
                        dividedLessonList.add(
                            LessonDividedByLessonType(
                                normal = arrayListOf(lesson)
                            )
                        )
                    }
                }
            }
        }

        _selectedLessonListLiveData.value = dividedLessonList
    }

    fun setSelectedTeacher(teacher: UserModel) {
        // A teacher missing from the map gets an empty list rather than null.
        val scheduledLessons = _allInfo.value?.get(teacher) ?: arrayListOf()
        _scheduleLiveData.postValue(scheduledLessons)
    }

    /**
     * Same main-thread requirement as `displayLessonsByDay`, since it also sets `.value` directly.
     */
    fun clearListOfLessons() {
        _selectedLessonListLiveData.value = arrayListOf()
    }

    /**
     * Returns the launched `Job` so `init` can join it.
     */
    private fun loadTeachers() = viewModelScope.launch(Dispatchers.IO) {
        loadTeachersUseCase(Unit).either(
            fnL = { },
            fnR = {
                _teachersLiveData.postValue(it)
            }
        )
    }

    /**
     * Groups lessons by day and keeps input order within each day. For example, lessons [Mon#1,
     * Tue#1, Mon#2] give Mon → [#1, #2] and Tue → [#1].
     */
    fun convertListOfLessonsToHashMap(lessons: ArrayList<ScheduledLesson>): HashMap<Day, ArrayList<ScheduledLesson>> {
        val newHashMap = hashMapOf<Day, ArrayList<ScheduledLesson>>()
        lessons.forEach {
            val dayItems = newHashMap[it.day] ?: arrayListOf()
            dayItems.add(it)
            newHashMap[it.day] = dayItems
        }

        return newHashMap
    }

    fun loadSchedule(
        semesterId: String,
        selectedTeacher: UserModel? = null
    ) {
        // Only the success branch clears the loading state; this method never sets it to true.
        viewModelScope.launch(Dispatchers.IO) {
            loadScheduleForTeachersUseCase(semesterId).either(
                fnL = { },
                fnR = {
                    val allInfo = hashMapOf<UserModel, ArrayList<ScheduledLesson>>()
                    val teachers = _teachersLiveData.value ?: arrayListOf()
                    teachers.forEach { teacher ->
                        it.daySchedules?.forEach { scheduledLesson ->
                            if (scheduledLesson.teacherId == teacher.id) {
                                // Lessons whose `teacherId` matches no known teacher are dropped.
                                // The loop is teachers × lessons, so each lesson is checked once
                                // per teacher.
                                val items = allInfo[teacher] ?: arrayListOf()
                                items.add(scheduledLesson)
                                allInfo[teacher] = items
                            }
                        }
                    }

                    viewLoadingService.setLoadingState(false)
                    _allInfo.postValue(allInfo)
                    if (selectedTeacher != null) {
                        // Posts null when the selected teacher has no lessons in this semester.
                        _scheduleLiveData.postValue(allInfo[selectedTeacher])
                    }
                }
            )
        }
    }

    /**
     * Returns its `Job` so `init` can wait for it.
     */
    private fun loadSchoolSettings() = viewModelScope.launch(Dispatchers.IO) {
        loadSchoolSettingsUseCase(Unit).either(
            fnL = { },
            fnR = {
                _isZeroLessonAvailableLiveData.postValue(it.lessonIndexStartedFromZero)
            }
        )
    }

    /**
     * The year is emitted through a `LiveEvent` rather than held like the teacher list.
     */
    private fun loadAcademicYear() = viewModelScope.launch(Dispatchers.IO) {
        loadAcademicYearUseCase(Unit).either(
            fnL = { },
            fnR = {
                _academicYearLiveData.postValue(it)
            }
        )
    }
}
