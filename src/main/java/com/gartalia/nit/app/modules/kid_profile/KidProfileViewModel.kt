/*
 * Manages a child's profile screen: it loads the child's details, deletes the child, and changes
 * or removes the child's photo. Each action runs on the IO dispatcher and turns the shared loading
 * indicator on, then turns it off in both outcomes of the use case's `either`. Details are
 * published through `kidDetailInfo`, and a successful deletion is published through a one-shot
 * event. Photo changes are written straight into the `UserModel` the caller passes in.
 */
package com.gartalia.nit.app.modules.kid_profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.contoller.HeaderController
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.use_case.child.DeleteKidPhotoUseCase
import com.gartalia.nit.domain.use_case.child.DeleteUserUseCase
import com.gartalia.nit.domain.use_case.child.UpdateKidPhotoUseCase
import com.gartalia.nit.domain.use_case.user.LoadUserInfoByIdUseCase
import com.gartalia.nit.framework.network.dto.request.ChangeKidPhotoRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class KidProfileViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val updateKidPhotoUseCase: UpdateKidPhotoUseCase,
    private val deleteKidPhotoUseCase: DeleteKidPhotoUseCase,
    private val deleteUserUseCase: DeleteUserUseCase,
    private val loadUserInfoByIdUseCase: LoadUserInfoByIdUseCase,
) : ViewModel() {

    /**
     * Only ever posted with true, after a deletion whose response is successful. As a LiveEvent,
     * each value is handled once rather than replayed to every later observer.
     */
    private val _kidWasDeletedSuccessfully = LiveEvent<Boolean>()
    val kidWasDeletedSuccessfully: LiveData<Boolean> = _kidWasDeletedSuccessfully

    private val _kidDetailInfo = MutableLiveData<UserModel>()
    val kidDetailInfo: LiveData<UserModel> = _kidDetailInfo

    fun getKidDetailInfo(
        id: String,
        headerController: HeaderController,
        permissionsController: PermissionsController
    ) {
        // The loading indicator is turned on before the coroutine starts. Both branches below turn
        // it off again.
        viewLoadingService.setLoadingState(true)
        val kidSchoolId = permissionsController.getSchoolIdByChildId(id)
        // Uses 0 when no school is known for this child. Both outcomes reset the header to its
        // defaults, so these custom values last only while this load is running.
        headerController.setCustomHeaderValues(kidSchoolId ?: 0, id)
        viewModelScope.launch(Dispatchers.IO) {
            loadUserInfoByIdUseCase(id).either(
                {
                    viewLoadingService.setLoadingState(false)
                    headerController.setUseDefaultValues()
                },
                {
                    viewLoadingService.setLoadingState(false)
                    headerController.setUseDefaultValues()
                    // `postValue` is needed because this runs on the IO thread. On failure,
                    // `kidDetailInfo` keeps whatever value it held before.
                    _kidDetailInfo.postValue(it)
                }
            )
        }
    }

    fun deleteKidProfile(kidId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            deleteUserUseCase(kidId).either(
                {
                    // A failure only clears the loading indicator and emits no event.
                    viewLoadingService.setLoadingState(false)
                },
                { response ->
                    viewLoadingService.setLoadingState(false)
                    // A refusal (non-2xx) comes back as a Response: the kid stays.
                    if (response.isSuccessful) _kidWasDeletedSuccessfully.postValue(true)
                }
            )
        }
    }

    fun updateProfilePhoto(file: FileInfo, kid: UserModel) {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            val requestBody = ChangeKidPhotoRequest(
                file = file,
                kidId = kid.id
            )
            updateKidPhotoUseCase(requestBody).either(
                {
                    viewLoadingService.setLoadingState(false)
                },
                {
                    // Updates the caller's object in place, and no LiveData is posted. Observers
                    // see the new image only through that shared instance.
                    kid.profileImage = it
                    viewLoadingService.setLoadingState(false)
                }
            )
        }
    }

    fun deleteUserPhoto(kid: UserModel) {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            deleteKidPhotoUseCase(kid.id).either(
                {
                    viewLoadingService.setLoadingState(false)
                },
                {
                    // Clears the image on the shared instance in place, just as
                    // `updateProfilePhoto` sets it.
                    kid.profileImage = null
                    viewLoadingService.setLoadingState(false)
                }
            )
        }
    }
}
