/*
 * Collects the fields of a new staff member in one mutable request, checks them, and sends the
 * request to the create-worker use case. The screen fills userInfoRequest through the setters and
 * the subject and position methods, then calls createWorker. createWorker runs validate first,
 * which posts a map of per-field errors. Only when that map is empty does it start a coroutine on
 * the IO dispatcher. That coroutine calls the use case and reports success or failure through
 * one-shot LiveEvents, while the shared ViewLoadingService shows progress.
 */
package com.gartalia.nit.app.modules.school_users.create_worker_as_admin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.R
import com.gartalia.nit.app.config.Constants
import com.gartalia.nit.app.modules.profile.edit.EditProfileViewModel.Field
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.app.utils.ValidationHelper
import com.gartalia.nit.common.Either
import com.gartalia.nit.domain.model.school.FdsPositionType
import com.gartalia.nit.domain.model.school.SchoolStaffPosition
import com.gartalia.nit.domain.model.user.Gender
import com.gartalia.nit.domain.model.user.Subject
import com.gartalia.nit.domain.model.user.UserType
import com.gartalia.nit.domain.use_case.CreateWorkerAsAdminUseCase
import com.gartalia.nit.domain.use_case.school.LoadSubjectsUseCase
import com.gartalia.nit.framework.network.base.ErrorData
import com.gartalia.nit.framework.network.dto.request.CreateUserAsAdminRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class CreateWorkerAsAdminViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val createWorkerUseCase: CreateWorkerAsAdminUseCase,
    private val loadSubjectsUseCase: LoadSubjectsUseCase
) : ViewModel() {

    /**
     * Maps each failing Field to a string resource id for its message. It is rebuilt and posted on
     * every validate call, so fields that now pass simply have no entry.
     */
    private val _validations = LiveEvent<HashMap<Field, Int?>>()
    private val _displayNoSubjectSelectedErrorLiveEvent =
        LiveEvent<Boolean>()
    private val _createWorkerRequestFailedLiveEvent =
        LiveEvent<String?>()
    private val _createWorkerRequestSucceededLiveEvent = LiveEvent<Boolean>()
    private val _selectedSubjectsLiveData =
        MutableLiveData<ArrayList<Subject>?>()
    /**
     * Shared mutable state: the setters below write into this object, and createWorker sends it as
     * it stands.
     */
    var userInfoRequest: CreateUserAsAdminRequest =
        CreateUserAsAdminRequest()

    val validations: LiveData<HashMap<Field, Int?>>
        get() {
            return _validations
        }

    val displayNoSubjectSelectedErrorLiveEvent: LiveData<Boolean>
        get() = _displayNoSubjectSelectedErrorLiveEvent

    val createWorkerRequestFailedLiveEvent: LiveData<String?>
        get() = _createWorkerRequestFailedLiveEvent

    val createWorkerRequestSucceededLiveEvent: LiveData<Boolean>
        get() = _createWorkerRequestSucceededLiveEvent

    val selectedSubjectsLiveData: LiveData<ArrayList<Subject>?>
        get() = _selectedSubjectsLiveData

    /**
     * Edits the list already held by the LiveData, or a new one when the value is null, then
     * reassigns it so observers fire. Setting value directly means this must run on the main
     * thread.
     */
    fun removeSubject(subject: Subject) {
        val selectedSubjectsList = _selectedSubjectsLiveData.value ?: arrayListOf()
        selectedSubjectsList.remove(subject)
        _selectedSubjectsLiveData.value = selectedSubjectsList
    }

    /**
     * postValue applies the list later on the main thread, so a read of selectedSubjectsLiveData
     * straight after this call can still see the previous list.
     */
    fun addSubjects(subjects: ArrayList<Subject>) {
        _selectedSubjectsLiveData.postValue(subjects)
    }

    /**
     * Subjects are copied from the LiveData at call time, so only subjects already applied there
     * are sent.
     */
    fun createWorker(userType: UserType) {
        userInfoRequest.subjects = selectedSubjectsLiveData.value
        if (userInfoRequest.sex == null) {
            // A missing sex becomes the ordinal of the first Gender constant. For example, if that
            // constant is declared first, the request gets 0.
            userInfoRequest.sex = Gender.values().first().ordinal
        }
        if (!validate(userInfoRequest, userType)) {
            return
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                // Loading is switched on here, and each branch below switches it off before
                // posting its result.
                viewLoadingService.setLoadingState(true)
                when (val response = createWorkerUseCase.invoke(userInfoRequest)) {
                    is Either.Left -> {
                        viewLoadingService.setLoadingState(false)
                        // A Left result posts null, so observers get a failure with no message
                        // text.
                        _createWorkerRequestFailedLiveEvent.postValue(null)
                    }
                    is Either.Right -> {
                        if (response.r.isSuccessful) {
                            viewLoadingService.setLoadingState(false)
                            _createWorkerRequestSucceededLiveEvent.postValue(true)
                        } else {
                            viewLoadingService.setLoadingState(false)
                            // The failure event is posted only when the response has an error
                            // body. The text comes from parsing that body as ErrorData and may
                            // itself be null.
                            response.r.errorBody()?.string()?.let {
                                val errorData = ErrorData.fromJSON(it)
                                _createWorkerRequestFailedLiveEvent.postValue(errorData?.getErrorText())
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * SEX takes numData and every other handled field takes data. Any Field not listed is ignored.
     */
    fun setDataField(field: Field, data: String? = null, numData: Int? = null) {
        when (field) {
            Field.NAME -> userInfoRequest.firstName = data
            Field.SURNAME -> userInfoRequest.lastName = data
            Field.FATHER_NAME -> userInfoRequest.middleName = data
            Field.EMAIL -> userInfoRequest.email = data
            Field.PHONE -> userInfoRequest.phoneNumber = data
            Field.BIRTHDAY -> userInfoRequest.birthDay = data
            Field.SEX -> userInfoRequest.sex = numData
            else -> { }
        }
    }

    fun setFdsStatus(isEnabled: Boolean) {
        userInfoRequest.fdsActive = isEnabled
    }

    fun setFdgStatus(isEnabled: Boolean) {
        userInfoRequest.gpdActive = isEnabled
    }

    fun getSelectedPositions() = userInfoRequest.positions

    fun getSelectedFdsPosition() = userInfoRequest.fdsPosition

    /**
     * Replaces the whole selection rather than merging it into the current one.
     */
    fun setSelectedSchoolPositions(positions: List<SchoolStaffPosition>) {
        userInfoRequest.positions.clear()
        userInfoRequest.positions.addAll(positions)
    }

    /**
     * The contains check keeps each position in the list at most once.
     */
    fun addPositionToList(position: SchoolStaffPosition) {
        if (userInfoRequest.positions.contains(position).not()) {
            userInfoRequest.positions.add(position)
        }
    }

    fun removePositionFromList(position: SchoolStaffPosition) {
        userInfoRequest.positions.remove(position)
    }

    fun setFdsPosition(position: FdsPositionType?) {
        userInfoRequest.fdsPosition = position
    }

    /**
     * Returns true only when no rule added an entry. The userType argument is not read by any rule
     * here.
     */
    private fun validate(userData: CreateUserAsAdminRequest, userType: UserType): Boolean {
        val validation = HashMap<Field, Int?>()
        //last name
        if (!userData.lastName.isNullOrEmpty()) {
            // A one-character surname such as "K" is rejected before the length limit or the regex
            // is checked.
            if (userData.lastName!!.length == 1) {
                validation[Field.SURNAME] =
                    R.string.field_is_not_valid
            } else if (userData.lastName!!.length > Constants.MAX_NAME_LEN) {
                validation[Field.SURNAME] =
                    R.string.max_field_len_is_64
            } else if (!validateNameField(text = userData.lastName)) {
                validation[Field.SURNAME] =
                    R.string.field_is_not_valid
            }
        } else {
            validation[Field.SURNAME] = R.string.field_is_required
        }

        //first name
        if (!userData.firstName.isNullOrEmpty()) {
            if (userData.firstName!!.length == 1) {
                validation[Field.NAME] = R.string.field_is_not_valid
            } else if (userData.firstName!!.length > Constants.MAX_NAME_LEN) {
                validation[Field.NAME] = R.string.max_field_len_is_64
            } else if (!validateNameField(text = userData.firstName)) {
                validation[Field.NAME] = R.string.field_is_not_valid
            }
        } else {
            validation[Field.NAME] = R.string.field_is_required
        }

        // The middle name is optional, so this block only checks one that has non-blank text.
        if (!userData.middleName.isNullOrBlank()) {
            if (userData.middleName!!.length == 1) {
                validation[Field.FATHER_NAME] = R.string.field_is_not_valid
            } else if (userData.middleName!!.length > Constants.MAX_NAME_LEN) {
                validation[Field.FATHER_NAME] = R.string.max_field_len_is_64
            } else if (!validateNameField(text = userData.middleName)) {
                validation[Field.FATHER_NAME] = R.string.field_is_not_valid
            }
        }
        // A present but blank middle name is still an error. Both "" and "  " get
        // field_is_not_valid; only null passes with no entry.
        if (userData.middleName != null) {
            if (userData.middleName!!.isBlank()) {
                validation[Field.FATHER_NAME] = R.string.field_is_not_valid
            }
        }

        if (!userData.phoneNumber.isNullOrEmpty()) {
            // The phone is checked only for exact length against LENGTH_OF_UA_PHONE_NUMBER, not
            // for which characters it contains.
            if (userData.phoneNumber!!.length != Constants.LENGTH_OF_UA_PHONE_NUMBER) validation[Field.PHONE] =
                R.string.field_is_not_valid
        } else {
            validation[Field.PHONE] = R.string.field_is_required
        }

        if (!userData.email.isNullOrEmpty()) {
            if (!ValidationHelper.isEmailValid(userData.email)) {
                validation[Field.EMAIL] =
                    R.string.field_is_not_valid
            }
        } else {
            validation[Field.EMAIL] = R.string.field_is_required
        }

        // The birthday is checked only for presence; its format is not examined.
        if (userData.birthDay.isNullOrEmpty()) {
            validation[Field.BIRTHDAY] = R.string.field_is_required
        }

        Timber.d("Validation: $validation")
        // The map is posted whether or not it is empty, so the screen can also clear errors that
        // no longer apply.
        _validations.postValue(validation)
        return validation.isEmpty()
    }

    /**
     * matches requires the whole text to fit the pattern. Null returns false.
     */
    fun validateNameField(text: String?): Boolean {
        //words of Ukrainian letters starting with a capital, joined by space or hyphen
        val regex = Regex("(([\u0410-\u042f\u0407\u0406\u0404\u0490][\u0430-\u044f\u0457\u0456\u0454\u0491\\-'\\\"]+[ |-]?)+)")
        // Each word needs at least one character after its capital, so "А" alone fails. The
        // separator class also accepts '|' as well as space and hyphen. A separator is optional
        // after every word, including the last one.
        if (text != null) {
            return regex.matches(text)
        }
        return false
    }
}
