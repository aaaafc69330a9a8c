/*
 * Runs the login screen's flow: it checks the typed credentials, signs in on the IO dispatcher,
 * loads permissions and user info, and reports each outcome as a one-shot event. Validation stops
 * at the first bad field and posts that field's error. Otherwise a coroutine turns the loading
 * indicator on and calls the login use case. On success it sets the logged-out-first-time flag and
 * loads permissions, then user info; the first name then picks between two success events. Every
 * handled outcome switches the loading indicator off before posting. The biometrics methods pass
 * straight through to AuthController.
 */
package com.gartalia.nit.app.modules.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.config.CrashlyticsConfig
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.app.utils.ValidationHelper
import com.gartalia.nit.domain.chat.ChatEngine
import com.gartalia.nit.domain.contoller.AuthController
import com.gartalia.nit.domain.use_case.LoginUseCase
import com.gartalia.nit.domain.use_case.LoginUseCaseParams
import com.gartalia.nit.domain.use_case.user.LoadPermissionsUseCase
import com.gartalia.nit.domain.use_case.user.LoadUserInfoUseCase
import com.gartalia.nit.framework.push_notifications.PushNotificationService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginViewModel(
    private val loginUseCase: LoginUseCase,
    private val loadUserInfoUseCase: LoadUserInfoUseCase,
    private val loadPermissionsUseCase: LoadPermissionsUseCase,
    private val viewLoadingService: ViewLoadingService,
    private val pushNotificationService: PushNotificationService,
    private val authController: AuthController,
    private val chatEngine: ChatEngine,
) : ViewModel() {
    /**
     * Each private LiveEvent is exposed only as read-only LiveData, so only this class can post.
     * Every posted value is true; the emission itself is the signal.
     */
    private val _displayEmptyEmailErrorLiveEvent: LiveEvent<Boolean> = LiveEvent()
    val displayEmptyEmailErrorLiveEvent: LiveData<Boolean> get() = _displayEmptyEmailErrorLiveEvent

    private val _displayValidationEmailErrorLiveEvent: LiveEvent<Boolean> = LiveEvent()
    val displayValidationEmailErrorLiveEvent: LiveData<Boolean>
        get() = _displayValidationEmailErrorLiveEvent

    private val _displayPasswordErrorLiveEvent: LiveEvent<Boolean> = LiveEvent()
    val displayPasswordErrorLiveEvent: LiveData<Boolean> get() = _displayPasswordErrorLiveEvent

    private val _displayInvalidLoginErrorLiveEvent: LiveEvent<Boolean> = LiveEvent()
    val displayInvalidLoginErrorLiveEvent: LiveData<Boolean>
        get() = _displayInvalidLoginErrorLiveEvent

    private val _successfulLoginWithFilledInProfileDataLiveEvent: LiveEvent<Boolean> = LiveEvent()
    val successfulLoginWithFilledInProfileDataLiveEvent: LiveData<Boolean>
        get() = _successfulLoginWithFilledInProfileDataLiveEvent

    private val _successfulLoginWithoutFilledInProfileDataLiveEvent: LiveEvent<Boolean> =
        LiveEvent()
    val successfulLoginWithoutFilledInProfileDataLiveEvent: LiveData<Boolean>
        get() = _successfulLoginWithoutFilledInProfileDataLiveEvent

    fun login(userName: String, password: String) {
        if (validate(userName, password))
            // Work runs off the main thread, which is why every event uses postValue and not
            // setValue. setValue throws when called off the main thread.
            viewModelScope.launch(Dispatchers.IO) {
                viewLoadingService.setLoadingState(true)
                val loginEither = loginUseCase.invoke(LoginUseCaseParams(userName, password))
                // The left branch is treated as rejected credentials. It turns the loading state
                // off and posts the generic invalid-login error.
                loginEither.either(
                    fnL = {
                        viewLoadingService.setLoadingState(false)
                        _displayInvalidLoginErrorLiveEvent.postValue(true)
                    },
                    fnR = {
                        launch {
                            // This flag is set as soon as login succeeds, even if the loads below
                            // then fail.
                            authController.setLoggedOutFirstTime(true)
                            // The two loads run one after the other inside a child coroutine of
                            // the IO coroutine, so they share its dispatcher.
                            val permissionsResult = loadPermissionsUseCase.invoke(Unit)
                            val result = loadUserInfoUseCase(Unit)
                            // Both loads must succeed. If either fails, the screen gets the same
                            // invalid-login event as wrong credentials, so the UI cannot tell the
                            // two cases apart.
                            if (result.isRight && permissionsResult.isRight) {
                                viewLoadingService.setLoadingState(false)
                                // The empty left branch is never reached because isRight was
                                // checked above. The device token is requested for both profile
                                // states.
                                result.either(
                                    fnL = {},
                                    fnR = {
                                        pushNotificationService.acquireDeviceToken()
                                        if (!it.firstName.isNullOrEmpty()) {
                                            // A null or empty firstName, for example "", goes to
                                            // the profile-setup branch. Only users with a name
                                            // restart the chat engine.
                                            CrashlyticsConfig.setKey("user_flow_point", "logged_in")
                                            chatEngine.restart()
                                            _successfulLoginWithFilledInProfileDataLiveEvent.postValue(
                                                true
                                            )
                                        } else {
                                            // This Crashlytics key records that the user reached
                                            // profile setup, not a completed login.
                                            CrashlyticsConfig.setKey(
                                                "user_flow_point",
                                                "profile_data_set_up"
                                            )
                                            _successfulLoginWithoutFilledInProfileDataLiveEvent.postValue(
                                                true
                                            )
                                        }
                                    }
                                )
                            } else {
                                viewLoadingService.setLoadingState(false)
                                _displayInvalidLoginErrorLiveEvent.postValue(true)
                            }
                        }
                    },
                )
            }
    }

    /**
     * The checks run in order and return at the first failure, so each call posts at most one
     * error. For example, "" with "" reports only the empty email, and "abc" with "" reports only
     * the invalid email. Whitespace is not trimmed, so a blank name is left to ValidationHelper to
     * judge.
     */
    private fun validate(userName: String, password: String): Boolean {
        if (userName.isEmpty()) {
            _displayEmptyEmailErrorLiveEvent.postValue(true)
            return false
        }
        if (!ValidationHelper.isEmailValid(userName)) {
            _displayValidationEmailErrorLiveEvent.postValue(true)
            return false
        }
        if (password.isEmpty()) {
            _displayPasswordErrorLiveEvent.postValue(true)
            return false
        }

        return true
    }

    /**
     * Only ever turns biometrics on; nothing in this class turns it off.
     */
    fun enableBiometrics() {
        authController.setBiometricsUsage(true)
    }

    fun isBiometricsEnabled(): Boolean {
        return authController.isUserUsingBiometrics()
    }
}
