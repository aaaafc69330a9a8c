/*
 * Decides which main screen tabs to show from the user's permissions and loads kit banner info
 * once when the view model is created. Each tab check asks PermissionsController about its own set
 * of permission types and logs the result. The banner load turns on the shared loading state, runs
 * the use case on the IO dispatcher, turns the loading state off again, and posts the result to
 * LiveData only on the fnR branch.
 */
package com.gartalia.nit.app.modules.main_data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.permissions.PermissionType
import com.gartalia.nit.domain.use_case.kit.LoadKitBannerInfoUseCase
import com.gartalia.nit.framework.network.dto.request.kit.KitUserInfoRequest
import com.gartalia.nit.framework.network.dto.response.kit.KitOlympiadInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class MainDataViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val loadKitBannerInfoUseCase: LoadKitBannerInfoUseCase,
    private val permissionsController: PermissionsController
) : ViewModel() {

    /**
     * This is declared above init because property initializers and init blocks run in source
     * order. Declared later, it would not yet exist when loadKitBannerInfo launches.
     */
    private val _kitBannerInfoLiveData = MutableLiveData<KitOlympiadInfo>()
    init {
        loadKitBannerInfo()
    }
    /**
     * Observers get nothing until a load reaches fnR. After a load through fnL it stays empty.
     */
    val kitBannerInfoLiveData: LiveData<KitOlympiadInfo>
        get() = _kitBannerInfoLiveData

    fun checkShouldShowClassesTab(): Boolean {
        val shouldShow = permissionsController.hasAnyPermissions(PermissionType.READ_CLASS, PermissionType.READ_CLASS_ALL)
        Timber.d("checkShouldShowClassesTab: $shouldShow")
        return shouldShow
    }

    fun checkShouldShowJournalTab(): Boolean {
        val shouldShow = permissionsController.hasAnyPermissions(PermissionType.READ_JOURNAL, PermissionType.GET_JOURNAL)
        Timber.d("checkShouldShowJournalTab: $shouldShow")
        return shouldShow
    }

    fun checkShouldShowClassLeaderTab(): Boolean {
        val shouldShow = permissionsController.hasAnyPermissions(
            PermissionType.READ_VISITING,
            PermissionType.READ_BRIEFING_JOURNAL,
            PermissionType.READ_DECISION_ALL,
            PermissionType.GET_DECISION
        )
        Timber.d("checkShouldShowClassLeaderTab: $shouldShow")
        // The log above shows only the permission result. The returned value also needs the
        // class-leader class id list to be non-null and non-empty. A null list gives false through
        // the elvis operator.
        return shouldShow && permissionsController.getClassIdsWhereTheUserIsClassLeader()?.isNotEmpty() ?: false
    }

    fun checkShouldShowAdminTab(): Boolean {
        val shouldShow = permissionsController.hasAnyPermissions(
            PermissionType.UPDATE_SCHOOL_USER,
            PermissionType.UPDATE_SCHOOL,
            PermissionType.UPDATE_DAY_SCHEDULE,
            PermissionType.UPDATE_TEACHER_REPLACE
        )
        Timber.d("checkShouldShowAdminTab: $shouldShow")
        return shouldShow
    }

    fun checkShouldShowScheduleTab(): Boolean {
        // This does not depend on any permission.
        return true
    }

    private fun loadKitBannerInfo() {
        // The loading state is set before the coroutine starts, so the indicator is on even before
        // the IO work begins.
        viewLoadingService.setLoadingState(true)
        // The work runs off the main thread, which is why the result is sent with postValue and
        // not setValue.
        viewModelScope.launch(Dispatchers.IO) {
            // Both branches turn off the loading state, so the indicator is cleared whether the
            // load fails or succeeds. Only fnR changes the LiveData.
            loadKitBannerInfoUseCase.invoke(KitUserInfoRequest(0)).either(
                fnL = { viewLoadingService.setLoadingState(false) },
                fnR = {
                    viewLoadingService.setLoadingState(false)
                    _kitBannerInfoLiveData.postValue(it)
                }
            )
        }
    }
}
