/*
 * Drives the registration form: register checks the fields in a fixed order, reports the first
 * problem through a one-shot error event, and sends the request through the registration use case
 * on a background coroutine only when every check passes. The password strength check reads the
 * last result stored by validatePassword, so the screen must pass typed passwords to
 * validatePassword before calling register. The loading service is switched on before the request
 * and off again in both outcomes. The result is reported as one of three events: success, email
 * already taken, or generic failure.
 */
package com.gartalia.nit.app.modules.registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.app.utils.ValidationHelper
import com.gartalia.nit.common.Failure
import com.gartalia.nit.domain.use_case.RegistrationUseCase
import com.gartalia.nit.framework.network.dto.request.RegistrationRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegistrationViewModel(
    private val registrationUseCase: RegistrationUseCase,
    internal val viewLoadingService: ViewLoadingService
) : ViewModel() {

    /**
     * Holds the latest strength result from validatePassword; validate reads its current value
     * rather than recomputing it from the password argument.
     */
    private val _passwordValidationLiveData: LiveEvent<PasswordValidation> = LiveEvent()
    private val _displayEmptyEmailErrorLiveEvent: LiveEvent<Boolean> = LiveEvent()
    private val _displayValidationEmailErrorLiveEvent: LiveEvent<Boolean> = LiveEvent()
    private val _displayEmptyPasswordErrorLiveEvent: LiveEvent<Boolean> = LiveEvent()
    private val _displayEmptyConfirmationPasswordErrorLiveEvent: LiveEvent<Boolean> = LiveEvent()
    private val _displayNotEqualPasswordsErrorLiveEvent: LiveEvent<Boolean> = LiveEvent()
    private val _displayPasswordValidationErrorLiveEvent: LiveEvent<Boolean> = LiveEvent()
    private val _displayNotAcceptedTermsAndConditionsErrorLiveEvent: LiveEvent<Boolean> = LiveEvent()
    /**
     * These three outcome events are internal rather than private, so code in the same module can
     * post to them directly as well as through register.
     */
    internal val _registrationWasFailedLiveEvent: LiveEvent<Boolean> = LiveEvent()
    internal val _emailIsAlreadyTakenLiveEvent: LiveEvent<Boolean> = LiveEvent()
    internal val _registrationWasSuccessfulLiveEvent: LiveEvent<Boolean> = LiveEvent()

    val passwordValidationLiveData: LiveData<PasswordValidation>
        get() = _passwordValidationLiveData

    val displayEmptyEmailErrorLiveEvent: LiveData<Boolean>
        get() = _displayEmptyEmailErrorLiveEvent

    val displayValidationEmailErrorLiveEvent: LiveData<Boolean>
        get() = _displayValidationEmailErrorLiveEvent

    val displayEmptyPasswordErrorLiveEvent: LiveData<Boolean>
        get() = _displayEmptyPasswordErrorLiveEvent

    val displayEmptyConfirmationPasswordErrorLiveEvent: LiveData<Boolean>
        get() = _displayEmptyConfirmationPasswordErrorLiveEvent

    val displayNotEqualPasswordsErrorLiveEvent: LiveData<Boolean>
        get() = _displayNotEqualPasswordsErrorLiveEvent

    val displayPasswordValidationErrorLiveEvent: LiveData<Boolean>
        get() = _displayPasswordValidationErrorLiveEvent

    val displayNotAcceptedTermsAndConditionsErrorLiveEvent: LiveData<Boolean>
        get() = _displayNotAcceptedTermsAndConditionsErrorLiveEvent

    val registrationWasFailedLiveEvent: LiveData<Boolean>
        get() = _registrationWasFailedLiveEvent

    val emailIsAlreadyTakenLiveEvent: LiveData<Boolean>
        get() = _emailIsAlreadyTakenLiveEvent

    val registrationWasSuccessfulLiveEvent: LiveData<Boolean>
        get() = _registrationWasSuccessfulLiveEvent

    fun register(email: String, password: String, passwordConfirmation: String, isTermsAndConditionsAccepted: Boolean) {
        if (validate(email, password, passwordConfirmation, isTermsAndConditionsAccepted)) {
            // The use case runs on Dispatchers.IO, off the main thread, which is why every result
            // below is delivered with postValue instead of setValue.
            viewModelScope.launch(Dispatchers.IO) {
                viewLoadingService.setLoadingState(true)
                val result = registrationUseCase.invoke(RegistrationRequest(email, password, passwordConfirmation))
                result.either(
                    { failure ->
                        viewLoadingService.setLoadingState(false)
                        // The failure is compared by equality against the EmailIsAlreadyTaken
                        // case; any other failure falls through to the generic failure event.
                        if (failure == Failure.EmailIsAlreadyTaken) {
                            _emailIsAlreadyTakenLiveEvent.postValue(true)
                        } else {
                            _registrationWasFailedLiveEvent.postValue(true)
                        }
                    }
                ) {
                    // Loading is cleared in both branches, so any new outcome branch must also
                    // turn it off or the indicator stays on.
                    viewLoadingService.setLoadingState(false)
                    _registrationWasSuccessfulLiveEvent.postValue(true)
                }
            }
        }
    }

    /**
     * Checks run top to bottom, and the first match posts its event and returns false, so at most
     * one error is reported per call. For example, password "abc" with confirmation "abd" and a
     * weak stored strength result reports only the strength error, not the mismatch.
     */
    private fun validate(email: String, password: String, passwordConfirmation: String, isTermsAndConditionsAccepted: Boolean): Boolean {
        return when {
            email.isEmpty() -> {
                _displayEmptyEmailErrorLiveEvent.postValue(true)
                false
            }
            !ValidationHelper.isEmailValid(email) -> {
                _displayValidationEmailErrorLiveEvent.postValue(true)
                false
            }
            password.isEmpty() -> {
                _displayEmptyPasswordErrorLiveEvent.postValue(true)
                false
            }
            passwordConfirmation.isEmpty() -> {
                _displayEmptyConfirmationPasswordErrorLiveEvent.postValue(true)
                false
            }
            // A null value means validatePassword was never called; the != true comparison treats
            // that the same as an invalid password.
            _passwordValidationLiveData.value?.isValid() != true -> {
                _displayPasswordValidationErrorLiveEvent.postValue(true)
                false
            }
            password != passwordConfirmation -> {
                _displayNotEqualPasswordsErrorLiveEvent.postValue(true)
                false
            }
            !isTermsAndConditionsAccepted -> {
                _displayNotAcceptedTermsAndConditionsErrorLiveEvent.postValue(true)
                false
            }
            else -> true
        }
    }

    fun validatePassword(password: String) {
        // Uses setValue, so this must be called on the main thread; the value is stored at once,
        // so a register call that follows sees it.
        _passwordValidationLiveData.value = ValidationHelper.getPasswordValidationData(password)
    }
}
