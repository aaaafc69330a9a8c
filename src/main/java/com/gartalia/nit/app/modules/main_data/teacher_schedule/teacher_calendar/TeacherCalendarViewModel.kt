/*
 * Loads calendar holidays once, when the view model is created, and publishes them to the screen
 * as a one-shot event. The shared loading state is turned on before the request and off on both
 * outcomes, so a failure only clears the loading state and emits no list.
 */
package com.gartalia.nit.app.modules.main_data.teacher_schedule.teacher_calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.schedule.LoadCalendarEventsUseCase
import com.gartalia.nit.framework.network.dto.response.Holiday

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TeacherCalendarViewModel(
    private val loadingService: ViewLoadingService,
    private val loadCalendarEventsUseCase: LoadCalendarEventsUseCase,
) : ViewModel() {

    /**
     * LiveEvent hands each posted list to observers once, so an observer that subscribes again
     * later does not receive the same list a second time.
     */
    private val _holidaysLiveData = LiveEvent<ArrayList<Holiday>>()
    val holidaysLiveData: LiveData<ArrayList<Holiday>>
        get() = _holidaysLiveData

    init {
        loadCalendar()
    }

    private fun loadCalendar() {
        loadingService.setLoadingState(true)
        // The work runs on Dispatchers.IO, which is why the result is sent with postValue rather
        // than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            // The use case is invoked with Unit because it needs no input.
            loadCalendarEventsUseCase(Unit)
                .either(
                    { loadingService.setLoadingState(false) },
                    {
                        loadingService.setLoadingState(false)
                        _holidaysLiveData.postValue(it)
                    })
        }
    }
}
