/*
 * Runs the main screen's startup checks (app version, kit promotion, best-teacher quiz,
 * card-record access, maintenance) and turns their results into one-shot UI events. Each loader
 * launches its own coroutine on viewModelScope with the IO dispatcher, calls a use case, and
 * handles the result through either. The left branch is mostly ignored, and the right branch posts
 * to a LiveEvent the screen observes. loadConfig starts the version and kit checks for everyone,
 * and starts the quiz and card-record checks only for an authenticated user. The coroutines run
 * concurrently, so the events can arrive in any order.
 */
package com.gartalia.nit.app.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.BuildConfig
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.contoller.AuthController
import com.gartalia.nit.domain.model.common.MaintenanceInfoModel
import com.gartalia.nit.domain.use_case.best_teacher_quiz.IsQuizCompletedUseCase
import com.gartalia.nit.domain.use_case.card_record.CheckIfThereIsNewAvailableAccessToCardRecordUseCase
import com.gartalia.nit.domain.use_case.kit.LoadKitBannerInfoUseCase
import com.gartalia.nit.domain.use_case.school.LoadSchoolInfoUseCase
import com.gartalia.nit.domain.use_case.user.LoadPermissionsUseCase
import com.gartalia.nit.domain.use_case.version.LoadMaintenanceInfoUseCase
import com.gartalia.nit.domain.use_case.version.LoadVersionsDataUseCase
import com.gartalia.nit.framework.network.dto.request.kit.KitUserInfoRequest
import com.gartalia.nit.framework.network.dto.response.kit.KitOlympiadInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class MainViewModel(
    private val loadVersionsDataUseCase: LoadVersionsDataUseCase,
    private val loadKitBannerInfoUseCase: LoadKitBannerInfoUseCase,
    private val loadSchoolInfoUseCase: LoadSchoolInfoUseCase,
    private val loadPermissionsUseCase: LoadPermissionsUseCase,
    private val authController: AuthController,
    private val userInfoRepository: UserInfoRepository,
    private val checkIfThereIsNewAvailableAccessToCardRecordUseCase: CheckIfThereIsNewAvailableAccessToCardRecordUseCase,
    private val loadMaintenanceInfoUseCase: LoadMaintenanceInfoUseCase,
    private val isQuizCompletedUseCase: IsQuizCompletedUseCase
): ViewModel() {

    /**
     * Every event is posted with postValue because the posts happen on IO-dispatcher threads.
     * LiveEvent delivers each posted value once, so a popup is not shown again after a
     * configuration change.
     */
    private val _shouldShowWrongVersionPopup = LiveEvent<Boolean>()
    val shouldShowWrongVersionPopup: LiveEvent<Boolean> = _shouldShowWrongVersionPopup

    /**
     * Set to true only in loadConfig, after reading the stored user model has failed and the user
     * has been logged out.
     */
    private val _error = LiveEvent<Boolean>()
    val error: LiveEvent<Boolean> = _error

    private val _showKitPopupLiveEvent = LiveEvent<KitOlympiadInfo>()
    val showKitPopupLiveEvent: LiveData<KitOlympiadInfo> = _showKitPopupLiveEvent

    private val _showBestTeacherQuizBottomSheetLiveEvent = LiveEvent<Unit>()
    val showBestTeacherQuizBottomSheetLiveEvent: LiveData<Unit> = _showBestTeacherQuizBottomSheetLiveEvent

    private val _showMaintenanceOverlayLiveEvent = LiveEvent<MaintenanceInfoModel>()
    val showMaintenanceOverlay: LiveData<MaintenanceInfoModel> = _showMaintenanceOverlayLiveEvent

    private val _showNewCardRecordAvailablePopupLiveEvent = LiveEvent<Boolean>()
    val showNewCardRecordAvailablePopupLiveEvent: LiveData<Boolean> = _showNewCardRecordAvailablePopupLiveEvent

    private val _currentDestination = MutableLiveData<Int>()

    /**
     * Calling this again launches every check again, so the popups can be posted a second time.
     */
    fun loadConfig() {
        loadVersionsData()
        loadClassInfoForKitPromotion()

        if (authController.isUserAuthenticated()) {
            loadDataForBestTeacherQuiz()
            // Only exceptions thrown synchronously, such as from getUserModel, reach this catch.
            // Failures inside the coroutines launched by the called method do not propagate here.
            try {
                loadAccessDataForAvailableCardRecord(
                    isChild = userInfoRepository.getUserModel().isChild,
                    userId = userInfoRepository.getUserModel().id
                )
            } catch (e: Exception) {
                authController.logOut()
                _error.postValue(true)
            }
        }
    }

    /**
     * This is not started by loadConfig. A failure posts nothing, so the overlay appears only when
     * the use case succeeds.
     */
    fun loadMaintenanceInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            loadMaintenanceInfoUseCase.invoke(Unit)
                .either(
                    fnL = {},
                    fnR = { maintenanceInfo ->
                        Timber.d(maintenanceInfo.toString())
                        _showMaintenanceOverlayLiveEvent.postValue(maintenanceInfo)
                    }
                )
        }
    }

    /**
     * A failed version lookup is silent: no popup and no error event.
     */
    private fun loadVersionsData() {
        viewModelScope.launch(Dispatchers.IO) {
            loadVersionsDataUseCase.invoke(Unit).either(
                {},
                { data ->
                    Timber.e("App version: ${BuildConfig.VERSION_CODE}  version from back : ${data.androidAppVersion}")
                    // The backend requires a newer app version than this build
                    if (BuildConfig.VERSION_CODE < (data.androidAppVersion ?: 0)) {
                        // A null version counts as 0, and an equal version does not trigger, so
                        // the popup shows only when the backend value exceeds this build's version.
                        _shouldShowWrongVersionPopup.postValue(true)
                    }
                }
            )
        }
    }

    /**
     * Both branches are empty, so the result is discarded. The call only serves whatever the use
     * case itself does with the permissions.
     */
    fun reloadPermissions() {
        viewModelScope.launch(Dispatchers.IO) {
            loadPermissionsUseCase.invoke(Unit).either(
                {},
                {}
            )
        }
    }


    /**
     * Drops every non-digit character and joins the digits that remain, e.g. "10-B" becomes "10",
     * "1A2" becomes "12", and "B" becomes "".
     */
    private fun keepDigitsOnly(input: String): String {
        return "[^\\d]".toRegex().replace(input, "")
    }

    /**
     * A failed school-info load still requests kit info, using grade 0.
     */
    fun loadClassInfoForKitPromotion() {
        viewModelScope.launch(Dispatchers.IO) {
            loadSchoolInfoUseCase.invoke(Unit).either(
                { loadKitDialogInfo(0) },
                { schoolInfo ->
                    val grade = keepDigitsOnly(schoolInfo.className ?: "").toIntOrNull() ?: 0
                    // The grade falls back to 0 when className is null, contains no digits, or its
                    // digits overflow Int. For example, className "7A" gives grade 7.
                    loadKitDialogInfo(grade)
                }
            )
        }
    }

    /**
     * This launches a second coroutine nested inside the caller's. The grade is sent as-is in the
     * request, and any successful response is posted as the popup event.
     */
    private fun loadKitDialogInfo(targetGrade: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            loadKitBannerInfoUseCase.invoke(KitUserInfoRequest(targetGrade)).either(
                { },
                {
                    _showKitPopupLiveEvent.postValue(it)
                }
            )
        }
    }

    /**
     * The bottom sheet is posted only when the quiz is reported as not completed. A failed lookup
     * shows nothing.
     */
    fun loadDataForBestTeacherQuiz() {
        viewModelScope.launch(Dispatchers.IO) {
            isQuizCompletedUseCase(Unit).either(
                fnL = {},
                fnR = { quiz ->
                    if (!quiz.hasCompleted)
                        _showBestTeacherQuizBottomSheetLiveEvent.postValue(Unit)
                }
            )
        }
    }

    /**
     * For a child, the card-record check needs the class id from school info, and a null class id
     * is sent as "". If school info fails, no check runs. For anyone else, both ids are sent as
     * empty strings and userId is ignored.
     */
    fun loadAccessDataForAvailableCardRecord(isChild: Boolean, userId: String) {
        if (isChild) {
            viewModelScope.launch(Dispatchers.IO) {
                loadSchoolInfoUseCase.invoke(Unit).either(
                    {},
                    {
                        loadAccessForCardRecord(userId to (it.classId ?: ""))
                    }
                )
            }
        }
        else {
            loadAccessForCardRecord("" to "")
        }
    }

    /**
     * The use case's Boolean is posted unchanged, so observers also receive false and must check
     * the value before showing the popup.
     */
    private fun loadAccessForCardRecord(userIdAndClassId: Pair<String, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            checkIfThereIsNewAvailableAccessToCardRecordUseCase(userIdAndClassId).either(
                {},
                {
                    _showNewCardRecordAvailablePopupLiveEvent.postValue(it)
                }
            )
        }
    }

    fun setCurrentDestination(destinationId: Int) {
    }


}
