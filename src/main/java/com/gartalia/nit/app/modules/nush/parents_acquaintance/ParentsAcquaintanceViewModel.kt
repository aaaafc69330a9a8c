/*
 * Loads the parents-acquaintance list for a class and grants parents access for selected students,
 * with a shared loading indicator around each request. Both calls run their use case on the IO
 * dispatcher and clear the loading flag on either outcome. Results reach the UI through LiveData
 * posted from that background thread. A successful grant starts a fresh list load for the same
 * class and emits a one-shot event.
 */
package com.gartalia.nit.app.modules.nush.parents_acquaintance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.card_record.GiveAccessToParentsUseCase
import com.gartalia.nit.domain.use_case.card_record.GiveAccessToParentsUseCaseParams
import com.gartalia.nit.domain.use_case.card_record.LoadParentsAcquaintingUseCase
import com.gartalia.nit.framework.network.dto.response.ParentsAcquaintedResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ParentsAcquaintanceViewModel(
    internal val viewLoadingService: ViewLoadingService,
    private val loadParentsAcquaintingUseCase: LoadParentsAcquaintingUseCase,
    private val giveAccessToParentsUseCase: GiveAccessToParentsUseCase
): ViewModel() {
    /**
     * Holds the latest successfully loaded list; it is written with postValue because the write
     * happens in an IO coroutine.
     */
    internal val _parentsAcquaintedLiveData = MutableLiveData<ArrayList<ParentsAcquaintedResponse>>()
    val parentsAcquaintedLiveData: LiveData<ArrayList<ParentsAcquaintedResponse>> get() = _parentsAcquaintedLiveData
    internal val _accessSuccessfullyGivenLiveData = LiveEvent<Unit>()
    val accessSuccessfullyGivenLiveData: LiveEvent<Unit> get() = _accessSuccessfullyGivenLiveData

    fun loadParentsAcquainting(classId: String) {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            // The first branch only hides the loader, so the previous list stays in place and no
            // error is surfaced.
            loadParentsAcquaintingUseCase(classId).either(
                { viewLoadingService.setLoadingState(false) },
                {
                    viewLoadingService.setLoadingState(false)
                    _parentsAcquaintedLiveData.postValue(it.data)
                }
            )
        }
    }

    fun giveAccessToStudents(studentIds: List<String>, classId: String) {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            val params = GiveAccessToParentsUseCaseParams(studentIds, classId)
            val result = giveAccessToParentsUseCase(params)
            result.either(
                { viewLoadingService.setLoadingState(false) },
                {
                    // Reloading resets the loading state once the list arrives
                    loadParentsAcquainting(classId)
                    // This is posted right after the reload starts in its own coroutine, so
                    // observers may receive this event before the refreshed list arrives.
                    _accessSuccessfullyGivenLiveData.postValue(Unit)
                }
            )
        }
    }
}
