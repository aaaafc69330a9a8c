/*
 * Loads a class's leader change history and deletes single history entries through two use cases.
 * Each operation runs on the IO dispatcher inside viewModelScope, so it is cancelled when the
 * ViewModel is cleared. The shared loading indicator is switched on before the coroutine starts
 * and switched off in both the success and failure branches. Results reach the UI only through the
 * LiveData fields below, and they are posted because they come from a background thread.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.edit_class_leader_flow.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.common.Failure
import com.gartalia.nit.domain.use_case.classes.DeleteClassLeaderChangelogUseCase
import com.gartalia.nit.domain.use_case.classes.LoadClassLeaderChangeHistoryUseCase
import com.gartalia.nit.framework.network.dto.response.ClassLeaderChangelogResponse

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClassLeaderChangeHistoryViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val loadClassLeaderChangeHistoryUseCase: LoadClassLeaderChangeHistoryUseCase,
    private val deleteClassLeaderChangelogUseCase: DeleteClassLeaderChangelogUseCase
) : ViewModel() {

    /**
     * Holds the most recently loaded list. A failed reload leaves the previous list in place.
     */
    private val _classLeadersLiveData = MutableLiveData<ArrayList<ClassLeaderChangelogResponse>>()
    val classLeadersLiveData: LiveData<ArrayList<ClassLeaderChangelogResponse>>
        get() = _classLeadersLiveData

    /**
     * This is a plain MutableLiveData, so a new observer receives the last deleted id again.
     */
    private val _changelogDeletedSuccessfullyLiveEvent = MutableLiveData<String>()
    val changelogDeletedSuccessfullyLiveEvent: LiveData<String>
        get() = _changelogDeletedSuccessfullyLiveEvent

    /**
     * LiveEvent hands each failure to observers once, so an error is not shown again on
     * re-subscription.
     */
    private val _changelogDeletingErrorLiveEvent = LiveEvent<Failure>()
    val changelogDeletingErrorLiveEvent: LiveData<Failure>
        get() = _changelogDeletingErrorLiveEvent

    fun loadClassLeaderChangeHistory(classId: String) {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            loadClassLeaderChangeHistoryUseCase(classId).either(
                { failure -> viewLoadingService.setLoadingState(false) },
                { response ->
                    viewLoadingService.setLoadingState(false)
                    _classLeadersLiveData.postValue(response)
                }
            )
        }
    }

    fun deleteChangelog(id: String) {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            // The use case receives the entry id. On success that same id is posted, so the UI can
            // tell which row to remove.
            deleteClassLeaderChangelogUseCase(id).either(
                { failure ->
                    _changelogDeletingErrorLiveEvent.postValue(failure)
                    // Turning the loading state off comes after the failure is posted. In the
                    // success branch below it comes before the id is posted.
                    viewLoadingService.setLoadingState(false)
                },
                {
                    viewLoadingService.setLoadingState(false)
                    _changelogDeletedSuccessfullyLiveEvent.postValue(id)
                }
            )
        }
    }
}
