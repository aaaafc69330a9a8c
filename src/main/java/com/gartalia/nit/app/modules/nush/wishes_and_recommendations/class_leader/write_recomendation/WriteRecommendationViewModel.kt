/*
 * A ViewModel that runs recommendation create and edit use cases on the IO dispatcher. It turns
 * the shared loading indicator on before each call and off in both result branches. Success is
 * reported through two LiveData flags. createRecommendation picks the flag by whether previousText
 * is empty, while editRecommendation always uses the edited flag. A failing call only clears
 * loading and posts nothing, so observers see no change.
 */
package com.gartalia.nit.app.modules.nush.wishes_and_recommendations.class_leader.write_recomendation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.certificate_of_achievement.CreateWishUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.EditWishUseCase
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.CreateWish
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.NushAchievementWish

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WriteRecommendationViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val editWishUseCase: EditWishUseCase,
    private val createWishUseCase: CreateWishUseCase
) : ViewModel() {

    /**
     * Only ever posted true from a background coroutine, and nothing here resets it to false.
     */
    private val _recommendationWasEditedLiveData = MutableLiveData<Boolean>()
    val recommendationWasEditedLiveData: LiveData<Boolean> get() = _recommendationWasEditedLiveData

    private val _recommendationWasCreatedLiveData = MutableLiveData<Boolean>()
    val recommendationWasCreatedLiveData: LiveData<Boolean> get() = _recommendationWasCreatedLiveData

    fun createRecommendation(recommendation: CreateWish, previousText: String) {
        // Set synchronously on the caller's thread before launching, so the indicator shows even
        // before the IO work starts.
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            createWishUseCase(recommendation).either(
                fnL = {
                    viewLoadingService.setLoadingState(false)
                },
                fnR = {
                    viewLoadingService.setLoadingState(false)
                    // No previous text means a new recommendation; otherwise an existing one was rewritten
                    if (previousText.isEmpty()) {
                        // postValue is needed because this runs on Dispatchers.IO; for example,
                        // previousText "" posts to the created flag, while "Well done" posts to
                        // the edited flag.
                        _recommendationWasCreatedLiveData.postValue(true)
                    } else {
                        _recommendationWasEditedLiveData.postValue(true)
                    }
                }
            )
        }
    }

    /**
     * Success always posts to the edited flag, which it shares with rewritten creations.
     */
    fun editRecommendation(recommendation: NushAchievementWish) {
        viewLoadingService.setLoadingState(true)
        viewModelScope.launch(Dispatchers.IO) {
            editWishUseCase(recommendation).either(
                fnL = {
                    viewLoadingService.setLoadingState(false)
                },
                fnR = {
                    viewLoadingService.setLoadingState(false)
                    _recommendationWasEditedLiveData.postValue(true)
                }
            )
        }
    }
}
