/*
 * Checks an ID code and, if it is not empty, asks the use case to link a child to the user profile
 * in a coroutine on the IO dispatcher. The shared loading indicator is switched on for the length
 * of that call. The result goes back to the view as a one-shot LiveEvent: an empty-code error, a
 * failure or a success, each carrying true.
 */
package com.gartalia.nit.app.modules.add_child

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.user.AddChildToUserProfileUseCase
import com.gartalia.nit.framework.network.dto.request.AddChildRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddChildViewModel(
    private val addChildToUserProfileUseCase: AddChildToUserProfileUseCase,
    private val viewLoadingService: ViewLoadingService
) : ViewModel() {

    private val _displayEmptyIdCodeErrorLiveEvent = LiveEvent<Boolean>()
    val displayEmptyIdCodeErrorLiveEvent: LiveData<Boolean>
        get() = _displayEmptyIdCodeErrorLiveEvent

    private val _addChildToUserProfileRequestFailed = LiveEvent<Boolean>()
    val addChildToUserProfileRequestFailed: LiveData<Boolean>
        get() = _addChildToUserProfileRequestFailed

    private val _addChildToUserProfileRequestSucceeded = LiveEvent<Boolean>()
    val addChildToUserProfileRequestSucceeded: LiveData<Boolean>
        get() = _addChildToUserProfileRequestSucceeded

    fun addChildToUserProfile(idCode: String?) {
        // Both null and "" take the else branch, but a string of only spaces passes and is sent.
        if (!idCode.isNullOrEmpty()) {
            viewModelScope.launch(Dispatchers.IO) {
                viewLoadingService.setLoadingState(true)
                val result = addChildToUserProfileUseCase(AddChildRequest(code = idCode))
                // The first lambda posts the failure event and the second the success event, and
                // both clear the loading state first.
                result.either(
                    {
                        viewLoadingService.setLoadingState(false)
                        // postValue is used because this code runs on an IO thread.
                        _addChildToUserProfileRequestFailed.postValue(true)
                    },
                    {
                        viewLoadingService.setLoadingState(false)
                        _addChildToUserProfileRequestSucceeded.postValue(true)
                    }
                )
            }
        } else {
            // This branch runs on the caller's thread, so the direct assignment expects the main
            // thread.
            _displayEmptyIdCodeErrorLiveEvent.value = true
        }
    }
}
