/*
 * Gathers the stored user, the details of each of the user's schools and the current school, and
 * publishes them to the profile screen as one ProfileDataState through LiveData. Each job runs in
 * viewModelScope on the IO dispatcher, so values are posted rather than set. The shared
 * ViewLoadingService is switched on before each job and off once the use case returns. For a child
 * user whose current school has a class, a second load publishes that class's hasNushRule as a
 * Boolean. Separate actions send a password-change mail, reported once through a LiveEvent, and
 * update or delete the profile photo.
 */
package com.gartalia.nit.app.modules.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.school.SchoolInfoModel
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.use_case.classes.LoadClassUseCase
import com.gartalia.nit.domain.use_case.school.LoadSchoolInfoBySchoolIdUseCase
import com.gartalia.nit.domain.use_case.school.LoadSchoolInfoUseCase
import com.gartalia.nit.domain.use_case.user.DeleteUserPhotoUseCase
import com.gartalia.nit.domain.use_case.user.SendMailForChangePasswordUseCase
import com.gartalia.nit.domain.use_case.user.UpdateProfilePhotoUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class ProfileViewModel(
    private val loadSchoolInfoForSchoolUseCase: LoadSchoolInfoBySchoolIdUseCase,
    private val loadSchoolInfoUseCase: LoadSchoolInfoUseCase,
    private val permissionsController: PermissionsController,
    private val userInfoRepository: UserInfoRepository,
    private val viewLoadingService: ViewLoadingService,
    private val updateProfilePhotoUseCase: UpdateProfilePhotoUseCase,
    private val deleteUserPhotoUseCase: DeleteUserPhotoUseCase,
    private val loadClassUseCase: LoadClassUseCase,
    private val sendEmailForChangePassword: SendMailForChangePasswordUseCase
) : ViewModel() {
    private val _profileDataState = MutableLiveData<ProfileDataState>()
    /**
     * As a plain MutableLiveData, this keeps its last value and hands it again to any observer
     * that attaches later.
     */
    private val _showViewsAccordingToNushSettingsLiveEvent = MutableLiveData<Boolean>()

    val profileDataState: LiveData<ProfileDataState>
        get() = _profileDataState
    val showViewsAccordingToNushSettingsLiveEvent: LiveData<Boolean>
        get() = _showViewsAccordingToNushSettingsLiveEvent

    /**
     * Unlike the LiveData fields above, a value posted here is not replayed to observers that
     * attach later, so the sent or failed message is shown once.
     */
    private val _showEmailSent: LiveEvent<Boolean> = LiveEvent()
    val showEmailSent: LiveData<Boolean>
        get() = _showEmailSent

    fun loadData() {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            val userModel = userInfoRepository.getUserModel()
            val schoolInfoList = arrayListOf<SchoolInfoModel?>()
            // Schools load one after another, and the list keeps the size and order of
            // shortSchoolInfos. For example, with three schools where the second fails, the list
            // is [A, null, C].
            userModel.shortSchoolInfos.forEach { shortSchoolInfoModel ->
                val schoolInfoModelEither =
                    loadSchoolInfoForSchoolUseCase.invoke(shortSchoolInfoModel.schoolId)
                // one entry per school; null when it failed to load
                schoolInfoModelEither.either({
                    schoolInfoList.add(null)
                }) {
                    schoolInfoList.add(it)
                }
            }
            // On failure there are two outcomes: a server error still shows the user with status
            // true and no current school, while any other failure posts a null user with status
            // false. Both keep the per-school list.
            val schoolInfoModelResult = loadSchoolInfoUseCase.invoke(Unit)
            schoolInfoModelResult.either(
                {
                    Timber.d("Load current schoolInfo fail")
                    if (it is Failure.ServerError) {
                        _profileDataState.postValue(
                            ProfileDataState(
                                userModel,
                                null,
                                status = true,
                                schoolInfos = schoolInfoList
                            )
                        )
                    } else {
                        _profileDataState.postValue(
                            ProfileDataState(
                                null,
                                null,
                                status = false,
                                schoolInfos = schoolInfoList
                            )
                        )
                    }
                }, {
                    // The user model is read again from the repository here. Only a child user
                    // with a non-null classId starts the class check, which runs in its own
                    // coroutine, so the state below can arrive before the Boolean.
                    if (userInfoRepository.getUserModel().isChild) {
                        Timber.d("Load current schoolInfo success")
                        it.classId?.let { classId -> checkIfNushSettingsArePresent(classId) }
                    }
                    _profileDataState.postValue(
                        ProfileDataState(
                            userModel,
                            it,
                            status = true,
                            schoolInfos = schoolInfoList
                        )
                    )
                }
            )
            viewLoadingService.setLoadingState(false)
        }
    }

    fun sendMailForChangingPass() {
        // The indicator is switched on in the caller's thread before the coroutine starts, not
        // inside it.
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            val email = userInfoRepository.getUserModel().email ?: ""
            // Both branches clear the indicator first, then post false on failure and true on
            // success.
            sendEmailForChangePassword.invoke(email).either({
                viewLoadingService.setLoadingState(false)
                _showEmailSent.postValue(false)
            }, {
                viewLoadingService.setLoadingState(false)
                _showEmailSent.postValue(true)
            })
        }
    }

    private fun checkIfNushSettingsArePresent(classId: String) {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            loadClassUseCase(classId).either({
                viewLoadingService.setLoadingState(false)
            }, {
                viewLoadingService.setLoadingState(false)
                // A null hasNushRule counts as false. A failed class load posts nothing, so
                // observers keep any earlier value.
                _showViewsAccordingToNushSettingsLiveEvent.postValue(it.hasNushRule ?: false)
            })
        }
    }

    fun updateProfilePhoto(uri: FileInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            // The use case's result is not read, and nothing is posted from it. Only the loading
            // indicator brackets the call.
            updateProfilePhotoUseCase.invoke(uri)
            viewLoadingService.setLoadingState(false)
        }
    }

    fun deleteUserPhoto() {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            // As with the photo update, only the indicator is toggled, and the result is not
            // inspected.
            deleteUserPhotoUseCase.invoke(Unit)
            viewLoadingService.setLoadingState(false)
        }
    }

    /**
     * status is true whenever the user model is available, even with a null currentSchoolInfo
     * after a server error. schoolInfos follows the order of the user's shortSchoolInfos, with
     * null for each school that failed to load.
     */
    data class ProfileDataState(
        val userModel: UserModel?,
        val currentSchoolInfo: SchoolInfoModel?,
        val schoolInfos: MutableList<SchoolInfoModel?>,
        val status: Boolean
    )
}
