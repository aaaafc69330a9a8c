/*
 * Backs a searchable region list. getRegions loads the regions on an IO coroutine, keeps a copy in
 * allRegions and publishes it. searchRegions filters that copy and publishes the matches, so both
 * methods write the same LiveData and the UI shows whichever ran last.
 */
package com.gartalia.nit.app.modules.send_teacher_request.select_region

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.school.LoadAvailableRegionsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectRegionViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val loadAvailableRegionsUseCase: LoadAvailableRegionsUseCase
) : ViewModel() {

    private val _regionsListLiveData = MutableLiveData<ArrayList<String>>()
    val regionsListLiveData: LiveData<ArrayList<String>>
        get() = _regionsListLiveData

    /**
     * The list is locked because getRegions fills it from an IO thread while searchRegions reads
     * it. Until a load succeeds it is empty, so every search yields an empty list.
     */
    private val allRegions: ArrayList<String> = arrayListOf()

    fun searchRegions(text: String) {
        val filteredRegions = synchronized(allRegions) {
            // This matching ignores case, so "nor" matches "North". Empty text matches every
            // region, because contains("") is always true.
            allRegions.filter { it.lowercase().contains(text.lowercase()) }
        }
        // LiveData setValue must run on the main thread, so searchRegions must be called from it.
        _regionsListLiveData.value = ArrayList(filteredRegions)
    }

    fun getRegions() {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            val result = loadAvailableRegionsUseCase.invoke(Unit)
            result.either(
                {
                    viewLoadingService.setLoadingState(false)
                }, {
                    viewLoadingService.setLoadingState(false)
                    synchronized(allRegions) {
                        allRegions.clear()
                        allRegions.addAll(it.data)
                    }
                    // postValue is used because this runs on an IO thread.
                    _regionsListLiveData.postValue(it.data)
                }
            )
        }
    }
}
