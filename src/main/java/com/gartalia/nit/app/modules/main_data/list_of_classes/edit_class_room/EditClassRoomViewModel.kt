/*
 * Runs a class edit request on the IO dispatcher and reports the outcome as one-shot events,
 * switching a shared loading indicator on and off around the call. saveRoom is the only entry
 * point, and each call launches its own coroutine.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.edit_class_room

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.classes.EditClassUseCase
import com.gartalia.nit.framework.network.dto.request.EditClassRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditClassRoomViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val editClassInfoUseCase: EditClassUseCase
) : ViewModel() {

    /**
     * LiveEvent delivers each posted value once, so a rotated or re-attached view does not replay
     * an earlier failure.
     */
    private val _failedEditionLiveEvent = LiveEvent<Boolean>()
    val failedEditionLiveEvent: LiveData<Boolean>
        get() = _failedEditionLiveEvent

    private val _successfulEditionLiveEvent = LiveEvent<Boolean>()
    val successfulEditionLiveEvent: LiveData<Boolean>
        get() = _successfulEditionLiveEvent

    fun saveRoom(editClassRequest: EditClassRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)

            // Both branches switch loading off before posting, and postValue is needed because
            // this coroutine runs off the main thread.
            editClassInfoUseCase(editClassRequest).either({
                viewLoadingService.setLoadingState(false)
                _failedEditionLiveEvent.postValue(true)
            }, {
                viewLoadingService.setLoadingState(false)
                _successfulEditionLiveEvent.postValue(true)
            })
        }
    }
}
