/*
 * Turns a child's journal into marks grouped by subject and hands them to the UI through
 * observable streams, raising the shared loading indicator around each background call.
 * loadSchoolInfo decides whether marks can be shown at all: a class id fires the load-info event,
 * and no class id fires the no-class event. loadChildMarks builds a subject-to-marks map, keeps it
 * in a holder, and posts the subject names and the full grouped list. The two show methods later
 * filter that held map without reloading, so they only have data once a load has succeeded and its
 * posted value has reached the main thread.
 */
package com.gartalia.nit.app.modules.my_marks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.child.LoadChildMarksUseCase
import com.gartalia.nit.domain.use_case.school.LoadSchoolInfoUseCase
import com.gartalia.nit.framework.network.dto.request.GetMarksDataRequest
import com.gartalia.nit.framework.network.dto.response.MyMarkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar

class MyMarksViewModel(
    internal val viewLoadingService: ViewLoadingService,
    private val loadChildMarksUseCase: LoadChildMarksUseCase,
    private val loadSchoolInfoUseCase: LoadSchoolInfoUseCase
) : ViewModel() {

    val subjectsLiveData: LiveData<ArrayList<String>>
        get() = _subjectsLiveData

    val marksLiveData: LiveData<ArrayList<Pair<String, ArrayList<MyMarkResponse>>>>
        get() = _marksLiveData

    val loadInfoLiveEvent: LiveData<Boolean>
        get() = _loadInfoLiveEvent

    val showNoClassViewLiveEvent: LiveData<Boolean>
        get() = _showNoClassViewLiveEvent

    /**
     * Writable streams behind the read-only getters above; the first four are one-shot LiveEvent
     * values, while the map holder is plain MutableLiveData so its last value stays readable for
     * filtering.
     */
    internal val _subjectsLiveData = LiveEvent<ArrayList<String>>()
    internal val _marksLiveData = LiveEvent<ArrayList<Pair<String, ArrayList<MyMarkResponse>>>>()
    internal val _loadInfoLiveEvent = LiveEvent<Boolean>()
    internal val _showNoClassViewLiveEvent = LiveEvent<Boolean>()
    internal val _subjectsAndMarksLiveData = MutableLiveData<HashMap<String, ArrayList<MyMarkResponse>>>()

    fun loadSchoolInfo() {
        viewLoadingService.setLoadingState(true)
        // Both outcome branches clear the loading state, so the indicator goes down whether the
        // call fails or succeeds.
        viewModelScope.launch(Dispatchers.IO) {
            loadSchoolInfoUseCase(Unit).either({
                viewLoadingService.setLoadingState(false)
            }, {
                viewLoadingService.setLoadingState(false)
                if (it.classId != null) {
                    _loadInfoLiveEvent.postValue(true)
                } else {
                    _showNoClassViewLiveEvent.postValue(true)
                }
            })
        }
    }

    /**
     * Example: day D1 has Math [5] and Art with no marks, and day D2 has Math [4]; the map becomes
     * Math → [5 dated D1, 4 dated D2], and Art is left out entirely.
     */
    fun loadChildMarks(userId: String, from: String, to: String) {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            loadChildMarksUseCase(
                GetMarksDataRequest(
                    id = userId,
                    from = from,
                    to = to
                )
            ).either({
                viewLoadingService.setLoadingState(false)
            }, {
                val myMarks = hashMapOf<String, ArrayList<MyMarkResponse>>()

                for (journalDayEntity in it.journalDays) {
                    for (subject in journalDayEntity.subjects) {
                        if (subject.marks.isNullOrEmpty()) {
                            continue
                        }
                        val subjectMarks = myMarks[subject.subject] ?: arrayListOf()
                        // each mark gets the date of the journal day it came from
                        subjectMarks.addAll(subject.marks.map {mark ->
                            mark.copy(date = journalDayEntity.date)
                        })
                        myMarks[subject.subject] = subjectMarks
                    }
                }

                // postValue applies the map on the main thread later, so a show method called
                // before then still sees the previous map or null.
                _subjectsAndMarksLiveData.postValue(myMarks)

                // Names and pairs come from the same HashMap key iteration, so both lists share
                // one order, which is hash order rather than alphabetical or by date.
                _subjectsLiveData.postValue(arrayListOf<String>().apply { addAll(myMarks.keys) })
                _marksLiveData.postValue(arrayListOf<Pair<String, ArrayList<MyMarkResponse>>>().apply {
                    for(subject in myMarks.keys) {
                        this.add(Pair(subject, myMarks[subject] ?: arrayListOf()))
                    }
                })

                viewLoadingService.setLoadingState(false)
            })
        }
    }

    /**
     * With no loaded map this posts an empty list.
     */
    fun showAllSubjectMarks() {
        val showMarks = arrayListOf<Pair<String, ArrayList<MyMarkResponse>>>()
        _subjectsAndMarksLiveData.value?.keys?.forEach { subject ->
            showMarks.add(
                Pair(
                    subject,
                    _subjectsAndMarksLiveData.value?.get(subject) ?: arrayListOf()
                )
            )
        }
        _marksLiveData.postValue(showMarks)
    }

    /**
     * A subject absent from the map still yields one row, with an empty mark list.
     */
    fun showMarksForSelectedSubject(subject: String) {
        _marksLiveData.postValue(
            arrayListOf(
                Pair(
                    subject,
                    _subjectsAndMarksLiveData.value?.get(subject) ?: arrayListOf()
                )
            )
        )
    }

    /**
     * Calendar.MONTH is zero-based: January gives 0 and March gives 2.
     */
    fun getCurrentMonthOrder(): Int{
        return Calendar.getInstance().get(Calendar.MONTH)
    }
}
