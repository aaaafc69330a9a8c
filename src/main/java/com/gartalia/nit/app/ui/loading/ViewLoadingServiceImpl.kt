/*
 * Keeps the loading flag in one LiveData; postValue lets any thread set it, and observers receive
 * it on the main thread.
 */
package com.gartalia.nit.app.ui.loading

import androidx.lifecycle.MutableLiveData

class ViewLoadingServiceImpl : ViewLoadingService {

    private val loadingState = MutableLiveData<Boolean>()

    override val loadingEvents: MutableLiveData<Boolean>
        get() = loadingState

    override fun setLoadingState(state: Boolean) {
        loadingState.postValue(state)
    }
}
