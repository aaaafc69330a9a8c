/*
 * Loads a class's parents-acquainting list into LiveData and grants parents access, then reloads
 * the list. Both requests run on Dispatchers.IO and publish results with postValue. giveAccess
 * turns the loading state on before its request and off in both outcomes, and on success starts a
 * fresh load for the same class. Failures are dropped without posting anything.
 */
package com.gartalia.nit.app.modules.card_record_general.parents_notifying

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.card_record.GiveAccessToParentsUseCase
import com.gartalia.nit.domain.use_case.card_record.GiveAccessToParentsUseCaseParams
import com.gartalia.nit.domain.use_case.card_record.LoadParentsAcquaintingUseCase
import com.gartalia.nit.framework.network.dto.response.ParentsAcquaintedResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ParentsNotifyingViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val loadParentsAcquaintingUseCase: LoadParentsAcquaintingUseCase,
    private val giveAccessToParentsUseCase: GiveAccessToParentsUseCase
) : ViewModel() {

    /**
     * Holds the latest successfully loaded list; the UI observes the read-only
     * parentsAcquaintingLiveData.
     */
    private val _parentsAcquaintingLiveData = MutableLiveData<ArrayList<ParentsAcquaintedResponse>>()
    val parentsAcquaintingLiveData: LiveData<ArrayList<ParentsAcquaintedResponse>>
        get() = _parentsAcquaintingLiveData

    fun getParentsAcquainting(classId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // On failure nothing is posted, so observers keep the previous list.
            loadParentsAcquaintingUseCase.invoke(classId).either({
                return@either
            }, {
                // postValue is used because this runs on an IO thread.
                _parentsAcquaintingLiveData.postValue(it.data)
            })
        }
    }

    fun giveAccess(parents: ArrayList<String>, classId: String) {
        // Turned on before the coroutine starts; each branch of either turns it off again.
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            val params = GiveAccessToParentsUseCaseParams(parents, classId)
            giveAccessToParentsUseCase.invoke(params).either({
                viewLoadingService.setLoadingState(false)
                return@either
            }, {
                // getParentsAcquainting launches its own coroutine, so the loading state clears
                // before the reloaded list arrives.
                getParentsAcquainting(classId)
                viewLoadingService.setLoadingState(false)
            })
        }
    }
}
