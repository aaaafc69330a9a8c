/*
 * Screen state for a child's teacher recommendation and parent wish, plus the parent's access and
 * acquaintance flags. Each public method turns on the shared loading indicator, runs one use case
 * on the IO dispatcher and unpacks its Either result with either(fnL, fnR). Results go out through
 * postValue because they are set off the main thread. A failure only clears the loading state and
 * posts nothing. deleteWish acts only on a wish that loadWishes has already posted.
 */
package com.gartalia.nit.app.modules.nush.wishes_and_recommendations.parent.recommendations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.card_record.AcceptCardRecordForSelectedChildUseCase
import com.gartalia.nit.domain.use_case.card_record.CheckIfParentHaveAccessUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.DeleteWishUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadAchievementWishesUseCase
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.NushAchievementWish
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.NushWishType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecommendationsViewModel(
    internal val viewLoadingService: ViewLoadingService,
    private val loadAchievementWishesUseCase: LoadAchievementWishesUseCase,
    private val deleteWishUseCase: DeleteWishUseCase,
    private val checkIfParentHaveAccessUseCase: CheckIfParentHaveAccessUseCase,
    private val acceptCardRecordForSelectedChildUseCase: AcceptCardRecordForSelectedChildUseCase,
) : ViewModel() {

    internal val _teacherRecommendationLiveData = MutableLiveData<String>()
    val teacherRecommendationLiveData: LiveData<String> get() = _teacherRecommendationLiveData
    internal val _parentWishLiveData = MutableLiveData<NushAchievementWish>()
    val parentWishLiveData: LiveData<NushAchievementWish> get() = _parentWishLiveData
    internal val _noParentWishLiveData = MutableLiveData<Boolean>()
    val noParentWishLiveData: LiveData<Boolean> get() = _noParentWishLiveData
    /**
     * This is a LiveEvent rather than a MutableLiveData, so observers get each deletion signal
     * once instead of again when they resubscribe.
     */
    internal val _parentWishWasDeletedLiveData = LiveEvent<Boolean>()
    val parentWishWasDeletedLiveData: LiveData<Boolean> get() = _parentWishWasDeletedLiveData

    internal val _haveAccessLiveEvent = MutableLiveData<Boolean>()
    val haveAccessLiveEvent: LiveData<Boolean> get() = _haveAccessLiveEvent

    private val _isAcquaintedLiveEvent = MutableLiveData<Boolean>()
    val isAcquaintedLiveEvent: LiveData<Boolean>
        get() = _isAcquaintedLiveEvent

    private val _statusIsChangedSuccessfullyLiveEvent = MutableLiveData<Boolean>()
    val statusIsChangedSuccessfullyLiveEvent: LiveData<Boolean>
        get() = _statusIsChangedSuccessfullyLiveEvent

    /**
     * A success posts true to both the status-changed and acquainted streams, so the acquainted
     * view updates without another loadParentAccess call.
     */
    fun setStatusToChecked(userId: String) {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            acceptCardRecordForSelectedChildUseCase(userId).either(
                fnL = {
                    viewLoadingService.setLoadingState(false)
                },
                fnR = {
                    viewLoadingService.setLoadingState(false)
                    _statusIsChangedSuccessfullyLiveEvent.postValue(true)
                    _isAcquaintedLiveEvent.postValue(true)
                }
            )
        }
    }

    fun deleteWish() {
        // If no parent wish has reached the LiveData yet, which happens before loadWishes delivers
        // one or when there is none, the call does nothing and the loading state is never turned
        // on.
        val wish = _parentWishLiveData.value ?: return
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            deleteWishUseCase(wish.id).either(
                fnL = {
                    viewLoadingService.setLoadingState(false)
                },
                fnR = {
                    viewLoadingService.setLoadingState(false)
                    _parentWishWasDeletedLiveData.postValue(true)
                }
            )
        }
    }

    fun loadParentAccess(userId: String, classId: String) {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            // The key pair is (userId, classId) here, while loadWishes builds (classId, userId).
            checkIfParentHaveAccessUseCase(userId to classId).either(
                fnL = {
                    viewLoadingService.setLoadingState(false)
                },

                fnR = { responses ->
                    if (responses.isNotEmpty()) {
                        // Only the first response is used. An empty list posts neither flag, so
                        // both keep their earlier values while loading is still cleared.
                        responses.first().let {
                            _isAcquaintedLiveEvent.postValue(it.parentsAreAquinted)
                            _haveAccessLiveEvent.postValue(it.parentsHaveAccess)
                        }
                    }
                    viewLoadingService.setLoadingState(false)
                }
            )
        }
    }

    fun loadWishes(classId: String, userId: String) {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            loadAchievementWishesUseCase(classId to userId).either(
                fnL = {
                    viewLoadingService.setLoadingState(false)
                },

                fnR = {
                    if (it.isNotEmpty()) {
                        // A list that holds only a PARENT_WISH has no teacher match, so orEmpty
                        // posts "" in place of null.
                        _teacherRecommendationLiveData.postValue(
                            it.firstOrNull { it.type == NushWishType.TEACHER_RECOMMENDATION }?.wish.orEmpty()
                        )
                        // If the list holds several entries of the same type, only the first match
                        // is used.
                        val parentWish = it.firstOrNull { it.type == NushWishType.PARENT_WISH }
                        if (parentWish != null) {
                            _parentWishLiveData.postValue(parentWish)
                        } else {
                            // _parentWishLiveData keeps any earlier wish here, so a later
                            // deleteWish could still target it.
                            _noParentWishLiveData.postValue(true)
                        }
                    } else {
                        // An empty list is handled like a list with no matches: the recommendation
                        // is cleared to "" and the no-wish flag is raised.
                        _teacherRecommendationLiveData.postValue("")
                        _noParentWishLiveData.postValue(true)
                    }
                    viewLoadingService.setLoadingState(false)
                }
            )
        }
    }
}
