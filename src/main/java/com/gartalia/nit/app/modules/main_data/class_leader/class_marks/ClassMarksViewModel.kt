/*
 * Loads one user's marks for a date range, groups them by subject and publishes them for display.
 * It also loads the students of a chosen class and requests a PDF mark report. loadChildMarks
 * fills the private subject-to-marks map. showAllSubjectMarks and showMarksForSelectedSubject only
 * re-read that map, so they show nothing useful until a load has succeeded. updateSelectedClass
 * stores the class that drives the student list and the report title. Each network call turns the
 * shared loading indicator on and turns it off again on both success and failure.
 */
package com.gartalia.nit.app.modules.main_data.class_leader.class_marks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.model.school.SchoolInfoModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.use_case.child.LoadChildMarksUseCase
import com.gartalia.nit.domain.use_case.classes.GenerateMarkReportUseCase
import com.gartalia.nit.domain.use_case.classes.LoadClassStudentsUseCase
import com.gartalia.nit.domain.use_case.schedule.LoadGeneralAcademicYearsUseCase
import com.gartalia.nit.framework.network.dto.request.GetMarksDataRequest
import com.gartalia.nit.framework.network.dto.response.MarkReport
import com.gartalia.nit.framework.network.dto.response.MyMarkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale

class ClassMarksViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val loadChildMarksUseCase: LoadChildMarksUseCase,
    private val loadStudentsUseCase: LoadClassStudentsUseCase,
    private val generateMarkReportUseCase: GenerateMarkReportUseCase,
    private val loadAcademicYearUseCase: LoadGeneralAcademicYearsUseCase
) : ViewModel() {

    /**
     * The subject list, the marks and the report result are pushed through LiveEvent rather than
     * kept as plain state.
     */
    private val _subjectsLiveData = LiveEvent<ArrayList<String>>()
    val subjectsLiveData: LiveData<ArrayList<String>> get() = _subjectsLiveData

    private val _marksLiveData = LiveEvent<ArrayList<Pair<String, ArrayList<MyMarkResponse>>>>()
    val marksLiveData: LiveData<ArrayList<Pair<String, ArrayList<MyMarkResponse>>>> get() = _marksLiveData

    private val _reportCreatedLiveEvent = LiveEvent<Boolean>()
    val reportCreatedLiveEvent: LiveData<Boolean> get() = _reportCreatedLiveEvent

    private val _listOfStudentsLiveData = MutableLiveData<ArrayList<UserModel>>()
    val listOfStudentsLiveData: LiveData<ArrayList<UserModel>> get() = _listOfStudentsLiveData

    /**
     * Null until the first successful load, so both show methods then post an empty list.
     */
    private val _subjectsAndMarksLiveData = MutableLiveData<HashMap<String, ArrayList<MyMarkResponse>>>()

    /**
     * Null until updateSelectedClass is called, and then a blank class name appears in report
     * titles.
     */
    private var selectedClass: SchoolInfoModel.SchoolClass? = null

    fun loadChildMarks(userId: String, from: String, to: String) {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            val request = GetMarksDataRequest(userId, from, to)
            // On failure only the loading indicator is cleared, and the previous marks stay
            // published.
            loadChildMarksUseCase.invoke(request).either(
                fnL = { viewLoadingService.setLoadingState(false) },
                fnR = {
                    val subjectMarks = hashMapOf<String, ArrayList<MyMarkResponse>>()

                    for (day in it.journalDays) {
                        // Marks gather per subject across days in journal order, for example Math
                        // [5] on day A and Math [4] on day B give Math [5 dated A, 4 dated B].
                        for (mark in day.subjects) {
                            val marks = mark.marks

                            // Subjects with null or empty mark lists get no key, so they are left
                            // out of the subject list too.
                            if (!marks.isNullOrEmpty()) {
                                val prev = subjectMarks[mark.subject] ?: arrayListOf()
                                // each mark takes the date of its journal day
                                prev.addAll(marks.map { markResponse -> markResponse.copy(date = day.date) })
                                subjectMarks[mark.subject] = prev
                            }
                        }
                    }
                    _subjectsAndMarksLiveData.postValue(subjectMarks)
                    _subjectsLiveData.postValue(ArrayList(subjectMarks.keys))

                    val subjectsAndMarks = arrayListOf<Pair<String, ArrayList<MyMarkResponse>>>()

                    for (key in subjectMarks.keys) {
                        val marks = subjectMarks[key] ?: arrayListOf()
                        subjectsAndMarks.add(Pair(key, marks))
                    }

                    _marksLiveData.postValue(subjectsAndMarks)
                    viewLoadingService.setLoadingState(false)
                })
        }
    }

    /**
     * Reads .value, which postValue from the IO thread sets only later on the main thread, so a
     * call made right after loading may see older data.
     */
    fun showAllSubjectMarks() {
        val subjectsAndMarks = arrayListOf<Pair<String, ArrayList<MyMarkResponse>>>()
        for (key in _subjectsAndMarksLiveData.value?.keys ?: setOf()) {
            val marks = _subjectsAndMarksLiveData.value?.get(key) ?: arrayListOf()
            subjectsAndMarks.add(Pair(key, marks))
        }
        _marksLiveData.postValue(subjectsAndMarks)
    }

    /**
     * An unknown subject still yields one entry, with an empty mark list.
     */
    fun showMarksForSelectedSubject(subject: String) {
        val marks = _subjectsAndMarksLiveData.value?.get(subject) ?: arrayListOf()
        _marksLiveData.postValue(arrayListOf(Pair(subject, marks)))
    }

    /**
     * Re-selecting the same id does nothing, so students are not reloaded; two null ids also count
     * as the same.
     */
    fun updateSelectedClass(selectedClass: SchoolInfoModel.SchoolClass) {
        if (this.selectedClass?.id != selectedClass.id) {
            this.selectedClass = selectedClass
            getClassStudents()
        }
    }

    /**
     * Does nothing when no class is selected or its id is null.
     */
    private fun getClassStudents() {
        selectedClass?.id?.let {
            viewLoadingService.setLoadingState(true)
            viewModelScope.launch(Dispatchers.IO) {
                loadStudentsUseCase.invoke(it).either(
                    fnL = { viewLoadingService.setLoadingState(false) },
                    fnR = {
                        viewLoadingService.setLoadingState(false)
                        _listOfStudentsLiveData.postValue(it)
                    })
            }
        }
    }

    fun generateReport(user: UserModel, from: Date, to: Date) {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            viewModelScope.launch(Dispatchers.IO) {
                // Title dates use dd.MM.yyyy in the device locale, for example 05.03.2024, while
                // the request below uses yyyy-MM-dd in Locale.US, for example 2024-03-05.
                val dateTo = formatDate("dd.MM.yyyy", to)
                val dateFrom = formatDate("dd.MM.yyyy", from)
                val name =
                    "${selectedClass?.name ?: ""} - ${user.fullName ?: ""} за $dateFrom - $dateTo"

                // These strings shadow the Date parameters, so from and to below are the
                // request-formatted strings.
                val from = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(from)
                val to = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(to)

                // Success only posts true; failure posts nothing and just clears the indicator.
                generateMarkReportUseCase.invoke(
                    MarkReport(
                        name,
                        "Журнал оцінок.pdf",
                        user.id,
                        from,
                        to
                    )
                ).either(
                    fnL = { viewLoadingService.setLoadingState(false) },
                    fnR = {
                        _reportCreatedLiveEvent.postValue(true)
                        viewLoadingService.setLoadingState(false)
                    }
                )
            }
        }
    }

    /**
     * A new formatter is made on each call, so no SimpleDateFormat instance is shared between IO
     * coroutines.
     */
    private fun formatDate(format: String, date: Date): String {
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        return sdf.format(date)
    }
}
