/*
 * Sends wish create and edit requests through two use cases and reports success to the screen
 * through two boolean LiveData streams. Each public call turns on the shared loading indicator on
 * the caller's thread, runs its use case in a coroutine on the IO dispatcher, and clears the
 * indicator in both result branches of either.
 */
package com.gartalia.nit.app.modules.nush.wishes_and_recommendations.parent.write_wish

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

class WriteWishViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val editWishUseCase: EditWishUseCase,
    private val createWishUseCase: CreateWishUseCase
) : ViewModel() {
    /**
     * Only true is ever posted, so observers react to the event rather than to the value.
     */
    private val _wishWasEditedLiveData = MutableLiveData<Boolean>()
    private val _wishWasCreatedLiveData = MutableLiveData<Boolean>()

    val wishWasEditedLiveData: LiveData<Boolean>
        get() = _wishWasEditedLiveData

    val wishWasCreatedLiveData: LiveData<Boolean>
        get() = _wishWasCreatedLiveData

    /**
     * previousText only picks the stream that reports success: "" posts to the created stream,
     * "Thanks" posts to the edited stream.
     */
    fun createWish(wish: CreateWish, previousText: String) {
        viewLoadingService.setLoadingState(true)

        // The coroutine runs off the main thread, so results go out through postValue.
        viewModelScope.launch(Dispatchers.IO) {
            // The first branch only clears loading and posts nothing, so observers see no event.
            createWishUseCase.invoke(wish).either({
                viewLoadingService.setLoadingState(false)
            }, {
                viewLoadingService.setLoadingState(false)

                // No previous text means a new wish was written rather than an existing one changed
                if (previousText.isEmpty()) {
                    _wishWasCreatedLiveData.postValue(true)
                } else {
                    _wishWasEditedLiveData.postValue(true)
                }
            })
        }
    }


    /**
     * Success here always goes to the edited stream, whatever the wish's content.
     */
    fun editWish(wish: NushAchievementWish) {
        viewLoadingService.setLoadingState(true)

        viewModelScope.launch(Dispatchers.IO) {
            editWishUseCase.invoke(wish).either({
                viewLoadingService.setLoadingState(false)
            }, {
                viewLoadingService.setLoadingState(false)
                _wishWasEditedLiveData.postValue(true)
            })
        }
    }

}
