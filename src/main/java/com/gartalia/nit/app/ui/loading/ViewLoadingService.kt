/*
 * Lets views report and observe a boolean loading state through LiveData.
 */
package com.gartalia.nit.app.ui.loading

import androidx.lifecycle.MutableLiveData

interface ViewLoadingService {

    fun setLoadingState(state: Boolean)

    val loadingEvents: MutableLiveData<Boolean>
}
