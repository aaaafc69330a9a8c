/*
 * Holds the edit-profile form state for one user. initTargetData copies a UserModel into mutable
 * request objects, the screens write edits through setDataField, setGender and setSubjects, and
 * saveData checks and sends them. The checks run synchronously on the caller's thread and report
 * problems through per-screen FieldError LiveData. The update itself runs in viewModelScope on the
 * IO dispatcher and reports its outcome through updateState. The request objects are state shared
 * by every setter and saveData, so initTargetData must run first.
 */
package com.gartalia.nit.app.modules.profile.edit

import android.icu.lang.UCharacter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gartalia.nit.app.config.Constants
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.model.user.Gender
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.use_case.user.UpdateUserInfoUseCase
import com.gartalia.nit.domain.use_case.user.UpdateUserInfoUseCaseParams
import com.gartalia.nit.framework.network.dto.request.AddressRequest
import com.gartalia.nit.framework.network.dto.request.UpdateUserInfoRequest
import com.gartalia.nit.framework.network.dto.request.WorkPlaceRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class EditProfileViewModel(
    private val userInfoRepository: UserInfoRepository,
    private val viewLoadingService: ViewLoadingService,
    private val updateUserInfoUseCase: UpdateUserInfoUseCase
) : ViewModel() {

    /**
     * Keys accepted by setDataField; SEX, CLASS and CODE have no branch there and are ignored,
     * since gender and subjects go through their own setters.
     */
    enum class Field {
        NAME,
        SURNAME,
        FATHER_NAME,
        EMAIL,
        PHONE,
        BIRTHDAY,
        SEX,
        INSTITUTION_NAME,
        WORK_ADDRESS,
        WORK_POSITION,
        WORK_PHONE,
        ADDRESS_REGION,
        ADDRESS_CITY,
        ADDRESS_STREET,
        ADDRESS_BUILDING,
        CLASS,
        CODE
    }

    /**
     * Values published to the screen LiveData by the validators, each naming a field and the
     * reason it was rejected.
     */
    enum class FieldError {
        NAME_IS_INVALID,
        NAME_IS_EMPTY,
        NAME_TO_LONG,
        SURNAME_IS_INVALID,
        SURNAME_IS_EMPTY,
        SURNAME_TO_LONG,
        FATHER_NAME_IS_INVALID,
        FATHER_NAME_TO_LONG,
        PHONE_IS_EMPTY,
        PHONE_NOT_VALID,
        REGION_IS_INVALID,
        REGION_TO_LONG,
        CITY_IS_INVALID,
        CITY_TO_LONG,
        STREET_IS_INVALID,
        STREET_TO_LONG,
        HOUSE_NUMBER_IS_INVALID,
        HOUSE_NUMBER_TO_LONG
    }

    /**
     * Matches one character in the range U+0400–U+04FF, so a whole-string matches() against it
     * succeeds only for a single Cyrillic character.
     */
    private val CYRILLIC = Regex("[\u0400-\u04ff]")

    /**
     * All four are set only by initTargetData. Calling any setter, targetUser or saveData
     * before it throws UninitializedPropertyAccessException.
     */
    private lateinit var userInfoRequest: UpdateUserInfoRequest
    private lateinit var addressRequest: AddressRequest
    private lateinit var workPlaceData: WorkPlaceRequest
    private lateinit var targetUserData: UserModel

    /**
     * Posts true when the use case succeeds and false when it fails; nothing is posted when
     * validation rejects the form.
     */
    private val _updateState = MutableLiveData<Boolean>()
    val updateState: LiveData<Boolean>
        get() = _updateState

    private val _displayErrorOnPersonalDataScreen = MutableLiveData<FieldError>()
    val displayErrorOnPersonalDataScreen: LiveData<FieldError>
        get() = _displayErrorOnPersonalDataScreen

    private val _displayErrorOnWorkplaceScreen = MutableLiveData<FieldError>()
    val displayErrorOnWorkplaceScreen: LiveData<FieldError>
        get() = _displayErrorOnWorkplaceScreen

    private val _displayErrorOnPlaceOfLivingScreen = MutableLiveData<FieldError>()
    val displayErrorOnPlaceOfLivingScreen: LiveData<FieldError>
        get() = _displayErrorOnPlaceOfLivingScreen

    /**
     * Builds the editable copies from the given model. The addressRequest and workPlaceData
     * instances handed to UpdateUserInfoRequest here are the same ones the address and workplace
     * setters mutate later.
     */
    fun initTargetData(data: UserModel) {
        targetUserData = data
        workPlaceData = WorkPlaceRequest(
            institutionName = targetUserData.workPlace.institutionName,
            address = targetUserData.workPlace.address,
            position = targetUserData.workPlace.position,
            phone = targetUserData.workPlace.phone
        )
        addressRequest = AddressRequest(
            region = targetUserData.address.region,
            city = targetUserData.address.city,
            street = targetUserData.address.street,
            building = targetUserData.address.building
        )
        userInfoRequest = UpdateUserInfoRequest(
            id = targetUserData.id,
            firstName = targetUserData.firstName,
            middleName = targetUserData.middleName,
            lastName = targetUserData.lastName,
            phoneNumber = targetUserData.phoneNumber,
            birthDay = targetUserData.birthDay,
            sex = targetUserData.sex.ordinal,
            address = addressRequest,
            email = targetUserData.email,
            workPlace = workPlaceData,
            subjects = targetUserData.shortSchoolInfos
        )
    }

    /**
     * Returns the model passed to initTargetData; edits made through the setters do not change it.
     */
    val targetUser: UserModel
        get() = targetUserData

    /**
     * A null data value is stored as is, so a field can be cleared; the validators decide whether
     * that is allowed.
     */
    fun setDataField(field: Field, data: String?) {
        when (field) {
            Field.NAME -> userInfoRequest.firstName = data
            Field.SURNAME -> userInfoRequest.lastName = data
            Field.FATHER_NAME -> userInfoRequest.middleName = data
            Field.EMAIL -> userInfoRequest.email = data
            Field.PHONE -> userInfoRequest.phoneNumber = data
            Field.BIRTHDAY -> userInfoRequest.birthDay = data
            Field.INSTITUTION_NAME -> workPlaceData.institutionName = data
            Field.WORK_ADDRESS -> workPlaceData.address = data
            Field.WORK_POSITION -> workPlaceData.position = data
            Field.WORK_PHONE -> workPlaceData.phone = data
            Field.ADDRESS_REGION -> {
                Timber.d("set region: $data")
                addressRequest.region = data
            }
            Field.ADDRESS_BUILDING -> {
                Timber.d("set building: $data")
                addressRequest.building = data
            }
            Field.ADDRESS_CITY -> {
                Timber.d("set city: $data")
                addressRequest.city = data
            }
            Field.ADDRESS_STREET -> {
                Timber.d("set street: $data")
                addressRequest.street = data
            }
            else -> {}
        }
    }

    fun setGender(gender: Gender) {
        userInfoRequest.sex = gender.ordinal
    }

    fun setSubjects(schools: ArrayList<UserModel.ShortSchoolInfo>) {
        userInfoRequest.subjects = schools
    }

    /**
     * Validation runs before the coroutine starts because it sets LiveData with value, which must
     * happen on the main thread. The callbacks run on the IO thread and so use postValue.
     */
    fun saveData() {
        Timber.d("Saving: $userInfoRequest, address: $addressRequest")

        fun onUpdateSuccess(result: Unit) {
            viewLoadingService.setLoadingState(false)
            _updateState.postValue(true)
        }

        fun onUpdateFail(failure: Failure) {
            Timber.d("Update fail: $failure")
            viewLoadingService.setLoadingState(false)
            _updateState.postValue(false)
        }

        if (validate()) {
            viewModelScope.launch(Dispatchers.IO) {
                viewLoadingService.setLoadingState(true)
                // The use case receives both the edited request and the untouched original model.
                val params = UpdateUserInfoUseCaseParams(userInfoRequest, targetUserData)
                // The Failure handler is passed first and the Unit success handler second; both
                // clear the loading state before posting the result.
                updateUserInfoUseCase(params).either(::onUpdateFail, ::onUpdateSuccess)
            }
        }
    }

    /**
     * Stops at the first failing group, so place-of-living errors are not shown while personal
     * data is invalid.
     */
    private fun validate(): Boolean {
        if (!validatePersonalData()) {
            return false
        }

        if (!validatePlaceOfLivingFields()) {
            return false
        }

        return true
    }

    /**
     * Every field is checked even after one fails. Because each failure sets the same LiveData
     * again, the value left afterwards is the last failing field's error: a bad phone number hides
     * a bad surname, for example.
     */
    private fun validatePersonalData(): Boolean {
        val firstName = userInfoRequest.firstName
        val lastName = userInfoRequest.lastName
        val middleName = userInfoRequest.middleName
        val phoneNumber = userInfoRequest.phoneNumber

        var valid = true

        // Checks run in the order empty, pattern, length. A Latin "Ivan" stops at the pattern
        // check with NAME_IS_INVALID, before its length is looked at.
        if (firstName.isNullOrEmpty()) {
            _displayErrorOnPersonalDataScreen.value = FieldError.NAME_IS_EMPTY
            valid = false
        } else if (!validateNameField(firstName)) {
            _displayErrorOnPersonalDataScreen.value = FieldError.NAME_IS_INVALID
            valid = false
        } else if (firstName.length > Constants.MAX_NAME_LEN) {
            _displayErrorOnPersonalDataScreen.value = FieldError.NAME_TO_LONG
            valid = false
        }

        if (lastName.isNullOrEmpty()) {
            _displayErrorOnPersonalDataScreen.value = FieldError.SURNAME_IS_EMPTY
            valid = false
        } else if (!validateNameField(lastName)) {
            _displayErrorOnPersonalDataScreen.value = FieldError.SURNAME_IS_INVALID
            valid = false
        } else if (lastName.length > Constants.MAX_NAME_LEN) {
            _displayErrorOnPersonalDataScreen.value = FieldError.SURNAME_TO_LONG
            valid = false
        }

        // The middle name is optional: null or empty passes, and only a non-empty value is checked
        // against the pattern and the length cap.
        if (!middleName.isNullOrEmpty() && !validateNameField(middleName)) {
            _displayErrorOnPersonalDataScreen.value = FieldError.FATHER_NAME_IS_INVALID
            valid = false
        } else if (!middleName.isNullOrEmpty() && middleName.length > Constants.MAX_NAME_LEN) {
            _displayErrorOnPersonalDataScreen.value = FieldError.FATHER_NAME_TO_LONG
            valid = false
        }

        if (phoneNumber.isNullOrEmpty()) {
            _displayErrorOnPersonalDataScreen.value = FieldError.PHONE_IS_EMPTY
            valid = false
        } else if (phoneNumber.length != Constants.LENGTH_OF_UA_PHONE_NUMBER) {
            _displayErrorOnPersonalDataScreen.value = FieldError.PHONE_NOT_VALID
            valid = false
        }

        return valid
    }

    /**
     * Address parts are all optional and are only capped in length. The building number has its
     * own, separate cap.
     */
    private fun validatePlaceOfLivingFields(): Boolean {
        var valid = true

        with(addressRequest) {
            if (!region.isNullOrEmpty() && region!!.length > Constants.MAX_PLACE_OF_LIVING_SYMBOLS) {
                _displayErrorOnPlaceOfLivingScreen.value = FieldError.REGION_TO_LONG
                valid = false
            }
            if (!city.isNullOrEmpty() && city!!.length > Constants.MAX_PLACE_OF_LIVING_SYMBOLS) {
                _displayErrorOnPlaceOfLivingScreen.value = FieldError.CITY_TO_LONG
                valid = false
            }
            if (!street.isNullOrEmpty() && street!!.length > Constants.MAX_PLACE_OF_LIVING_SYMBOLS) {
                _displayErrorOnPlaceOfLivingScreen.value = FieldError.STREET_TO_LONG
                valid = false
            }
            if (!building.isNullOrEmpty() && building!!.length > Constants.MAX_BUILDING_NUMBER_SYMBOLS) {
                _displayErrorOnPlaceOfLivingScreen.value = FieldError.HOUSE_NUMBER_TO_LONG
                valid = false
            }
        }

        return valid
    }

    // One or more capitalised words in the Ukrainian alphabet, separated by a space or hyphen
    fun validateNameField(text: String?): Boolean = text?.matches("(([А-ЯЇІЄҐ][а-яїієґ\\-'\\\"]+[ |-]?)+)".toRegex()) ?: false

    /**
     * A null or empty string gives true. Otherwise the result is false at the first character that
     * fails isCyrillicCharacter, so a space or a digit anywhere rejects the whole string.
     */
    private fun isOnlyCyrillicLetters(string: String?): Boolean {
        string?.let {
            for (c in it) {
                if (!isCyrillicCharacter(c)) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Looks up the character's Unicode block and compares it with the Cyrillic blocks named below.
     */
    private fun isCyrillicCharacter(c: Char): Boolean {
        val block = Character.UnicodeBlock.of(c)
        return block == Character.UnicodeBlock.CYRILLIC || block == Character.UnicodeBlock.CYRILLIC_SUPPLEMENTARY || block.equals(UCharacter.UnicodeBlock.CYRILLIC_EXTENDED_A) || block == Character.UnicodeBlock.CYRILLIC_EXTENDED_B
    }
}
