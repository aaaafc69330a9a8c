/*
 * Decides where the splash screen sends the user and publishes that choice as a one-shot
 * SplashScreenState event. prepareStartingData is the single entry point. An intent carrying a URI
 * goes to checkDeeplink, and an authenticated session goes to loadUserPermissions with optional
 * push data read from the intent extras. Anything else logs out and routes to login. The network
 * paths run in viewModelScope on Dispatchers.IO and emit with postValue, so results arrive on the
 * main thread after the call has returned. Every state emitted here has
 * didPreparationsFinishedSuccessfully set to true, and userAction carries the actual route.
 */
package com.gartalia.nit.app.modules.splash

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.BuildConfig
import com.gartalia.nit.app.config.CrashlyticsConfig
import com.gartalia.nit.app.utils.BiometricsHelper
import com.gartalia.nit.common.ConfirmationType
import com.gartalia.nit.domain.contoller.AuthController
import com.gartalia.nit.domain.use_case.VerifyEmailUseCase
import com.gartalia.nit.domain.use_case.user.LoadPermissionsUseCase
import com.gartalia.nit.domain.use_case.user.LoadUserInfoUseCase
import com.gartalia.nit.framework.network.dto.request.VerifyEmailRequest
import com.gartalia.nit.framework.network.dto.response.ChatType
import com.gartalia.nit.framework.push_notifications.PushData
import com.gartalia.nit.framework.push_notifications.PushNotificationService
import com.gartalia.nit.framework.push_notifications.PushRoomData
import com.gartalia.nit.framework.push_notifications.PushType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class SplashViewModel(
    private val authController: AuthController,
    private val loadUserInfoUseCase: LoadUserInfoUseCase,
    private val loadPermissionsUseCase: LoadPermissionsUseCase,
    private val verifyEmailUseCase: VerifyEmailUseCase,
    internal val pushNotificationService: PushNotificationService
) : ViewModel() {

    /**
     * Payload of each emission; pushData is filled only on the biometrics and SHOULD_ENTER paths,
     * so the next screen can act on the notification that was tapped.
     */
    data class SplashScreenState(
        val didPreparationsFinishedSuccessfully: Boolean,
        val userAction: UserAction,
        val pushData: PushData? = null
    )

    enum class UserAction {
        IDLE,
        SHOULD_LOGIN,
        SHOULD_USE_BIOMETRICS,
        SHOULD_USE_BIOMETRICS_PUSH_NOTIFICATION,
        SHOULD_ENTER,
        SHOULD_ENTER_PUSH_NOTIFICATION,
        SHOULD_MOVE_TO_FILL_IN_DATA,
        SHOULD_MOVE_TO_CHANGE_PASSWORD,
        SHOULD_MOVE_TO_VERIFIED_EMAIL,
        SHOULD_MOVE_TO_SET_PASSWORD
    }

    /**
     * Turns the "type" and "targetType" extras, which arrive as strings, into enum values.
     */
    private val gson = Gson()
    /**
     * LiveEvent hands each posted state to observers once, so a configuration change does not
     * replay a navigation; the public getter exposes it only as read-only LiveData.
     */
    private val _arePreparationsFinishedSuccessfully: LiveEvent<SplashScreenState> = LiveEvent()
    val arePreparationsFinishedSuccessfully: LiveData<SplashScreenState>
        get() = _arePreparationsFinishedSuccessfully

    /**
     * Any non-null intent.data is handled as a deeplink and skips the session check entirely;
     * context is only passed through to the biometrics availability check.
     */
    fun prepareStartingData(context: Context, intent: Intent) {
        Timber.d("prepareStartingData")
        // Crash reports are tagged as unauthenticated from the start of every splash run.
        CrashlyticsConfig.setKey("user_flow_point", "not_authenticated")
        if (intent.data != null) {
            Timber.d("app is opened via deeplink")
            checkDeeplink(intent.data)
        } else {
            // Both authController checks must hold; if either fails, the stored session is cleared
            // by logOut before routing to login.
            if (authController.isUserAuthenticated() && authController.isUserLoggedOutFirstTime()) {
                Timber.d("isUserAuthenticated true")
                loadUserPermissions(context, buildPushData(intent))
            } else {
                Timber.d("isUserAuthenticated false")
                authController.logOut()
                moveToLogin()
            }
        }
    }

    /**
     * The intent counts as a notification tap only when its extras contain "type"; a plain
     * launcher start has no such key and yields null.
     */
    private fun buildPushData(intent: Intent): PushData? {
        return if (intent.extras?.containsKey("type") == true) {
            // Sender name and text stay empty because the tap extras are not read for them. A
            // missing targetType makes Gson return null, which defaults to ChatType.ROOM.
            PushData(
                pushSenderName = "",
                pushText = "",
                userId = intent.extras!!.getString("userId"),
                schoolId = try {
                    // A missing schoolId gives null, while a non-numeric one such as "abc" throws
                    // NumberFormatException and becomes 0.
                    intent.extras!!.getString("schoolId")?.toInt()
                } catch (e: Exception) {
                    0
                },
                pushType = gson.fromJson(
                    intent.extras!!.getString("type"),
                    PushType::class.java
                ),
                messageId = intent.extras!!.getString("_id"),
                classId = intent.extras!!.getString("classId"),
                room = PushRoomData(
                    // older pushes carry the room id under "roomId" instead of "targetId"
                    id = intent.extras!!.getString("targetId")
                        ?: intent.extras!!.getString("roomId") ?: "",
                    type = gson.fromJson(
                        intent.extras!!.getString("targetType"),
                        ChatType::class.java
                    ) ?: ChatType.ROOM
                )
            )
        } else {
            null
        }
    }

    /**
     * Only the confirmation path is recognised; any other path, including a null URI or path,
     * routes to login.
     */
    private fun checkDeeplink(data: Uri?) {
        Timber.d("checkDeeplink, path: ${data?.path} data: $data")
        when (data?.path) {
            CONFIRMATION_DEEPLINK -> {
                val confirmationType = data.getQueryParameter(CONFIRMATION_TYPE_KEY) ?: ""
                // ERROR, a missing or an unknown confirmationType ends at login.
                when (confirmationType) {
                    ConfirmationType.CONFIRM_REGISTRATION.type -> {
                        // getQueryParameters returns every value of a repeated key and only the
                        // first is used; a missing email or token becomes an empty string and is
                        // still sent to the server.
                        val email = data.getQueryParameters("email")?.firstOrNull() ?: ""
                        val token = data.getQueryParameters("token")?.firstOrNull() ?: ""
                        verifyEmail(email, token)
                    }
                    ConfirmationType.CONFIRM_PASSWORD_CHANGING.type -> {
                        // The password change and setup routes are emitted at once with no server
                        // call, and no further query values are read from the link.
                        _arePreparationsFinishedSuccessfully.postValue(
                            SplashScreenState(
                                didPreparationsFinishedSuccessfully = true,
                                userAction = UserAction.SHOULD_MOVE_TO_CHANGE_PASSWORD
                            )
                        )
                    }
                    ConfirmationType.CONFIRM_SETUP_PASSWORD.type -> {
                        _arePreparationsFinishedSuccessfully.postValue(
                            SplashScreenState(
                                didPreparationsFinishedSuccessfully = true,
                                userAction = UserAction.SHOULD_MOVE_TO_SET_PASSWORD
                            )
                        )
                    }
                    else -> {
                        moveToLogin()
                    }
                }
            }
            else -> {
                moveToLogin()
            }
        }
    }

    /**
     * Profile and permissions are loaded one after the other on the IO dispatcher. Both results
     * must be Right, or the user goes to login.
     */
    private fun loadUserPermissions(context: Context, pushData: PushData? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            Timber.d("loading user Info on Splash")
            val getProfileResult = loadUserInfoUseCase.invoke(Unit)
            Timber.d("loading permissions on Splash")
            val getPermissionsResult = loadPermissionsUseCase.invoke(Unit)

            if (getProfileResult.isRight && getPermissionsResult.isRight) {
                // The biometrics route needs both the user's stored preference and availability on
                // the device, and it forwards pushData with the state.
                if (authController.isUserUsingBiometrics() && BiometricsHelper.checkBiometricsAvailability(
                        context
                    )
                ) {
                    Timber.d("user should run biometrics")
                    _arePreparationsFinishedSuccessfully.postValue(
                        SplashScreenState(
                            didPreparationsFinishedSuccessfully = true,
                            userAction = UserAction.SHOULD_USE_BIOMETRICS,
                            pushData = pushData
                        )
                    )
                } else {
                    Timber.d("user can enter")

                    getProfileResult.either(
                        fnL = {
                        },
                        fnR = { it ->
                            when {
                                // A null or empty firstName marks the profile as incomplete, and
                                // the fill-in route is emitted without push data.
                                it.firstName.isNullOrEmpty() -> {
                                    _arePreparationsFinishedSuccessfully.postValue(
                                        SplashScreenState(
                                            didPreparationsFinishedSuccessfully = true,
                                            userAction = UserAction.SHOULD_MOVE_TO_FILL_IN_DATA
                                        )
                                    )
                                }
                                else -> {
                                    // With the CONSIDER_BIOMETRICS build flag set, a user who
                                    // reaches this branch is sent to login instead of entering.
                                    if (BuildConfig.CONSIDER_BIOMETRICS) {
                                        moveToLogin()
                                    } else {
                                        // The device token is requested only on this path, just
                                        // before SHOULD_ENTER is emitted.
                                        pushNotificationService.acquireDeviceToken()
                                        _arePreparationsFinishedSuccessfully.postValue(
                                            SplashScreenState(
                                                didPreparationsFinishedSuccessfully = true,
                                                userAction = UserAction.SHOULD_ENTER,
                                                pushData = pushData
                                            )
                                        )
                                    }
                                }
                            }
                        })
                }
            } else {
                Timber.d("getProfile and Permissions  fail")
                moveToLogin()
            }
        }
    }

    /**
     * Uses postValue, so it can be called from the IO coroutines as well as from the main thread;
     * internal visibility lets code in the same module force the login route.
     */
    internal fun moveToLogin() {
        _arePreparationsFinishedSuccessfully.postValue(
            SplashScreenState(
                didPreparationsFinishedSuccessfully = true,
                userAction = UserAction.SHOULD_LOGIN
            )
        )
    }

    /**
     * The registration link is checked against the server; a Left result routes to login and a
     * Right result routes to the verified-email screen.
     */
    private fun verifyEmail(email: String, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            verifyEmailUseCase(VerifyEmailRequest(email, token)).either(
                fnL = {
                    Timber.d("verifyEmail failed")
                    moveToLogin()
                },
                fnR = {
                    _arePreparationsFinishedSuccessfully.postValue(
                        SplashScreenState(
                            didPreparationsFinishedSuccessfully = true,
                            userAction = UserAction.SHOULD_MOVE_TO_VERIFIED_EMAIL
                        )
                    )
                }
            )
        }
    }

    companion object {
        /**
         * Compared against Uri.path, which excludes the scheme, host and query, so a link with any
         * host and this path matches.
         */
        private const val CONFIRMATION_DEEPLINK = "/confirmation"
        private const val CONFIRMATION_TYPE_KEY = "confirmationType"
    }
}
