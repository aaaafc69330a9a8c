/*
 * Drives a "my class" screen by chaining loads on IO coroutines: construction fetches school info,
 * then the class, then a banner for that class's number. Teachers and classmates are loaded
 * separately, on request, for a given class id. All loads share one on/off loading flag in
 * viewLoadingService, which is set true before a load starts and set false in both `either`
 * branches. Results reach the UI only through postValue, since they are produced off the main
 * thread.
 */
package com.gartalia.nit.app.modules.my_class

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.use_case.classes.LoadClassTeachersForMyClass
import com.gartalia.nit.domain.use_case.classes.LoadClassUseCase
import com.gartalia.nit.domain.use_case.classes.LoadClassmatesUseCase
import com.gartalia.nit.domain.use_case.kit.LoadKitBannerInfoUseCase
import com.gartalia.nit.domain.use_case.school.LoadSchoolInfoUseCase
import com.gartalia.nit.framework.network.dto.request.kit.KitUserInfoRequest
import com.gartalia.nit.framework.network.dto.response.kit.KitOlympiadInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyClassViewModel(
    private val loadSchoolInfoUseCase: LoadSchoolInfoUseCase,
    private val viewLoadingService: ViewLoadingService,
    private val loadClassUseCase: LoadClassUseCase,
    private val loadClassmatesUseCase: LoadClassmatesUseCase,
    private val loadClassTeachersForMyClass: LoadClassTeachersForMyClass,
    private val loadKitBannerInfoUseCase: LoadKitBannerInfoUseCase,
) : ViewModel() {

    private val _classInfoLiveData = MutableLiveData<ClassDataModel>()
    private val _classmatesLiveData = MutableLiveData<ArrayList<UserModel>>()
    private val _teachersLiveData = MutableLiveData<ArrayList<UserModel>>()
    /**
     * Only ever posted true, when the school info carries no class id.
     */
    private val _showEmptyViewLiveEvent = MutableLiveData<Boolean>()
    private val _kitBannerInfoLiveData = MutableLiveData<KitOlympiadInfo>()

    val classInfoLiveData: LiveData<ClassDataModel> = _classInfoLiveData
    val classmatesLiveData: LiveData<ArrayList<UserModel>> = _classmatesLiveData
    val teachersLiveData: LiveData<ArrayList<UserModel>> = _teachersLiveData
    val showEmptyViewLiveEvent: LiveData<Boolean> = _showEmptyViewLiveEvent
    val kitBannerInfoLiveData: LiveData<KitOlympiadInfo> = _kitBannerInfoLiveData

    /**
     * Sets the loading flag synchronously before launching, so the indicator shows even before the
     * coroutine runs.
     */
    fun loadTeachers(classId: String) {
        viewLoadingService.setLoadingState(true)

        // Runs on Dispatchers.IO, so LiveData must be updated with postValue rather than setValue,
        // which requires the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            loadClassTeachersForMyClass(classId).either(
                { viewLoadingService.setLoadingState(false) },
                {
                    viewLoadingService.setLoadingState(false)
                    _teachersLiveData.postValue(it)
                }
            )
        }
    }

    /**
     * Same shape as loadTeachers; the first `either` branch only clears the loading flag and posts
     * nothing.
     */
    fun loadClassmates(classId: String) {
        viewLoadingService.setLoadingState(true)

        viewModelScope.launch(Dispatchers.IO) {
            loadClassmatesUseCase(classId).either(
                { viewLoadingService.setLoadingState(false) },
                {
                    viewLoadingService.setLoadingState(false)
                    _classmatesLiveData.postValue(it)
                }
            )
        }
    }

    /**
     * Runs as soon as the ViewModel is constructed, so the chain starts before any observer
     * attaches; LiveData replays the latest value on subscription.
     */
    init {
        loadSchoolInfo()
    }

    private fun loadSchoolInfo() {
        viewLoadingService.setLoadingState(true)

        viewModelScope.launch(Dispatchers.IO) {
            loadSchoolInfoUseCase(Unit).either(
                { viewLoadingService.setLoadingState(false) },
                {
                    // With a class id, the loading flag stays on and is cleared by loadClassInfo.
                    // Without one, the flag is cleared here and the empty view is requested.
                    if (it.classId != null) {
                        loadClassInfo(it.classId!!)
                    } else {
                        viewLoadingService.setLoadingState(false)
                        _showEmptyViewLiveEvent.postValue(true)
                    }
                }
            )
        }
    }

    /**
     * Does not set the loading flag itself; it relies on the flag still being on from
     * loadSchoolInfo.
     */
    private fun loadClassInfo(classId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            loadClassUseCase(classId).either(
                { viewLoadingService.setLoadingState(false) },
                {
                    viewLoadingService.setLoadingState(false)
                    // The class number is passed as the banner's target grade. The banner request
                    // starts before the class info is posted, and its result arrives
                    // independently.
                    loadKitBannerInfo(it.number)
                    _classInfoLiveData.postValue(it)
                }
            )
        }
    }

    private fun loadKitBannerInfo(targetGrade: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val requestData = KitUserInfoRequest(targetGrade)
            // The first branch is empty, so no banner value is posted, and the loading flag is
            // left untouched either way.
            loadKitBannerInfoUseCase(requestData).either(
                {},
                {
                    _kitBannerInfoLiveData.postValue(it)
                }
            )
        }
    }

}
