/*
 * Gathers for one screen the signed-in user, that user's class, a banner and warning info, each
 * exposed as read-only LiveData over a private mutable holder. Construction reads the user model
 * at once and starts the banner and warning loads, while the class is fetched only when
 * loadMySchoolData is called. That call chains two use cases: school info first, then the class,
 * if the school info carries a class id. Each result is split by either into a failure and a
 * success handler, which post from the IO thread and switch the shared loading indicator off on
 * every ending path.
 */
package com.gartalia.nit.app.modules.other

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.contoller.AuthController
import com.gartalia.nit.domain.model.common.WarningInfoModel
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.school.SchoolInfoModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.use_case.classes.LoadClassUseCase
import com.gartalia.nit.domain.use_case.kit.LoadKitBannerInfoUseCase
import com.gartalia.nit.domain.use_case.school.LoadSchoolInfoUseCase
import com.gartalia.nit.domain.use_case.user.DeletePushTokenUseCase
import com.gartalia.nit.domain.use_case.version.LoadWarningInfoUseCase
import com.gartalia.nit.framework.network.dto.request.kit.KitUserInfoRequest
import com.gartalia.nit.framework.network.dto.response.kit.KitOlympiadInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OtherViewModel(
    private val authController: AuthController,
    private val userInfoRepository: UserInfoRepository,
    private val viewLoadingService: ViewLoadingService,
    private val loadSchoolInfoUseCase: LoadSchoolInfoUseCase,
    private val loadClassUseCase: LoadClassUseCase,
    private val loadKitBannerInfoUseCase: LoadKitBannerInfoUseCase,
    private val deletePushTokenUseCase: DeletePushTokenUseCase,
    private val loadWarningInfoUseCase: LoadWarningInfoUseCase
) : ViewModel() {

    private val _userInfo = MutableLiveData<UserModel>()
    val userInfo: LiveData<UserModel> get() = _userInfo

    /**
     * A LiveEvent, so each posted class reaches an observer once and is not replayed to a later
     * one; a null post means the school info had no class id.
     */
    private val _myClassLiveEvent = LiveEvent<ClassDataModel>()
    val myClassLiveEvent: LiveData<ClassDataModel> get() = _myClassLiveEvent

    private val _kitBannerInfoLiveData = MutableLiveData<KitOlympiadInfo>()
    val kitBannerInfoLiveData: LiveData<KitOlympiadInfo> get() = _kitBannerInfoLiveData

    private val _warningInfoLiveData = MutableLiveData<WarningInfoModel>()
    val warningInfoLiveData: LiveData<WarningInfoModel> get() = _warningInfoLiveData

    init {
        _userInfo.value = userInfoRepository.getUserModel()
        loadKitBannerInfo()
        loadWarningData()
    }

    /**
     * Uses value, which LiveData accepts only on the main thread, so this must be called from
     * there, as must the init block that does the same.
     */
    fun rebuild() {
        _userInfo.value = userInfoRepository.getUserModel()
    }

    fun logOut() {
        // The push token is removed while still signed in, then the session is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            deletePushTokenUseCase.invoke(Unit)
            authController.logOut()
        }
    }

    /**
     * Public so the screen can refresh it, and also called once from init; the result arrives on
     * the IO thread, hence postValue in warningSuccess.
     */
    fun loadWarningData() {
        viewModelScope.launch(Dispatchers.IO) {
            loadWarningInfoUseCase.invoke(Unit)
                .either(::warningFailure, ::warningSuccess)
        }
    }

    /**
     * The indicator turned on here is turned off by mySchoolInfoFailure, by the no-class branch of
     * mySchoolInfoSuccess, or by classInfoFailure or classInfoSuccess after the second load.
     */
    fun loadMySchoolData() {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            loadSchoolInfoUseCase.invoke(Unit)
                .either(::mySchoolInfoFailure, ::mySchoolInfoSuccess)
        }
    }

    // Failures are ignored.
    private fun warningFailure(failure: Failure) {
    }

    private fun warningSuccess(warningInfoModel: WarningInfoModel) {
        _warningInfoLiveData.postValue(warningInfoModel)
    }

    private fun mySchoolInfoFailure(failure: Failure) {
        viewLoadingService.setLoadingState(false)
    }

    private fun mySchoolInfoSuccess(schoolInfoModel: SchoolInfoModel) {
        // With a class id the indicator stays on and the class load starts; without one the chain
        // ends here.
        if (schoolInfoModel.classId != null) {
            loadClassInfo(schoolInfoModel.classId)
        } else {
            viewLoadingService.setLoadingState(false)
            _myClassLiveEvent.postValue(null)
        }
    }

    private fun loadClassInfo(classId: String) {
        // Repeats the on state already set by loadMySchoolData, the only path that reaches this
        // method.
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            loadClassUseCase.invoke(classId).either(::classInfoFailure, ::classInfoSuccess)
        }
    }

    private fun classInfoFailure(failure: Failure) {
        viewLoadingService.setLoadingState(false)
    }

    private fun classInfoSuccess(classDataModel: ClassDataModel) {
        viewLoadingService.setLoadingState(false)
        _myClassLiveEvent.postValue(classDataModel)
    }

    /**
     * Called only from init; both outcomes clear the loading indicator, and the failure lambda
     * ignores the Failure it receives.
     */
    private fun loadKitBannerInfo() {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            val request = KitUserInfoRequest(0)
            loadKitBannerInfoUseCase.invoke(request)
                .either({ kitBannerFailure() }, ::kitBannerSuccess)
        }
    }

    private fun kitBannerFailure() {
        viewLoadingService.setLoadingState(false)
    }

    private fun kitBannerSuccess(info: KitOlympiadInfo) {
        viewLoadingService.setLoadingState(false)
        _kitBannerInfoLiveData.postValue(info)
    }
}
