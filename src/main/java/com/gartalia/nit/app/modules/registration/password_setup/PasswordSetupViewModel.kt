/*
 * Checks a new password and its confirmation, then sends them with an email and a token to the
 * account confirmation use case. Each outcome is reported through its own one-shot LiveEvent. The
 * screen has to call validatePassword as the password changes, because confirmAccount reuses the
 * last stored PasswordValidation instead of computing a new one. Only a passing check moves work
 * to an IO coroutine, which switches the shared loading state on and off around the request.
 */
package com.gartalia.nit.app.modules.registration.password_setup

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.modules.registration.PasswordValidation
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.app.utils.ValidationHelper
import com.gartalia.nit.domain.use_case.user.ConfirmAccountUseCase
import com.gartalia.nit.framework.network.dto.request.ChangeForgottenPasswordRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PasswordSetupViewModel(
  private val viewLoadingService: ViewLoadingService,
  private val confirmAccountUseCase: ConfirmAccountUseCase
) : ViewModel() {

  // region Private Fields
  private val _passwordValidationLiveData = LiveEvent<PasswordValidation>()

  /**
   * Each error event below only ever posts true. The event that fires names the check that failed,
   * and at most one fires per confirmAccount call.
   */
  private val _displayEmptyPasswordErrorLiveEvent = LiveEvent<Boolean>()
  private val _displayEmptyConfirmationPasswordErrorLiveEvent = LiveEvent<Boolean>()

  private val _displayNotEqualPasswordsErrorLiveEvent = LiveEvent<Boolean>()

  private val _displayPasswordValidationErrorLiveEvent = LiveEvent<Boolean>()

  private val _passwordChangingWasFailedLiveEvent = LiveEvent<Boolean>()
  private val _passwordChangingWasSuccessfulLiveEvent = LiveEvent<Boolean>()
  // endregion

  // region Public Properties
  val passwordValidationLiveData: LiveData<PasswordValidation> get() = _passwordValidationLiveData

  val displayEmptyPasswordErrorLiveEvent: LiveData<Boolean> get() =
      _displayEmptyPasswordErrorLiveEvent

  val displayEmptyConfirmationPasswordErrorLiveEvent: LiveData<Boolean>
      get() = _displayEmptyConfirmationPasswordErrorLiveEvent

  val displayNotEqualPasswordsErrorLiveEvent: LiveData<Boolean> get() =
      _displayNotEqualPasswordsErrorLiveEvent

  val displayPasswordValidationErrorLiveEvent: LiveData<Boolean> get() =
      _displayPasswordValidationErrorLiveEvent

  val passwordChangingWasFailedLiveEvent: LiveData<Boolean> get() =
      _passwordChangingWasFailedLiveEvent

  val passwordChangingWasSuccessfulLiveEvent: LiveData<Boolean> get() =
      _passwordChangingWasSuccessfulLiveEvent
  // endregion

  // region Public Methods
  fun confirmAccount(
    password: String,
    passwordConfirmation: String,
    email: String,
    token: String
  ) {
    if (validate(password, passwordConfirmation)) {
      // This runs on Dispatchers.IO, so every LiveData update inside it uses postValue instead of
      // setting value directly.
      viewModelScope.launch(Dispatchers.IO) {
        viewLoadingService.setLoadingState(true)

        confirmAccountUseCase(
            ChangeForgottenPasswordRequest(email, password, passwordConfirmation, token)
        ).either({
          // Loading is cleared in both branches before the event is posted, so the screen leaves
          // the loading state however the request ends.
          viewLoadingService.setLoadingState(false)

          _passwordChangingWasFailedLiveEvent.postValue(true)
        }) {
          viewLoadingService.setLoadingState(false)

          _passwordChangingWasSuccessfulLiveEvent.postValue(true)
        }
      }
    }
  }

  private fun validate(password: String, passwordConfirmation: String): Boolean {
    var isValid = false

    // The checks run in this order and stop at the first match. For example, if both fields are
    // empty, only the empty-password error is reported.
    when {
      password.isEmpty() -> _displayEmptyPasswordErrorLiveEvent.postValue(true)
      passwordConfirmation.isEmpty() ->
        _displayEmptyConfirmationPasswordErrorLiveEvent.postValue(true)
      // A null value, which means validatePassword was never called, falls to the else branch and
      // reports a validation error. The two fields are compared for equality only after the stored
      // validation passes.
      _passwordValidationLiveData.value?.isValid() == true -> {
        when {
          password != passwordConfirmation ->
            _displayNotEqualPasswordsErrorLiveEvent.postValue(true)
          else -> isValid = true
        }
      }
      else -> _displayPasswordValidationErrorLiveEvent.postValue(true)
    }

    return isValid
  }

  fun validatePassword(password: String) {
    // This assigns value directly, so it must be called on the main thread.
    _passwordValidationLiveData.value = ValidationHelper.getPasswordValidationData(password)
  }
  // endregion
}
