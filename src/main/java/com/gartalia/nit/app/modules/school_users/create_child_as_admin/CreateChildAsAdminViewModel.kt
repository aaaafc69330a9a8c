/*
 * Backs an admin screen that registers children together with their parents. It holds editable
 * lists of child and parent request objects, each starting with one entry, and checks every entry
 * into a per-field error map. It then submits both lists in one request. Classes are fetched once
 * when the object is built and are published sorted by number. Submission outcomes reach the view
 * through one-shot LiveEvent streams for failure, success and the server's 422 error text.
 * createChildren runs no checks of its own and sends the lists as they stand.
 */
package com.gartalia.nit.app.modules.school_users.create_child_as_admin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.R
import com.gartalia.nit.app.config.Constants
import com.gartalia.nit.app.modules.profile.edit.EditProfileViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.app.utils.ValidationHelper
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserType
import com.gartalia.nit.domain.use_case.CreateChildAsAdminUseCase
import com.gartalia.nit.domain.use_case.classes.LoadClassesUseCase
import com.gartalia.nit.framework.network.base.ErrorData
import com.gartalia.nit.framework.network.dto.request.CreateStudentsAsAdminRequest
import com.gartalia.nit.framework.network.dto.request.CreateUserAsAdminRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreateChildAsAdminViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val createChildUseCase: CreateChildAsAdminUseCase,
    private val loadClassesUseCase: LoadClassesUseCase
) : ViewModel() {

    /**
     * One-shot event posted with true when the use case fails, or when the server answers with any
     * unsuccessful status other than 422.
     */
    private val _createChildRequestFailedLiveEvent = LiveEvent<Boolean>()
    val createChildRequestFailedLiveEvent: LiveData<Boolean> get() = _createChildRequestFailedLiveEvent

    /**
     * Carries the error text parsed from a 422 response body; the posted value may be null when
     * ErrorData yields no data.
     */
    private val _userAlreadyInSchoolLiveEvent = LiveEvent<String>()
    val userAlreadyInSchoolLiveEvent: LiveData<String> get() = _userAlreadyInSchoolLiveEvent

    private val _createChildRequestSucceededLiveEvent = LiveEvent<Boolean>()
    val createChildRequestSucceededLiveEvent: LiveData<Boolean> get() = _createChildRequestSucceededLiveEvent

    private val _classesData = MutableLiveData<ArrayList<ClassDataModel>>()
    val classesData: LiveData<ArrayList<ClassDataModel>> get() = _classesData

    var userInfoRequest: CreateUserAsAdminRequest = CreateUserAsAdminRequest()

    /**
     * Both lists start with one blank entry whose type is preset, so there is one child and one
     * parent to fill; entries are sent to the server exactly as held here.
     */
    val childrenList = arrayListOf<CreateUserAsAdminRequest>().apply { add(CreateUserAsAdminRequest().apply { this.type = UserType.CHILD }) }
    val parentsList = arrayListOf<CreateUserAsAdminRequest>().apply { add(CreateUserAsAdminRequest().apply { this.type = UserType.PARENT }) }

    /**
     * Starting the load here makes it run once per ViewModel instance rather than each time the
     * view is recreated.
     */
    init {
        loadClasses()
    }

    /**
     * Collects one error map per child in list order, so map i belongs to childrenList[i]. The
     * reported index is the first child with any error, or -1 when all pass; e.g. errors on
     * children 1 and 2 give index 1 and isValid false. Children are checked without the parent
     * rule, so their phone is optional.
     */
    fun performValidationOnChildren(): ValidationResult {
        val invalidIndex = -1
        var validationIndex = invalidIndex
        var isValid = true
        val errorMessages = arrayListOf<HashMap<EditProfileViewModel.Field, Int>>()
        childrenList.forEachIndexed { index, child ->
            val validationResult = validate(child, false)
            if (!validationResult.isEmpty()) {
                if (validationIndex == invalidIndex) {
                    validationIndex = index
                }
                isValid = false
            }
            errorMessages.add(validationResult)
        }
        return ValidationResult(isValid, validationIndex, errorMessages)
    }

    /**
     * Same scan as for children but with isParent true, under which a phone number is required.
     */
    fun performValidationOnParents(): ValidationResult {
        val invalidIndex = -1
        var validationIndex = invalidIndex
        var isValid = true
        val errorMessages = arrayListOf<HashMap<EditProfileViewModel.Field, Int>>()
        parentsList.forEachIndexed { index, parent ->
            val validationResult = validate(parent, true)
            if (!validationResult.isEmpty()) {
                if (validationIndex == invalidIndex) {
                    validationIndex = index
                }
                isValid = false
            }
            errorMessages.add(validationResult)
        }
        return ValidationResult(isValid, validationIndex, errorMessages)
    }

    /**
     * Runs on the IO dispatcher and turns the shared loading state on. Each branch of either turns
     * it off before posting one outcome, except a 422 with no error body, which posts nothing.
     */
    fun createChildren() {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            createChildUseCase.invoke(CreateStudentsAsAdminRequest(childrenList, parentsList)).either(
                fnL = { failure ->
                    viewLoadingService.setLoadingState(false)
                    _createChildRequestFailedLiveEvent.postValue(true)
                },
                fnR = { response ->
                    viewLoadingService.setLoadingState(false)
                    if (response.isSuccessful) {
                        _createChildRequestSucceededLiveEvent.postValue(true)
                    } else {
                        // A 422 status goes to the separate text event instead of the generic
                        // failure; the body is read once as a string and parsed with ErrorData.
                        if (response.code() == 422) {
                            response.errorBody()?.string()?.let {
                                val data = ErrorData.fromJSON(it)
                                _userAlreadyInSchoolLiveEvent.postValue(data?.getErrorText())
                            }
                        } else {
                            _createChildRequestFailedLiveEvent.postValue(true)
                        }
                    }
                }
            )
        }
    }

    /**
     * On failure only the loading state is cleared, so classesData keeps no value.
     */
    private fun loadClasses() {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            // On success the classes are sorted ascending by number and copied into a new
            // ArrayList before posting.
            loadClassesUseCase.invoke(Unit).either(
                fnL = { failure ->
                    viewLoadingService.setLoadingState(false)
                },
                fnR = { classes ->
                    viewLoadingService.setLoadingState(false)
                    _classesData.postValue(ArrayList(classes.sortedBy { it.number }))
                }
            )
        }
    }

    /**
     * Returns a map from field to string resource id, and an empty map means the entry is valid.
     * For the code form type only the code is required. Otherwise names, phone, email and birth
     * date are checked, and each name stops at its first failing rule: required, one character,
     * over MAX_NAME_LEN, then pattern.
     */
    private fun validate(userData: CreateUserAsAdminRequest, isParent: Boolean): HashMap<EditProfileViewModel.Field, Int> {
        val errorsMap: HashMap<EditProfileViewModel.Field, Int> = HashMap()
        if (userData.formType == Constants.CREATE_USER_FORM_TYPE_CODE) {
            if (userData.code.isNullOrEmpty()) {
                errorsMap.put(EditProfileViewModel.Field.CODE, R.string.field_is_required)
            }
        } else {
            // surname
            if (userData.lastName.isNullOrEmpty()) {
                errorsMap.put(EditProfileViewModel.Field.SURNAME, R.string.field_is_required)
            } else if (userData.lastName!!.length == 1) {
                errorsMap.put(EditProfileViewModel.Field.SURNAME, R.string.field_is_not_valid)
            } else if (userData.lastName!!.length > Constants.MAX_NAME_LEN) {
                errorsMap.put(EditProfileViewModel.Field.SURNAME, R.string.max_field_len_is_64)
            } else if (!validateNameField(userData.lastName)) {
                errorsMap.put(EditProfileViewModel.Field.SURNAME, R.string.field_is_not_valid)
            }
            // name
            if (userData.firstName.isNullOrEmpty()) {
                errorsMap.put(EditProfileViewModel.Field.NAME, R.string.field_is_required)
            } else if (userData.firstName!!.length == 1) {
                errorsMap.put(EditProfileViewModel.Field.NAME, R.string.field_is_not_valid)
            } else if (userData.firstName!!.length > Constants.MAX_NAME_LEN) {
                errorsMap.put(EditProfileViewModel.Field.NAME, R.string.max_field_len_is_64)
            } else if (!validateNameField(userData.firstName)) {
                errorsMap.put(EditProfileViewModel.Field.NAME, R.string.field_is_not_valid)
            }
            // middle name
            if (userData.middleName.isNullOrBlank().not()) {
                if (userData.middleName!!.length == 1) {
                    errorsMap.put(EditProfileViewModel.Field.FATHER_NAME, R.string.field_is_not_valid)
                } else if (userData.middleName!!.length > Constants.MAX_NAME_LEN) {
                    errorsMap.put(EditProfileViewModel.Field.FATHER_NAME, R.string.max_field_len_is_64)
                } else if (!validateNameField(userData.middleName)) {
                    errorsMap.put(EditProfileViewModel.Field.FATHER_NAME, R.string.field_is_not_valid)
                } else if (userData.middleName?.isBlank() == true) {
                    errorsMap.put(EditProfileViewModel.Field.FATHER_NAME, R.string.field_is_not_valid)
                }
            }
            // Any blank middle name, the empty string included, is marked not valid here; only
            // null passes.
            if (userData.middleName?.isBlank() == true) {
                errorsMap.put(EditProfileViewModel.Field.FATHER_NAME, R.string.field_is_not_valid)
            }
            // phone number
            if (isParent && userData.phoneNumber.isNullOrEmpty()) {
                errorsMap.put(EditProfileViewModel.Field.PHONE, R.string.field_is_required)
            }
            if (userData.phoneNumber.isNullOrEmpty().not()) {
                if (userData.phoneNumber == null || userData.phoneNumber!!.length != Constants.LENGTH_OF_UA_PHONE_NUMBER) {
                    errorsMap.put(EditProfileViewModel.Field.PHONE, R.string.field_is_not_valid)
                }
            }
            // email
            if (userData.email.isNullOrEmpty()) {
                errorsMap.put(EditProfileViewModel.Field.EMAIL, R.string.field_is_required)
            }
            // Because put replaces the earlier entry, a missing email that also fails isEmailValid
            // ends with the not-valid message rather than the required one.
            if (!ValidationHelper.isEmailValid(userData.email)) {
                errorsMap.put(EditProfileViewModel.Field.EMAIL, R.string.field_is_not_valid)
            }
            // birthDate
            if (userData.birthDay.isNullOrEmpty()) {
                errorsMap.put(EditProfileViewModel.Field.BIRTHDAY, R.string.field_is_required)
            }
        }
        return errorsMap
    }

    /**
     * Null never matches, and matches requires the whole text to fit the pattern. The text must be
     * one or more words, each an uppercase letter from the listed Cyrillic set followed by at
     * least one lowercase letter, hyphen, apostrophe or double quote. Words may be followed by an
     * optional space, pipe or hyphen. A single capital letter therefore fails, and so does any
     * Latin name.
     */
    fun validateNameField(text: String?): Boolean {
        return text?.matches(Regex("(([А-ЯЇІЄҐ][а-яїієґ\\-'\\\"]+[ |-]?)+)")) ?: false
    }
}
