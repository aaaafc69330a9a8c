/*
 * Soft-deletes the signed-in user's account on an IO coroutine and reports the outcome through
 * accountWasDeleted. The shared loading service is switched on before the request starts and
 * switched off in both result branches. On success, the push token is deleted and the user is
 * logged out, in that order, before true is posted.
 */
package com.gartalia.nit.app.modules.profile.delete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.contoller.AuthController
import com.gartalia.nit.domain.use_case.user.DeletePushTokenUseCase
import com.gartalia.nit.domain.use_case.user.DeleteUserSoftUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteProfileViewModel(
    private val userInfoRepository: UserInfoRepository,
    private val viewLoadingService: ViewLoadingService,
    private val deleteUserSoftUseCase: DeleteUserSoftUseCase,
    private val authController: AuthController,
    private val deletePushTokenUseCase: DeletePushTokenUseCase,
) : ViewModel() {
    /**
     * Stays unset until deleteAccount finishes. False means the soft delete failed, and true is
     * posted only after token removal and logout have both run.
     */
    private val _accountWasDeleted = MutableLiveData<Boolean>()
    val accountWasDeleted: LiveData<Boolean> = _accountWasDeleted

    fun deleteAccount() {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            // The id is read from the locally held user model, off the main thread.
            val userId = userInfoRepository.getUserModel().id
            deleteUserSoftUseCase.invoke(userId)
                .either(
                    { _accountWasDeleted.postValue(false); viewLoadingService.setLoadingState(false) },
                    {
                        viewLoadingService.setLoadingState(false)
                        // The push token is removed while still signed in; logout and the result
                        // follow it, so leaving the screen cannot cancel the removal.
                        viewModelScope.launch(Dispatchers.IO) {
                            deletePushTokenUseCase.invoke(Unit)
                            authController.logOut()
                            // postValue is used because this runs on an IO thread, where setValue
                            // is not allowed.
                            _accountWasDeleted.postValue(true);
                        }
                    }
                )
        }
    }
}
