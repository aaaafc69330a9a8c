/*
 * Drives the class-creation screen: as soon as it is created it fetches the list of class
 * teachers, and on request it checks a CreateClassRequest locally before sending it through
 * CreateClassUseCase. Every outcome reaches the UI as a one-off value on a LiveEvent.
 * ViewLoadingService is switched on before each background call and switched off in both its
 * success and failure branches. A validation failure stops the request before any loading state is
 * set or any network work starts.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.create_class

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.use_case.classes.CreateClassUseCase
import com.gartalia.nit.domain.use_case.user.LoadClassTeachersUseCase
import com.gartalia.nit.framework.network.dto.request.CreateClassRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreateClassViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val createClassUseCase: CreateClassUseCase,
    private val loadClassTeachersUseCase: LoadClassTeachersUseCase,
) : ViewModel() {

    /**
     * Each LiveEvent field carries one kind of outcome. The public getters below expose each of
     * them as read-only LiveData, except the teachers list.
     */
    private val _classCreatedLiveEvent = LiveEvent<Boolean>()
    private val _displayValidationNumberErrorLiveEvent = LiveEvent<Boolean>()
    private val _displayValidationLetterErrorLiveEvent = LiveEvent<Boolean>()
    private val _displayValidationTeacherErrorLiveEvent = LiveEvent<Boolean>()
    private val _classTeachersLiveEvent = LiveEvent<ArrayList<UserModel>>()
    private val _showErrorDialogLiveEvent = LiveEvent<String>()

    val classCreatedLiveEvent: LiveData<Boolean>
        get() = _classCreatedLiveEvent

    val displayValidationNumberErrorLiveEvent: LiveData<Boolean>
        get() = _displayValidationNumberErrorLiveEvent

    val displayValidationLetterErrorLiveEvent: LiveData<Boolean>
        get() = _displayValidationLetterErrorLiveEvent

    val displayValidationTeacherErrorLiveEvent: LiveData<Boolean>
        get() = _displayValidationTeacherErrorLiveEvent

    val classTeachersLiveEvent: LiveEvent<ArrayList<UserModel>>
        get() = _classTeachersLiveEvent

    val showErrorDialogLiveEvent: LiveData<String>
        get() = _showErrorDialogLiveEvent

    init {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            // On failure only the loading state is cleared and no error event is posted, so the
            // teacher list simply never arrives.
            loadClassTeachersUseCase.invoke(Unit).either(
                {
                    viewLoadingService.setLoadingState(false)
                },
                { classTeachers ->
                    viewLoadingService.setLoadingState(false)
                    // postValue is used rather than setValue because this runs on Dispatchers.IO,
                    // off the main thread.
                    _classTeachersLiveEvent.postValue(classTeachers)
                }
            )
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first empty one, so each call fires at
     * most one error event. For example, with number and letter both empty, only the number error
     * is posted. Returns true only when all three fields are non-empty.
     */
    private fun validate(createClassRequest: CreateClassRequest): Boolean {
        with(createClassRequest) {
            if (number.isEmpty()) {
                _displayValidationNumberErrorLiveEvent.postValue(true)
                return false
            }
            if (letter.isEmpty()) {
                _displayValidationLetterErrorLiveEvent.postValue(true)
                return false
            }
            if (classTeacherId.isEmpty()) {
                _displayValidationTeacherErrorLiveEvent.postValue(true)
                return false
            }
        }
        return true
    }

    fun createClass(createClassRequest: CreateClassRequest) {
        if (validate(createClassRequest)) {
            // Unlike in the init block, the loading state is switched on here on the caller's
            // thread, before the coroutine starts.
            viewLoadingService.setLoadingState(true)
            viewModelScope.launch(Dispatchers.IO) {
                createClassUseCase.invoke(createClassRequest).either(
                    {
                        viewLoadingService.setLoadingState(false)
                        // ValidationServerError shows its message in the dialog. Any other failure
                        // shows the dialog with no message.
                        when (it) {
                            is Failure.ValidationServerError -> {
                                _showErrorDialogLiveEvent.postValue(it.message)
                            }
                            else -> _showErrorDialogLiveEvent.postValue("")
                        }
                    },
                    {
                        viewLoadingService.setLoadingState(false)
                        // Only true is ever posted here. A failure goes through the error dialog
                        // event instead of posting false.
                        _classCreatedLiveEvent.postValue(true)
                    }
                )
            }
        }
    }
}
