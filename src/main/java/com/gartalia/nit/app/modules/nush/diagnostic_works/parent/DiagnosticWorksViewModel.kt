/*
 * Loads diagnostic-work data for a class through injected use cases on the IO dispatcher and
 * exposes each result as LiveData. loadData fetches the academic year and the subject list in
 * parallel, waits for both, then posts a completion flag; loadDiagnosticWorks and
 * loadDiagnosticWorkResults then fetch works and their marks for chosen ids. The three public
 * loaders share viewLoadingService, switching its loading state on before their work and off when
 * it ends. A failed use case leaves the matching LiveData unchanged.
 */
package com.gartalia.nit.app.modules.nush.diagnostic_works.parent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadDiagnosticWorkResultsUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadDiagnosticWorksUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadNushSubjectsUseCase
import com.gartalia.nit.domain.use_case.schedule.LoadAcademicYearUseCase
import com.gartalia.nit.framework.network.dto.response.ActiveAcademicYear
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.DiagnosticWorkMark
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.DiagnosticWorkResponse
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.DiagnosticWorkSubjects

import kotlin.Pair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class DiagnosticWorksViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val loadAcademicYearUseCase: LoadAcademicYearUseCase,
    private val loadNushSubjectsUseCase: LoadNushSubjectsUseCase,

    private val loadDiagnosticWorksUseCase: LoadDiagnosticWorksUseCase,
    private val loadDiagnosticWorkResultsUseCase: LoadDiagnosticWorkResultsUseCase,

    ) : ViewModel() {

    private val _academicYearLiveData = MutableLiveData<ActiveAcademicYear>()
    val academicYearLiveData: LiveData<ActiveAcademicYear> get() = _academicYearLiveData

    private val _diagnosticWorkSubjectsLiveData = MutableLiveData<ArrayList<DiagnosticWorkSubjects>>()
    val diagnosticWorkSubjectsLiveData: LiveData<ArrayList<DiagnosticWorkSubjects>> get() = _diagnosticWorkSubjectsLiveData

    /**
     * Posted true once both loads in loadData finish, whether or not they succeeded; nothing here
     * ever posts false.
     */
    private val _dataWasLoadedLiveEvent = MutableLiveData<Boolean>()
    val dataWasLoadedLiveEvent: LiveData<Boolean> get() = _dataWasLoadedLiveEvent



    private val _diagnosticWorksLiveData = MutableLiveData<ArrayList<DiagnosticWorkResponse>>()
    val diagnosticWorksLiveData: LiveData<ArrayList<DiagnosticWorkResponse>> get() = _diagnosticWorksLiveData

    /**
     * Holds one entry per result column, in column order; the mark is null for a column without a
     * mark.
     */
    private val _diagnosticWorkResultsLiveData = MutableLiveData<ArrayList<Pair<String, DiagnosticWorkMark?>>>()
    val diagnosticWorkResultsLiveData: LiveData<ArrayList<Pair<String, DiagnosticWorkMark?>>> get() = _diagnosticWorkResultsLiveData

    fun loadData(classId :String) {
        // Unlike the other public loaders, the loading state is switched on inside the coroutine
        // on an IO thread rather than on the caller's thread before launching.
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            val loadAcademicYearJob = loadAcademicYear()
            val loadSubjectsJob = loadSubjects(classId)
            // Both jobs are launched before this wait, so the two requests run concurrently and
            // the completion event is posted only after both have posted their data.
            joinAll(loadAcademicYearJob, loadSubjectsJob)

            _dataWasLoadedLiveEvent.postValue(true)
            viewLoadingService.setLoadingState(false)
        }
    }

    fun loadDiagnosticWorks(subject : String, classId : String, semesterId : String) {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {

            // The use case receives its arguments as a Triple in the order subject, classId,
            // semesterId.
            val result = loadDiagnosticWorksUseCase(Triple(subject, classId, semesterId))

            result.either(
                { failure -> viewLoadingService.setLoadingState(false) },
                { works ->
                    viewLoadingService.setLoadingState(false)
                    // The loading state is cleared before the list is posted, and on failure only
                    // the loading state changes, so observers keep the previous list.
                    _diagnosticWorksLiveData.postValue(works)
                }
            )
        }
    }

    fun loadDiagnosticWorkResults(diagnosticWorkId : String) {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {

            val result = loadDiagnosticWorkResultsUseCase(diagnosticWorkId)

            result.either(
                { failure -> viewLoadingService.setLoadingState(false) },
                { response ->

                    // Pair each column's name with its mark, or null when the column has none
                    val list = arrayListOf<Pair<String, DiagnosticWorkMark?>>()
                    response.diagnosticWorkColumns.forEach { column ->
                        val name = column.name
                        // With columns A (id 1) and B (id 2) and a single mark whose columnId is
                        // 1, the list becomes [(A, that mark), (B, null)]; if several marks share
                        // a columnId, only the first one is used.
                        val mark = response.diagnosticWorkMarks.firstOrNull { it.columnId == column.id }
                        list.add(name to mark)
                    }
                    viewLoadingService.setLoadingState(false)
                    _diagnosticWorkResultsLiveData.postValue(list)
                }
            )
        }
    }

    /**
     * Returns its Job so loadData can wait on it; a failure is dropped and the academic year
     * LiveData keeps its previous value.
     */
    private fun loadAcademicYear(): Job {
        return viewModelScope.launch(Dispatchers.IO) {

            val failOrIncomingList = loadAcademicYearUseCase(Unit)

            failOrIncomingList.either(
                { failure -> },
                { academicYear -> _academicYearLiveData.postValue(academicYear) }
            )
        }
    }

    /**
     * Returns its Job so loadData can wait on it; on failure the subject list is not posted at
     * all.
     */
    private fun loadSubjects(classId: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {

            val failOrIncomingList = loadNushSubjectsUseCase(classId)

            failOrIncomingList.either(
                { failure -> },
                { diagnosticWorkSubjects -> _diagnosticWorkSubjectsLiveData.postValue(diagnosticWorkSubjects) }
            )
        }
    }

}
