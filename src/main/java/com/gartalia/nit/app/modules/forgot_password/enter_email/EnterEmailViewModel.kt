/*
 * Checks an entered email and, if it passes, sends a forgot-password request, reporting each
 * outcome to the view as a one-shot event. The view calls send; validate posts an empty or
 * invalid-email event and stops there, otherwise a coroutine shows the shared loading state, calls
 * the use case and hides loading in both result branches. Events carry only true; the response and
 * failure values themselves are discarded.
 */
package com.gartalia.nit.app.modules.forgot_password.enter_email

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.app.utils.ValidationHelper
import com.gartalia.nit.domain.use_case.SendForgotPasswordEmailUseCase
import com.gartalia.nit.framework.network.dto.request.ForgotPasswordRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EnterEmailViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val forgotPasswordEmailUseCase: SendForgotPasswordEmailUseCase
) : ViewModel() {
    /**
     * Each event stream is kept as a private mutable LiveEvent and exposed as read-only LiveData,
     * so the view can observe it but never post to it.
     */
    private val _displayEmptyEmailErrorLiveEvent = LiveEvent<Boolean>()
    val displayEmptyEmailErrorLiveEvent: LiveData<Boolean> get() = _displayEmptyEmailErrorLiveEvent

    private val _displayValidationEmailErrorLiveEvent = LiveEvent<Boolean>()
    val displayValidationEmailErrorLiveEvent: LiveData<Boolean>
        get() = _displayValidationEmailErrorLiveEvent

    private val _requestWasSuccessfulLiveEvent = LiveEvent<Boolean>()
    val requestWasSuccessfulLiveEvent: LiveData<Boolean> get() = _requestWasSuccessfulLiveEvent

    private val _requestWasFailedLiveEvent = LiveEvent<Boolean>()
    val requestWasFailedLiveEvent: LiveData<Boolean> get() = _requestWasFailedLiveEvent

    fun send(email: String) {
        // Validation runs on the caller's thread before any coroutine starts, so invalid input
        // never reaches the use case or turns on loading.
        if (validate(email)) {
            // Because the work runs on Dispatchers.IO, results are posted with postValue, since
            // LiveData's setValue must be called on the main thread.
            viewModelScope.launch(Dispatchers.IO) {
                // Loading is turned on before the request, and both branches below turn it off
                // again before posting their event.
                viewLoadingService.setLoadingState(true)
                val request = ForgotPasswordRequest(email)
                // Calls either with the failure handler first and the success handler second;
                // neither uses its parameter.
                forgotPasswordEmailUseCase.invoke(request).either(
                    { failure ->
                        viewLoadingService.setLoadingState(false)
                        _requestWasFailedLiveEvent.postValue(true)

                    },
                    { response ->
                        viewLoadingService.setLoadingState(false)
                        _requestWasSuccessfulLiveEvent.postValue(true)
                    })
            }
        }
    }

    private fun validate(email: String): Boolean = when {
        // The empty check comes first, so for "" only the empty-email event is posted and the
        // format check is skipped.
        email.isEmpty() -> {
            _displayEmptyEmailErrorLiveEvent.postValue(true)
            false
        }

        !ValidationHelper.isEmailValid(email) -> {
            _displayValidationEmailErrorLiveEvent.postValue(true)
            false
        }
        else -> true
    }
}
