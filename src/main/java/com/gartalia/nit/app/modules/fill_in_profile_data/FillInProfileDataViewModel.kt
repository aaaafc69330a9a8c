/*
 * Checks a profile form and, only when every check passes, sends it as a user-info update and then
 * reloads permissions. The result of each step reaches the UI through one-shot boolean events.
 * saveUserProfile calls validate first, and validate posts at most one error event per attempt.
 * The network work runs on the IO dispatcher and goes update, then permissions. The shared loading
 * indicator is turned on once and turned off in whichever branch ends the chain. Events use
 * postValue because they fire from background coroutines as well as the caller's thread.
 */
package com.gartalia.nit.app.modules.fill_in_profile_data

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.config.Constants
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.app.utils.ValidationHelper
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.contoller.AuthController
import com.gartalia.nit.domain.model.user.Gender
import com.gartalia.nit.domain.use_case.user.LoadPermissionsUseCase
import com.gartalia.nit.domain.use_case.user.UpdateUserInfoUseCase
import com.gartalia.nit.domain.use_case.user.UpdateUserInfoUseCaseParams
import com.gartalia.nit.framework.network.dto.request.AddressRequest
import com.gartalia.nit.framework.network.dto.request.UpdateUserInfoRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FillInProfileDataViewModel(
    internal val viewLoadingService: ViewLoadingService,
    private val userInfoRepository: UserInfoRepository,
    private val updateUserInfoUseCase: UpdateUserInfoUseCase,
    private val authController: AuthController,
    private val loadPermissionsUseCase: LoadPermissionsUseCase,
) :
    ViewModel() {

    /**
     * Every event in this class is posted with true only, so observers should treat the emission
     * as a trigger and ignore the value.
     */
    private val _displayEmptyNameErrorLiveEvent = LiveEvent<Boolean>()
    val displayEmptyNameErrorLiveEvent: LiveData<Boolean> = _displayEmptyNameErrorLiveEvent

    private val _displayInvalidNameErrorLiveEvent = LiveEvent<Boolean>()
    val displayInvalidNameErrorLiveEvent: LiveData<Boolean> = _displayInvalidNameErrorLiveEvent

    private val _displayEmptySurnameErrorLiveEvent = LiveEvent<Boolean>()
    val displayEmptySurnameErrorLiveEvent: LiveData<Boolean> = _displayEmptySurnameErrorLiveEvent

    private val _displayInvalidSurnameErrorLiveEvent = LiveEvent<Boolean>()
    val displayInvalidSurnameErrorLiveEvent: LiveData<Boolean> =
        _displayInvalidSurnameErrorLiveEvent

    private val _displayInvalidFatherNameErrorLiveEvent = LiveEvent<Boolean>()
    val displayInvalidFatherNameErrorLiveEvent: LiveData<Boolean> =
        _displayInvalidFatherNameErrorLiveEvent

    private val _displayNotValidPhoneErrorLiveEvent = LiveEvent<Boolean>()
    val displayNotValidPhoneErrorLiveEvent: LiveData<Boolean> =
        _displayNotValidPhoneErrorLiveEvent

    private val _displayEmptyPhoneErrorLiveEvent = LiveEvent<Boolean>()
    val displayEmptyPhoneErrorLiveEvent: LiveData<Boolean> =
        _displayEmptyPhoneErrorLiveEvent

    private val _displayEmptyEmailErrorLiveEvent = LiveEvent<Boolean>()
    val displayEmptyEmailErrorLiveEvent: LiveData<Boolean> =
        _displayEmptyEmailErrorLiveEvent

    private val _displayNotValidEmailErrorLiveEvent = LiveEvent<Boolean>()
    val displayNotValidEmailErrorLiveEvent: LiveData<Boolean> =
        _displayNotValidEmailErrorLiveEvent

    private val _displayNoDateSelectedErrorLiveEvent = LiveEvent<Boolean>()
    val displayNoDateSelectedErrorLiveEvent: LiveData<Boolean> =
        _displayNoDateSelectedErrorLiveEvent

    /**
     * Unlike the error events, this and the success event are internal rather than private, so
     * code elsewhere in the module can post them.
     */
    internal val _updateUserInfoFailedLiveEvent = LiveEvent<Boolean>()
    val updateUserInfoFailedLiveEvent: LiveData<Boolean> = _updateUserInfoFailedLiveEvent

    internal val _updateUserInfoSucceededLiveEvent = LiveEvent<Boolean>()
    val updateUserInfoSucceededLiveEvent: LiveData<Boolean> = _updateUserInfoSucceededLiveEvent

    private val _displayInvalidDistrictErrorLiveEvent = LiveEvent<Boolean>()
    val displayInvalidDistrictErrorLiveEvent: LiveData<Boolean> = _displayInvalidDistrictErrorLiveEvent

    private val _displayInvalidCityErrorLiveEvent = LiveEvent<Boolean>()
    val displayInvalidCityErrorLiveEvent: LiveData<Boolean> = _displayInvalidCityErrorLiveEvent

    private val _displayInvalidStreetErrorLiveEvent = LiveEvent<Boolean>()
    val displayInvalidStreetErrorLiveEvent: LiveData<Boolean> = _displayInvalidStreetErrorLiveEvent

    private val _displayInvalidBuildingNumberErrorLiveEvent = LiveEvent<Boolean>()
    val displayInvalidBuildingNumberErrorLiveEvent: LiveData<Boolean> = _displayInvalidBuildingNumberErrorLiveEvent

    fun saveUserProfile(
        name: String,
        surname: String,
        fatherName: String,
        phoneNumber: String,
        email: String,
        dateOfBirth: String,
        sex: Gender,
        district: String,
        city: String,
        street: String,
        houseNumber: String,
    ) {
        // The arguments follow validate's parameter order, not this method's: phoneNumber comes
        // before fatherName. The sex argument is never checked.
        if (validate(name, surname, phoneNumber, fatherName, email, district, city, street, houseNumber, dateOfBirth)) {
            viewModelScope.launch(Dispatchers.IO) {
                viewLoadingService.setLoadingState(true)
                // The stored user model supplies the id and the email in the request. The email
                // typed into the form is not sent.
                val userModel = userInfoRepository.getUserModel()

                // The first lambda of either handles failure and the second handles success. On
                // success the loading indicator stays on, because loadPermissions turns it off.
                updateUserInfoUseCase.invoke(
                    UpdateUserInfoUseCaseParams(
                        UpdateUserInfoRequest(
                            id = userModel.id,
                            firstName = name,
                            lastName = surname,
                            middleName = fatherName,
                            phoneNumber = phoneNumber,
                            birthDay = dateOfBirth,
                            sex = sex.ordinal,
                            address = AddressRequest(
                                region = district,
                                city = city,
                                street = street,
                                building = houseNumber,
                            ),
                            email = userModel.email
                        ),
                        userInfoRepository.getUserModel()
                    )
                ).either({
                    viewLoadingService.setLoadingState(false)
                    _updateUserInfoFailedLiveEvent.postValue(true)
                }, {
                    // This runs in a separate coroutine, so this one ends while permissions are
                    // still loading.
                    loadPermissions()
                })

            }
        }
    }

    /**
     * A permissions failure posts the same update-failed event as a failed update, so the UI
     * cannot tell the two apart. Both branches clear the loading indicator before they post.
     */
    internal fun loadPermissions() {
        viewModelScope.launch(Dispatchers.IO) {
            loadPermissionsUseCase.invoke(Unit).either({
                viewLoadingService.setLoadingState(false)
                _updateUserInfoFailedLiveEvent.postValue(true)
            }, {
                viewLoadingService.setLoadingState(false)
                _updateUserInfoSucceededLiveEvent.postValue(true)
            })
        }
    }

    /**
     * Checks run in a fixed order, surname first, and the first failure posts its event and
     * returns false. For example, an empty surname together with a 5-character phone posts only
     * the empty-surname event. Father name, district, city, street and house number are optional:
     * when empty they skip their check and pass.
     */
    private fun validate(
        name: String,
        surname: String,
        phoneNumber: String,
        fatherName: String,
        email: String,
        district: String,
        city: String,
        street: String,
        houseNumber: String,
        dateOfBirth: String,
    ): Boolean {

        if (surname.isEmpty()) {
            _displayEmptySurnameErrorLiveEvent.postValue(true)
        } else if (!ValidationHelper.validateName(surname)) {
            _displayInvalidSurnameErrorLiveEvent.postValue(true)
        } else if (name.isEmpty()) {
            _displayEmptyNameErrorLiveEvent.postValue(true)
        } else if (!ValidationHelper.validateName(name)) {
            _displayInvalidNameErrorLiveEvent.postValue(true)
        } else if (fatherName.isNotEmpty() && !ValidationHelper.validateName(fatherName)) {
            _displayInvalidFatherNameErrorLiveEvent.postValue(true)
        } else if (phoneNumber.isEmpty()) {
            _displayEmptyPhoneErrorLiveEvent.postValue(true)
        } else if (phoneNumber.length != Constants.LENGTH_OF_UA_PHONE_NUMBER) {
            _displayNotValidPhoneErrorLiveEvent.postValue(true)
        } else if (dateOfBirth.isEmpty()) {
            _displayNoDateSelectedErrorLiveEvent.postValue(true)
        } else if (district.isNotEmpty() && !ValidationHelper.validateSettlement(district)) {
            _displayInvalidDistrictErrorLiveEvent.postValue(true)
        } else if (city.isNotEmpty() && !ValidationHelper.validateSettlement(city)) {
            _displayInvalidCityErrorLiveEvent.postValue(true)
        } else if (street.isNotEmpty() && !ValidationHelper.validateStreet(street)) {
            _displayInvalidStreetErrorLiveEvent.postValue(true)
        } else if (houseNumber.isNotEmpty() && !ValidationHelper.validateBuildingNumber(houseNumber)) {
            _displayInvalidBuildingNumberErrorLiveEvent.postValue(true)
        } else {
            // This is reached only when no branch above matched, meaning no error event was
            // posted.
            return true
        }
        return false
    }

    /**
     * Only delegates to the auth controller. It leaves the loading state and the events untouched.
     */
    fun logOut() {
        authController.logOut()
    }

}
