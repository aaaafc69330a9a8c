/*
 * Loads journal-editing requests for a filter and publishes them to the screen. loadRequests runs
 * the use case on the IO dispatcher inside viewModelScope and turns the shared loading indicator
 * on and off around the call. A successful result is posted to a LiveData the view observes. On
 * failure only the loading state is cleared, and the list already published stays.
 */
package com.gartalia.nit.app.modules.requests.journal_editing.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.requests.LoadRequestsUseCase
import com.gartalia.nit.framework.network.dto.request.LoadRequestsFilter
import com.gartalia.nit.framework.network.dto.response.RequestResponse
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class JournalEditingViewModel (
    private val viewLoadingService: ViewLoadingService,
    private val loadRequestsUseCase: LoadRequestsUseCase
) : ViewModel() {

    private val _listOfRequestsLiveData = MutableLiveData<ArrayList<RequestResponse>>()
    val listOfRequestsLiveData: LiveData<ArrayList<RequestResponse>>
        get() = _listOfRequestsLiveData

    fun loadRequests(filter: LoadRequestsFilter) {
        // The work is tied to viewModelScope, so it is cancelled when the ViewModel is cleared.
        // Because it runs on IO, the LiveData is updated with postValue.
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            // either takes the failure handler first and the success handler second. Both handlers
            // clear the loading flag.
            loadRequestsUseCase(filter).either(
                {
                    viewLoadingService.setLoadingState(false)
                },
                { requests ->
                    viewLoadingService.setLoadingState(false)
                    _listOfRequestsLiveData.postValue(requests)
                }
            )
        }
    }

}
