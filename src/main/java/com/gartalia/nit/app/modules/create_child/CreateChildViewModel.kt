/*
 * Validates a child-creation form and, when all checks pass, sends a create-child request for the
 * signed-in parent in the background. createChild first calls validate. validate runs every field
 * check without stopping early and reports failures through displayError and three one-shot error
 * events. Only a true result starts the coroutine. That coroutine turns the loading indicator on,
 * builds the request from the form and the repository's user id, publishes it through
 * newChildLiveData and calls the use case, whose two outcomes turn loading off and fire either the
 * failure or the success event.
 */
package com.gartalia.nit.app.modules.create_child

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.config.Constants
import com.gartalia.nit.app.modules.profile.edit.EditProfileViewModel.FieldError
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.app.utils.ValidationHelper
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.model.user.Gender
import com.gartalia.nit.domain.use_case.CreateChildUseCase
import com.gartalia.nit.framework.network.dto.request.AdditionalChildInfo
import com.gartalia.nit.framework.network.dto.request.AddressRequest
import com.gartalia.nit.framework.network.dto.request.CreateChildRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreateChildViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val createChildUseCase: CreateChildUseCase,
    private val userInfoRepository: UserInfoRepository
) : ViewModel()  {

    private val _newChildLiveData = MutableLiveData<CreateChildRequest>()
    val newChildLiveData: LiveData<CreateChildRequest> get() = _newChildLiveData
    /**
     * Holds one FieldError at a time, so when several fields fail, the value left is from the last
     * failing check in validate's order, which ends with the house number.
     */
    private val _displayError = MutableLiveData<FieldError>()
    val displayError: LiveData<FieldError> get() = _displayError
    /**
     * These LiveEvent wrappers deliver each posted value once to observers, unlike _displayError,
     * which keeps its latest value for new observers.
     */
    private val _displayNotValidPhoneErrorLiveEvent = LiveEvent<Boolean>()
    val displayNotValidPhoneErrorLiveEvent: LiveData<Boolean> get() = _displayNotValidPhoneErrorLiveEvent
    private val _displayEmptyEmailErrorLiveEvent = LiveEvent<Boolean>()
    val displayEmptyEmailErrorLiveEvent: LiveData<Boolean> get() = _displayEmptyEmailErrorLiveEvent
    private val _displayNotValidEmailErrorLiveEvent = LiveEvent<Boolean>()
    val displayNotValidEmailErrorLiveEvent: LiveData<Boolean> get() = _displayNotValidEmailErrorLiveEvent
    private val _displayNoDateSelectedErrorLiveEvent = LiveEvent<Boolean>()
    val displayNoDateSelectedErrorLiveEvent: LiveData<Boolean> get() = _displayNoDateSelectedErrorLiveEvent

    /**
     * The public getter reads the backing field only when accessed, so declaring it above the
     * private field is fine.
     */
    val createChildRequestFailedLiveEvent: LiveData<Boolean> get() = _createChildRequestFailedLiveEvent
    private val _createChildRequestFailedLiveEvent = LiveEvent<Boolean>()
    val createChildRequestSucceededLiveEvent: LiveData<Boolean> get() = _createChildRequestSucceededLiveEvent
    private val _createChildRequestSucceededLiveEvent = LiveEvent<Boolean>()



    /**
     * Sex, specialties and hobbies are not validated and go into the request as given. When
     * validation fails, nothing is launched and the loading state is not touched.
     */
    fun createChild(surname: String,
                    name: String,
                    fatherName: String,
                    phoneNumber: String,
                    email: String,
                    birthDay: String,
                    sex: Gender,
                    district: String,
                    city: String,
                    street: String,
                    houseNumber: String,
                    childSpecialties: String,
                    hobbies: String){

        if (validate(surname = surname,
                firstName = name,
                middleName = fatherName,
                phoneNumber = phoneNumber,
                email = email,
                birthDay = birthDay,
                region = district,
                city = city,
                street = street,
                building = houseNumber)){

            // Runs on the IO dispatcher, so every update from inside this block uses postValue
            // rather than assigning value.
            viewModelScope.launch (Dispatchers.IO) {

                // Set before the request is built so the indicator stays on during the repository
                // read and the use-case call; both outcome branches below turn it off.
                viewLoadingService.setLoadingState(true)
                // Gender is sent as its ordinal, so reordering the Gender constants changes the
                // number the request carries. parentId is read from the repository on the IO
                // thread each time a child is created.
                createChildUseCase(CreateChildRequest(
                    firstName = name,
                    lastName = surname,
                    middleName = fatherName,
                    email = email,
                    sex = sex.ordinal,
                    birthDay = birthDay,
                    phoneNumber = phoneNumber,
                    parentId = userInfoRepository.getUserModel().id,
                    addressRequest = AddressRequest(
                        region = district,
                        city = city,
                        street = street,
                        building = houseNumber
                    ),
                    additionalInfo = AdditionalChildInfo(
                        individuality = childSpecialties,
                        interests = hobbies,
                        socialGroup = arrayListOf()
                    )
                // The sent request is kept so a recreated form is filled in again from it.
                ).also { _newChildLiveData.postValue(it) }
                ).either(
                    {
                        // The first branch of either is the failed call: loading off, then the
                        // failure event.
                        viewLoadingService.setLoadingState(false)
                        _createChildRequestFailedLiveEvent.postValue(true)
                    },
                    {
                        // The second branch is the successful call; the loading state is cleared
                        // first, as in the failure branch.
                        viewLoadingService.setLoadingState(false)
                        _createChildRequestSucceededLiveEvent.postValue(true)
                    }
                )
            }
        }

    }
    /**
     * Every check runs even after a failure, so isValid collects them all. Each when block stops
     * at its first matching case, which gives at most one error per field. For example, a blank
     * first name yields NAME_IS_EMPTY and skips its pattern and length checks. Field errors are
     * assigned with value, so this must run on the main thread; email and birthday errors go out
     * as separate posted events.
     */
    private fun validate(
        surname: String,
        firstName: String,
        middleName: String?,
        phoneNumber: String,
        email: String,
        birthDay: String,
        region: String,
        city: String,
        street: String,
        building: String
    ): Boolean {
        var isValid = true

        when {
            firstName.isBlank() -> {
                _displayError.value = FieldError.NAME_IS_EMPTY
                isValid = false
            }
            // The pattern is checked before length, so an overlong name with disallowed characters
            // reports NAME_IS_INVALID rather than NAME_TO_LONG.
            !validateNameField(firstName) -> {
                _displayError.value = FieldError.NAME_IS_INVALID
                isValid = false
            }
            firstName.length > Constants.MAX_NAME_LEN -> {
                _displayError.value = FieldError.NAME_TO_LONG
                isValid = false
            }
        }

        when {
            surname.isBlank() -> {
                _displayError.value = FieldError.SURNAME_IS_EMPTY
                isValid = false
            }
            !validateNameField(surname) -> {
                _displayError.value = FieldError.SURNAME_IS_INVALID
                isValid = false
            }
            surname.length > Constants.MAX_NAME_LEN -> {
                _displayError.value = FieldError.SURNAME_TO_LONG
                isValid = false
            }
        }

        when {
            // A null or blank middle name skips both cases, which makes it optional; createChild
            // always passes a non-null string here.
            middleName != null && middleName.isNotBlank() && !validateNameField(middleName) -> {
                _displayError.value = FieldError.FATHER_NAME_IS_INVALID
                isValid = false
            }
            middleName != null && middleName.isNotBlank() && middleName.length > Constants.MAX_NAME_LEN -> {
                _displayError.value = FieldError.FATHER_NAME_TO_LONG
                isValid = false
            }
        }

        when {
            // phone number is optional; when present it must be 10 characters long
            phoneNumber.isNotBlank() && phoneNumber.length != Constants.LENGTH_OF_UA_PHONE_NUMBER -> {
                _displayError.value = FieldError.PHONE_NOT_VALID
                isValid = false
            }
        }

        when {
            // Region is optional. A non-blank value must match the whole pattern: each word starts
            // with a character from the first bracketed set, and the value ends in a
            // non-whitespace character. As with names, the pattern is checked before length.
            region.isNotBlank() && !region.matches(Regex("^(([\u0410-\u042f\u0407\u0406\u0404\u0490][\u0430-\u044f\u0457\u0456\u0454\u0491\\-'\\\".]+[ |-]?)+)[^\\s]")) -> {
                _displayError.value = FieldError.REGION_IS_INVALID
                isValid = false
            }
            region.isNotBlank() && region.length > Constants.MAX_PLACE_OF_LIVING_SYMBOLS -> {
                _displayError.value = FieldError.REGION_TO_LONG
                isValid = false
            }
        }
        when {
            // Uses the same pattern and the same length limit as region.
            city.isNotBlank() && !city.matches(Regex("^(([\u0410-\u042f\u0407\u0406\u0404\u0490][\u0430-\u044f\u0457\u0456\u0454\u0491\\-'\\\".]+[ |-]?)+)[^\\s]")) -> {
                _displayError.value = FieldError.CITY_IS_INVALID
                isValid = false
            }
            city.isNotBlank() && city.length > Constants.MAX_PLACE_OF_LIVING_SYMBOLS -> {
                _displayError.value = FieldError.CITY_TO_LONG
                isValid = false
            }
        }


        when {
            // Street words may also start with a digit from 1 to 9 and may contain digits and
            // slashes. The whole value must end in two characters that are not spaces.
            street.isNotBlank() && !street.matches(Regex("^(([\u0410-\u042f\u0407\u0406\u0404\u0490]|[1-9])[\u0430-\u044f\u0457\u0456\u0454\u04910-9\\-'\\\"\\/]*(?![\u0410-\u042f])[ |-|.]{0,1})+[^ ][^\\s]")) -> {
                _displayError.value = FieldError.STREET_IS_INVALID
                isValid = false
            }
            street.isNotBlank() && street.length > Constants.MAX_PLACE_OF_LIVING_SYMBOLS -> {
                _displayError.value = FieldError.STREET_TO_LONG
                isValid = false
            }
        }

        when {
            // Building uses its own character set with optional separators between characters. Its
            // length limit is MAX_BUILDING_NUMBER_SYMBOLS, not the place-of-living limit used
            // above.
            building.isNotBlank() && !building.matches(Regex("^[\u0410-\u044f\u0457\u0407\u0456\u0406\u0454\u0404\u0490\u04910-9\\-'\\\"]{1,}(-?\u2019?\u2018?\\.?/?[\u0410-\u044f\u0457\u0407\u0456\u0406\u0454\u0404\u0490\u04910-9\\-'\\\"]|\u2019\u2019[\u0410-\u044f\u0457\u0407\u0456\u0406\u0454\u0404\u0490\u04910-9\\-'\\\"]|\u2018\u2018[\u0410-\u044f\u0457\u0407\u0456\u0406\u0454\u0404\u0490\u04910-9\\-'\\\"]| [\u0410-\u044f\u0457\u0407\u0456\u0406\u0454\u0404\u0490\u04910-9\\-'\\\"]){0,}")) -> {
                _displayError.value = FieldError.HOUSE_NUMBER_IS_INVALID
                isValid = false
            }
            building.isNotBlank() && building.length > Constants.MAX_BUILDING_NUMBER_SYMBOLS -> {
                _displayError.value = FieldError.HOUSE_NUMBER_TO_LONG
                isValid = false
            }
        }

        //validate email
        if (email.isEmpty()) {
            _displayEmptyEmailErrorLiveEvent.postValue(true)
            isValid = false
        } else if (ValidationHelper.isEmailValid(email).not()) {
            _displayNotValidEmailErrorLiveEvent.postValue(true)
            isValid = false
        }

        //validate birthDay
        if (birthDay.isEmpty()) {
            _displayNoDateSelectedErrorLiveEvent.postValue(true)
            isValid = false
        }
        return isValid
    }


    /**
     * Returns false for null. The whole text must be one or more words, each a capital from the
     * first bracketed set followed by at least one character from the second set, with an optional
     * separator after each word. So a single capital letter on its own is rejected.
     */
    fun validateNameField(text: String?): Boolean {
        return text?.matches( Regex("(([А-ЯЇІЄҐ][а-яїієґ\\-'\\\"]+[ |-]?)+)")) ?: false
    }
}
