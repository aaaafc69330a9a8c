/*
 * Fetches requests for a filter on an IO coroutine and publishes the resulting list through
 * LiveData, while switching the shared loading indicator on and off. The loading flag is set
 * before the use case runs and cleared on both the failure and success branches, so a failed load
 * hides the indicator but leaves the previously published list in place.
 */
package com.gartalia.nit.app.modules.requests.users.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.requests.LoadRequestsUseCase
import com.gartalia.nit.framework.network.dto.request.LoadRequestsFilter
import com.gartalia.nit.framework.network.dto.response.RequestResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UsersListViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val loadRequestsUseCase: LoadRequestsUseCase
) : ViewModel() {
    private val _listOfRequestsLiveData = MutableLiveData<ArrayList<RequestResponse>>()
    val listOfRequestsLiveData: LiveData<ArrayList<RequestResponse>> = _listOfRequestsLiveData

    fun loadRequests(filter: LoadRequestsFilter) {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            loadRequestsUseCase.invoke(filter).either(
                fnL = {
                    viewLoadingService.setLoadingState(false)
                },
                fnR = {
                    viewLoadingService.setLoadingState(false)
                    _listOfRequestsLiveData.postValue(it)
                }
            )
        }
    }
}
