/*
 * Loads a region's cities off the main thread, keeps a full copy in allCities, and publishes
 * either that list or a text-filtered subset through a single LiveData. allCities starts empty, so
 * searchCities matches nothing until a getCities call has succeeded.
 */
package com.gartalia.nit.app.modules.send_teacher_request.select_city

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.common.Failure
import com.gartalia.nit.domain.use_case.school.LoadCitiesUseCase
import com.gartalia.nit.framework.network.dto.response.GeneralListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectCityViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val loadCitiesUseCase: LoadCitiesUseCase
) : ViewModel() {

    private val _citiesListLiveData = MutableLiveData<ArrayList<String>>()
    private val allCities = arrayListOf<String>()

    fun getCitiesListLiveData(): LiveData<ArrayList<String>> = _citiesListLiveData

    fun getCities(selectedRegion: String) {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)

            val result = loadCitiesUseCase(selectedRegion)
            result.either(
                { _: Failure ->
                    viewLoadingService.setLoadingState(false)
                },
                { citiesResponse: GeneralListResponse<String> ->
                    viewLoadingService.setLoadingState(false)

                    // allCities is written here on an IO thread and read by searchCities on the
                    // main thread, because setting value requires the main thread, so both sides
                    // lock it.
                    synchronized(allCities) {
                        allCities.clear()
                        allCities.addAll(citiesResponse.data)
                    }
                    _citiesListLiveData.postValue(citiesResponse.data)
                }
            )
        }
    }

    fun searchCities(text: String) {
        val searchedCities = synchronized(allCities) {
            // Matching is a case-insensitive substring test, so "ber" matches "Berlin", and empty
            // text keeps every city.
            allCities.filter { it.lowercase().contains(text.lowercase()) }
        }
            .let { ArrayList(it) }
        _citiesListLiveData.value = searchedCities
    }
}
