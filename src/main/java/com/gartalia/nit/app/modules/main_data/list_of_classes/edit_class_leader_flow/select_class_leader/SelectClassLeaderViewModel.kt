/*
 * Loads the teachers available as class leader, filters them by name, and submits a class edit
 * request. Loading and saving run on the IO dispatcher and switch the shared loading indicator
 * while they run. Results reach the screen through LiveData, and save success or failure arrives
 * as one-shot LiveEvents. Searching filters the cached list from the last successful load, so it
 * returns an empty list until a load has succeeded.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.edit_class_leader_flow.select_class_leader

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.use_case.classes.EditClassUseCase
import com.gartalia.nit.domain.use_case.user.LoadClassTeachersUseCase
import com.gartalia.nit.framework.network.dto.request.EditClassRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectClassLeaderViewModel(
    internal val viewLoadingService: ViewLoadingService,
    private val loadClassTeachersUseCase: LoadClassTeachersUseCase,
    private val editClassInfoUseCase: EditClassUseCase,
) : ViewModel() {

    val classTeachersLiveData: LiveData<ArrayList<UserModel>> get() = _classTeachersLiveData
    private val _classTeachersLiveData = MutableLiveData<ArrayList<UserModel>>()

    fun saveChanges(editClassRequest: EditClassRequest) {
        // Results are delivered with postValue because this coroutine runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            editClassInfoUseCase.invoke(editClassRequest).either(
                {
                    viewLoadingService.setLoadingState(false)
                    _failedEditionLiveEvent.postValue(true)
                },
                {
                    _successfulEditionLiveEvent.postValue(true)
                }
            )
        }
    }

    val failedEditionLiveEvent: LiveData<Boolean> get() = _failedEditionLiveEvent
    private val _failedEditionLiveEvent = LiveEvent<Boolean>()

    val successfulEditionLiveEvent: LiveData<Boolean> get() = _successfulEditionLiveEvent
    private val _successfulEditionLiveEvent = LiveEvent<Boolean>()

    /**
     * Matching ignores case, so "ann" keeps "Anna Smith". Because the result is set with value
     * rather than postValue, this must be called on the main thread.
     */
    fun searchTeacher(text: String) {
        // Teachers without a full name always stay in the results
        _classTeachersLiveData.value = ArrayList(allTeachers.filter { it.fullName?.lowercase()?.contains(text.lowercase()) ?: true })
    }

    /**
     * Holds the full, unfiltered result of the last successful load; searches read from it but
     * never change it.
     */
    private var allTeachers = ArrayList<UserModel>()

    fun loadTeachers(
        currentTeacher: UserModel?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            loadClassTeachersUseCase.invoke(Unit).either(
                {
                    // On failure the previously shown list and the cache stay as they were.
                    viewLoadingService.setLoadingState(false)
                },
                {
                    viewLoadingService.setLoadingState(false)
                    // Replacing the cache here means later searches filter this new list.
                    allTeachers = ArrayList(it)
                    _classTeachersLiveData.postValue( allTeachers )
                }
            )
        }
    }

}
