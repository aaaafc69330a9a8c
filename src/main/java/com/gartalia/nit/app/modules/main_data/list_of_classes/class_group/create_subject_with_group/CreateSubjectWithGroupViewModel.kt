/*
 * Keeps a master list of subjects for group creation and exposes a filtered view of it, plus
 * one-shot events for a created group or a failure. Construction starts the subject load on an IO
 * coroutine, which fills allSubjects and posts the full list. searchCities filters that same
 * master list, so it returns nothing until the load has finished. Creating a group runs separately
 * on IO and ends in exactly one of the two events. Both coroutines raise the shared loading flag
 * first and lower it in each outcome branch.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.create_subject_with_group

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.common.Failure
import com.gartalia.nit.domain.use_case.groups.CreateGroupForSubjectUseCase
import com.gartalia.nit.domain.use_case.groups.LoadSubjectsForGroupCreationUseCase
import com.gartalia.nit.framework.network.dto.request.group.CreateGroupRequest
import com.gartalia.nit.framework.network.dto.request.group.GroupStudentRequest
import com.gartalia.nit.framework.network.dto.response.GroupScheduleResponse
import com.gartalia.nit.framework.network.dto.response.GroupSubjectResponse

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreateSubjectWithGroupViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val createGroupForSubjectUseCase: CreateGroupForSubjectUseCase,
    private val loadSubjectsForGroupCreationUseCase: LoadSubjectsForGroupCreationUseCase
) : ViewModel() {

    private val _subjectsLiveData = MutableLiveData<ArrayList<GroupSubjectResponse>>()
    val subjectsLiveData: LiveData<ArrayList<GroupSubjectResponse>>
        get() = _subjectsLiveData

    private val _groupIsCreatedLiveEvent = LiveEvent<GroupScheduleResponse>()
    val groupIsCreatedLiveEvent: LiveData<GroupScheduleResponse>
        get() = _groupIsCreatedLiveEvent

    private val _errorMessageLiveEvent = LiveEvent<Failure>()
    val errorMessageLiveEvent: LiveData<Failure>
        get() = _errorMessageLiveEvent

    /**
     * Unfiltered list shared between the IO load and main-thread searches, so every access goes
     * through synchronized on it.
     */
    private val allSubjects = ArrayList<GroupSubjectResponse>()

    init {
        loadSubjects()
    }

    fun createNewGroupForSubject(subject: GroupSubjectResponse, scheduleId: String, classId: String) {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            // The request always carries a single group named "1" with an empty student list,
            // along with the chosen subject's name and id.
            val params = CreateGroupRequest(
                scheduleId = scheduleId,
                groupsStudents = arrayListOf(
                    GroupStudentRequest(
                        name = "1",
                        students = ArrayList()
                    )
                ),
                subject = subject.name,
                subjectId = subject.id,
                classId = classId
            )
            val result = createGroupForSubjectUseCase.invoke(params)
            result.either({
                viewLoadingService.setLoadingState(false)
                _errorMessageLiveEvent.postValue(it)
            }, {
                viewLoadingService.setLoadingState(false)
                _groupIsCreatedLiveEvent.postValue(it)
            })
        }
    }

    /**
     * Matching is a case-insensitive substring test using Locale.ROOT, so "MAT" keeps
     * "Mathematics", and an empty text keeps every subject.
     */
    fun searchCities(text: String){
        val result = synchronized(allSubjects) {
            allSubjects.filter { it.name.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT)) }
        }
        // Assigns value directly, so this must run on the main thread, unlike the postValue calls
        // made from the IO coroutines.
        _subjectsLiveData.value = ArrayList(result)
    }

    private fun loadSubjects(){
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = loadSubjectsForGroupCreationUseCase.invoke(Unit)
            result.either({
                viewLoadingService.setLoadingState(false)
            }, {
                viewLoadingService.setLoadingState(false)
                synchronized(allSubjects) { allSubjects.addAll(it) }
                _subjectsLiveData.postValue(it)
            })
        }
    }

}
