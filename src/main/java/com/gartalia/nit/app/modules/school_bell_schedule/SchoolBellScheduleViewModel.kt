/*
 * Loads a class's lessons and exposes them as read-only LiveData while driving a shared loading
 * indicator. loadSchedule turns loading on, runs the use case on the IO dispatcher, and turns
 * loading off on either outcome. Only a success replaces lessons, so a failure leaves any earlier
 * list in place.
 */
package com.gartalia.nit.app.modules.school_bell_schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.schedule.LoadAcademicYearsUseCase
import com.gartalia.nit.framework.network.dto.response.AcademicYearsLesson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SchoolBellScheduleViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val loadAcademicYearsUseCase: LoadAcademicYearsUseCase,
) : ViewModel() {

    private val _lessons = MutableLiveData<ArrayList<AcademicYearsLesson>>()
    val lessons: LiveData<ArrayList<AcademicYearsLesson>>
        get() = _lessons

    fun loadSchedule(classId: String) {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            loadAcademicYearsUseCase(classId)
                .either(
                    fnL = { viewLoadingService.setLoadingState(false) },
                    fnR = { it ->
                        viewLoadingService.setLoadingState(false)
                        _lessons.postValue(it.lessons)
                    })
        }
    }

}
