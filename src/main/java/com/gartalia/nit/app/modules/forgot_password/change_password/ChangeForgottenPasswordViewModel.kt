/*
 * Validates a new password and submits a forgotten-password change. While the user types, the
 * fragment calls validatePassword, which stores the rule result that validate later reads.
 * changePassword runs validate, which posts at most one error event. Only if validation passes
 * does it launch an IO coroutine that calls the use case, toggles the loading state and posts a
 * success or failure event.
 */
package com.gartalia.nit.app.modules.forgot_password.change_password

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.modules.registration.PasswordValidation
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.app.utils.ValidationHelper
import com.gartalia.nit.domain.use_case.user.ChangeForgottenPasswordUseCase
import com.gartalia.nit.framework.network.dto.request.ChangeForgottenPasswordRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChangeForgottenPasswordViewModel(
  private val viewLoadingService: ViewLoadingService,
  private val changeForgottenPasswordUseCase: ChangeForgottenPasswordUseCase,
) : ViewModel() {
  /**
   * Backing LiveEvent fields are private and exposed below only as read-only LiveData, so values
   * can be posted only from inside this class.
   */
  private val _passwordValidationLiveData = LiveEvent<PasswordValidation>()
  private val _displayEmptyPasswordErrorLiveEvent = LiveEvent<Boolean>()
  private val _displayEmptyConfirmationPasswordErrorLiveEvent = LiveEvent<Boolean>()
  private val _displayNotEqualPasswordsErrorLiveEvent = LiveEvent<Boolean>()
  private val _displayPasswordValidationErrorLiveEvent = LiveEvent<Boolean>()
  private val _passwordChangingWasFailedLiveEvent = LiveEvent<Boolean>()
  private val _passwordChangingWasSuccessfulLiveEvent = LiveEvent<Boolean>()

  val passwordValidationLiveData: LiveData<PasswordValidation>
    get() = _passwordValidationLiveData

  val displayEmptyPasswordErrorLiveEvent: LiveData<Boolean>
    get() = _displayEmptyPasswordErrorLiveEvent

  val displayEmptyConfirmationPasswordErrorLiveEvent: LiveData<Boolean>
    get() = _displayEmptyConfirmationPasswordErrorLiveEvent

  val displayNotEqualPasswordsErrorLiveEvent: LiveData<Boolean>
    get() = _displayNotEqualPasswordsErrorLiveEvent

  val displayPasswordValidationErrorLiveEvent: LiveData<Boolean>
    get() = _displayPasswordValidationErrorLiveEvent

  val passwordChangingWasFailedLiveEvent: LiveData<Boolean>
    get() = _passwordChangingWasFailedLiveEvent

  val passwordChangingWasSuccessfulLiveEvent: LiveData<Boolean>
    get() = _passwordChangingWasSuccessfulLiveEvent

  fun changePassword(
    password: String,
    passwordConfirmation: String,
    email: String,
    token: String,
  ) {
    // If validation fails, nothing is sent, because validate has already posted the matching error
    // event.
    if (validate(password, passwordConfirmation)) {
      // The use case runs on Dispatchers.IO off the main thread, which is why the results are
      // posted with postValue.
      viewModelScope.launch(Dispatchers.IO) {
        viewLoadingService.setLoadingState(true)

        changeForgottenPasswordUseCase(ChangeForgottenPasswordRequest(
            email,
            password,
            passwordConfirmation,
            token
        )).either({ error ->
          viewLoadingService.setLoadingState(false)
          _passwordChangingWasFailedLiveEvent.postValue(true)
        }, { response ->
          viewLoadingService.setLoadingState(false)
          _passwordChangingWasSuccessfulLiveEvent.postValue(true)
        })
      }
    }
  }

  private fun validate(password: String, passwordConfirmation: String): Boolean {
    var isValid = false
    // Only the first failing check fires. For example, with an empty password and an empty
    // confirmation, only the empty-password error is posted.
    when {
      password.isEmpty() -> _displayEmptyPasswordErrorLiveEvent.postValue(true)
      passwordConfirmation.isEmpty() ->
          _displayEmptyConfirmationPasswordErrorLiveEvent.postValue(true)
      // Reads the result last stored by validatePassword. A null value counts as invalid, since
      // null != true, so a submit without a prior validatePassword call fails here.
      _passwordValidationLiveData.value?.isValid() != true ->
          _displayPasswordValidationErrorLiveEvent.postValue(true)
      password != passwordConfirmation -> _displayNotEqualPasswordsErrorLiveEvent.postValue(true)
      else -> isValid = true
    }
    return isValid
  }

  fun validatePassword(password: String) {
    // The value is assigned synchronously with setValue, so validate sees it immediately; this
    // must run on the main thread.
    _passwordValidationLiveData.value =
        ValidationHelper.getPasswordValidationData(password)
  }
}
