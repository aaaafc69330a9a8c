/*
 * Loads a class's academic years and its subject groups, and deletes a subject group, exposing
 * each result to the screen through LiveData. Each public method turns the shared loading
 * indicator on, runs its use case on the IO dispatcher, and clears the indicator in both the
 * failure and success branches. Only successes publish anything, so a failure leaves earlier data
 * unchanged.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.select_subject

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.classes.LoadClassGroupsUseCase
import com.gartalia.nit.domain.use_case.groups.DeleteGroupSubjectUseCase
import com.gartalia.nit.domain.use_case.schedule.LoadAcademicYearsUseCase
import com.gartalia.nit.framework.network.dto.response.AcademicYears
import com.gartalia.nit.framework.network.dto.response.GroupScheduleResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectSubjectClassGroupsViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val loadAcademicYearUseCase: LoadAcademicYearsUseCase,
    private val loadClassGroupsUseCase: LoadClassGroupsUseCase,
    private val deleteGroupSubjectUseCase: DeleteGroupSubjectUseCase,
) : ViewModel() {

    private val _academicYearLiveData = MutableLiveData<AcademicYears>()
    val academicYearLiveData: LiveData<AcademicYears>
        get() = _academicYearLiveData

    private val _subjectsWithGroupsLiveData = MutableLiveData<ArrayList<GroupScheduleResponse>>()
    val subjectsWithGroupsLiveData: LiveData<ArrayList<GroupScheduleResponse>>
        get() = _subjectsWithGroupsLiveData

    /**
     * A LiveEvent, so a deletion is delivered to observers once rather than replayed to an
     * observer that subscribes again later.
     */
    private val _subjectGroupSuccessfullyDeletedLiveEvent = LiveEvent<String>()
    val subjectGroupSuccessfullyDeletedLiveEvent: LiveData<String>
        get() = _subjectGroupSuccessfullyDeletedLiveEvent

    fun loadAcademicYear(classId: String) {
        viewLoadingService.setLoadingState(true)
        // The use case runs on Dispatchers.IO, so results are published with postValue, which is
        // allowed off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            loadAcademicYearUseCase(classId).either(
                {
                    // A failure only hides the loading indicator; no error reaches the view.
                    viewLoadingService.setLoadingState(false)
                },
                { academicYears ->
                    viewLoadingService.setLoadingState(false)
                    _academicYearLiveData.postValue(academicYears)
                }
            )
        }
    }

    fun loadGroups(classId: String, semesterId: String) {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            // The use case takes its two ids as a Pair, class id first and semester id second.
            loadClassGroupsUseCase(Pair(classId, semesterId)).either(
                { failure ->
                    viewLoadingService.setLoadingState(false)
                },
                { groups ->
                    viewLoadingService.setLoadingState(false)
                    // Replaces the whole list each time, so observers always receive the complete
                    // set of groups.
                    _subjectsWithGroupsLiveData.postValue(groups)
                }
            )
        }
    }

    fun deleteGroupSubject(classId: String, subjectGroupId: String) {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            deleteGroupSubjectUseCase(Pair(classId, subjectGroupId)).either(
                { failure ->
                    viewLoadingService.setLoadingState(false)
                },
                {
                    viewLoadingService.setLoadingState(false)
                    // Publishes the id the caller passed in, not anything returned by the use
                    // case, so the view can tell which group to remove.
                    _subjectGroupSuccessfullyDeletedLiveEvent.postValue(subjectGroupId)
                }
            )
        }
    }
}
