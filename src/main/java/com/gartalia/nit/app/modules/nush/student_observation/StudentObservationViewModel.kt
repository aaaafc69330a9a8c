/*
 * Backs the student observation screen. It loads the academic year and the subject and domain
 * choices in parallel. On request, it loads observation columns and marks, then characteristics,
 * and merges them into one list of per-column marks for each characteristic. A full copy of that
 * list is kept so that searchCharacteristic can filter it locally. viewLoadingService is switched
 * on at the start of each load phase and off when it ends or fails, so loadData must complete
 * before a search has anything to filter.
 */
package com.gartalia.nit.app.modules.nush.student_observation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadNushDecisionsUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadObservationColumnsAndMarksUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadStudentObservationCharacteristicsUseCase
import com.gartalia.nit.domain.use_case.schedule.LoadAcademicYearUseCase
import com.gartalia.nit.framework.network.dto.request.nush.ObservationColumnsAndMarksRequest
import com.gartalia.nit.framework.network.dto.response.ActiveAcademicYear
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.StudentObservationColumnsAndMarks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class StudentObservationViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val loadAcademicYearUseCase: LoadAcademicYearUseCase,
    private val loadNushDecisionsUseCase: LoadNushDecisionsUseCase,
    private val loadStudentObservationCharacteristicsUseCase: LoadStudentObservationCharacteristicsUseCase,
    private val loadObservationColumnsAndMarksUseCase: LoadObservationColumnsAndMarksUseCase
) : ViewModel() {

    private val _academicYearLiveData = MutableLiveData<ActiveAcademicYear>()
    /**
     * Posted true once both selectable-data jobs have finished, even if either failed, because
     * their error branches do nothing.
     */
    private val _dataWasLoadedLiveEvent = MutableLiveData<Boolean>()

    val academicYearLiveData: LiveData<ActiveAcademicYear>
        get() = _academicYearLiveData
    val dataWasLoadedLiveEvent: LiveData<Boolean>
        get() = _dataWasLoadedLiveEvent

    /**
     * Each pair is domain id to domain name.
     */
    private val _studentObservationDomainsLiveData = MutableLiveData<ArrayList<Pair<String, String>>>()
    /**
     * Each pair is domain id to subject name for classes 1 to 4, and an empty string to subject
     * name for other classes.
     */
    private val _studentObservationSubjectsLiveData = MutableLiveData<ArrayList<Pair<String, String>>>()

    val studentObservationDomainsLiveData: LiveData<ArrayList<Pair<String, String>>>
        get() = _studentObservationDomainsLiveData
    val studentObservationSubjectsLiveData: LiveData<ArrayList<Pair<String, String>>>
        get() = _studentObservationSubjectsLiveData

    /**
     * joinAll waits for both jobs, so the loaded event and the end of the loading state come only
     * after the year and the subjects have both been posted or have failed.
     */
    fun loadSelectableData(userId: String, classNumber: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            joinAll(
                loadAcademicYear(),
                loadSubjects(userId, classNumber)
            )
            _dataWasLoadedLiveEvent.postValue(true)
            viewLoadingService.setLoadingState(false)
        }
    }

    private val _studentCharacteristicMarks =
        MutableLiveData<ArrayList<StudentObservationCharacteristic>>()
    /**
     * Unfiltered copy of the last loaded characteristics, which searchCharacteristic filters. It
     * is written on the main thread in loadCharacteristics.
     */
    private val allCharacteristic = arrayListOf<StudentObservationCharacteristic>()
    val studentCharacteristicMarks: LiveData<ArrayList<StudentObservationCharacteristic>>
        get() = _studentCharacteristicMarks

    /**
     * Uses value rather than postValue, so it must be called on the main thread. The match is a
     * case-insensitive substring test, so "read" keeps "Reading skills", and empty text keeps
     * every item.
     */
    fun searchCharacteristic(text: String) {
        _studentCharacteristicMarks.value =
            arrayListOf(
                *allCharacteristic
                    .filter {
                        it.characteristicName
                            .lowercase()
                            .contains(text.lowercase())
                    }
                    .toTypedArray()
            )
    }

    fun loadData(
        scheduleId: String,
        classId: String,
        subject: String,
        userId: String,
        domainId: String?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            // On failure only the loading state is cleared. On success the loading state stays on
            // while loadCharacteristics starts its own job.
            loadObservationColumnsAndMarksUseCase(
                ObservationColumnsAndMarksRequest(
                    scheduleId,
                    classId,
                    subject,
                    userId,
                    domainId
                )
            ).either(
                { viewLoadingService.setLoadingState(false) },
                { result -> loadCharacteristics(result) }
            )
        }
    }

    private fun loadCharacteristics(
        studentObservationMarks: StudentObservationColumnsAndMarks
    ): Job {
        // Runs on the IO coroutine that called it, before the new job is launched.
        viewLoadingService.setLoadingState(true)

        return viewModelScope.launch(Dispatchers.IO) {
            loadStudentObservationCharacteristicsUseCase(studentObservationMarks.id).either(
                { viewLoadingService.setLoadingState(false) },
                { characteristics ->
                    val marks = arrayListOf<StudentObservationCharacteristic>()
                    // Builds one mark entry per column for each characteristic. The entry holds
                    // the first mark whose columnId equals the column id and whose rowId equals
                    // the characteristic id, or null when there is none. For example, 3
                    // characteristics and 4 columns give 3 entries with 4 marks each.
                    characteristics.forEach { item ->
                        val characteristicMarks = arrayListOf<StudentObservationCharacteristicMark>()
                        studentObservationMarks.studentsObservationColumns.forEach { column ->
                            characteristicMarks +=
                                StudentObservationCharacteristicMark(
                                    column.id,
                                    column.name,
                                    studentObservationMarks.studentsObservationMarks
                                        .firstOrNull { innerMark ->
                                            innerMark.columnId == column.id && innerMark.rowId == item.id
                                        }
                                )
                        }

                        marks +=
                            StudentObservationCharacteristic(
                                item.id,
                                item.name,
                                characteristicMarks
                            )
                    }
                    // The search copy is replaced in a separate main-thread coroutine, apart from
                    // the postValue below.
                    viewModelScope.launch(Dispatchers.Main) {
                        allCharacteristic.clear()
                        allCharacteristic.addAll(marks)
                    }
                    _studentCharacteristicMarks.postValue(marks)
                    viewLoadingService.setLoadingState(false)
                }
            )
        }
    }

    fun clearStudentCharacteristicMarks() {
        // Empties only the displayed list. allCharacteristic keeps its items, so a later search
        // shows them again.
        _studentCharacteristicMarks.postValue(arrayListOf())
    }

    private fun loadAcademicYear(): Job =
        viewModelScope.launch(Dispatchers.IO) {
            // Errors are ignored, so academicYearLiveData keeps whatever value it already had.
            loadAcademicYearUseCase(Unit).either(
                { /* on error */ },
                { academicYear ->
                    _academicYearLiveData.postValue(academicYear)
                }
            )
        }

    private fun loadSubjects(userId: String, classNumber: Int): Job =
        viewModelScope.launch(Dispatchers.IO) {
            loadNushDecisionsUseCase(userId).either(
                { },
                { response ->
                    val subjects = arrayListOf<Pair<String, String>>()
                    val domains = arrayListOf<Pair<String, String>>()

                    // Classes 1 to 4 take subjects nested under certificate domains. Any other
                    // class number, including 0 or negative values, takes the flat subject list
                    // and posts an empty domain list.
                    if(classNumber in 1..4){
                        response.rule.certificate.domains.forEach { domain ->
                            domains += domain.id to domain.name
                            domain.subjects.forEach { subject ->
                                subjects += domain.id to subject.name
                            }
                        }
                    }else{
                        response.rule.certificate.subjects.forEach{ subject ->
                            subjects += "" to subject.name
                        }
                    }
                    // Both lists are posted even when empty, which replaces earlier choices.
                    _studentObservationDomainsLiveData.postValue(domains)
                    _studentObservationSubjectsLiveData.postValue(subjects)
                }
            )
        }
}
