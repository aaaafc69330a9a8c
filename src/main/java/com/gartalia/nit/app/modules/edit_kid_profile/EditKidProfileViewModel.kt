/*
 * Validates and submits edits to a child's profile, and uploads or deletes the child's photo.
 * editKidInfo first runs validate on the caller's thread, which reports problems through
 * displayError and three one-shot events. Only when validate returns true does it start a
 * background request, and its outcome arrives as either the failed event or the succeeded event
 * carrying an updated UserModel. Each of the three requests switches the shared loading state on
 * before calling its use case and off in both outcomes. The photo methods post no success event
 * and instead change the passed kid object in place.
 */
package com.gartalia.nit.app.modules.edit_kid_profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.gartalia.nit.app.config.Constants
import com.gartalia.nit.app.modules.profile.edit.EditProfileViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.app.utils.ValidationHelper
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.domain.model.user.Gender
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.use_case.child.DeleteKidPhotoUseCase
import com.gartalia.nit.domain.use_case.child.UpdateKidInfoUseCase
import com.gartalia.nit.domain.use_case.child.UpdateKidPhotoUseCase
import com.gartalia.nit.framework.network.dto.request.AddressRequest
import com.gartalia.nit.framework.network.dto.request.ChangeKidPhotoRequest
import com.gartalia.nit.framework.network.dto.request.UpdateUserInfoRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * The single ViewLoadingService is shared by all three requests, so overlapping requests toggle
 * the same loading flag.
 */
class EditKidProfileViewModel(
    private val viewLoadingService: ViewLoadingService,
    private val updateKidInfoUseCase: UpdateKidInfoUseCase,
    private val updateKidPhotoUseCase: UpdateKidPhotoUseCase,
    private val deleteKidPhotoUseCase: DeleteKidPhotoUseCase,
    private val userInfoRepository: UserInfoRepository,
) : ViewModel() {

    /**
     * Each failing check in validate overwrites this value, so after one pass it holds only the
     * last failure. For example, a blank first name plus a wrong-length phone leaves
     * PHONE_NOT_VALID. Because it is set with value rather than postValue, validate must run on
     * the main thread.
     */
    private val _displayError = MutableLiveData<EditProfileViewModel.FieldError>()
    val displayError: LiveData<EditProfileViewModel.FieldError> = _displayError

    /**
     * The LiveEvent fields deliver each posted value to observers once, unlike displayError, which
     * keeps and re-delivers its last value.
     */
    private val _displayEmptyEmailErrorLiveEvent = LiveEvent<Boolean>()
    val displayEmptyEmailErrorLiveEvent: LiveData<Boolean> = _displayEmptyEmailErrorLiveEvent

    private val _displayNotValidEmailErrorLiveEvent = LiveEvent<Boolean>()
    val displayNotValidEmailErrorLiveEvent: LiveData<Boolean> = _displayNotValidEmailErrorLiveEvent

    private val _displayNoDateSelectedErrorLiveEvent = LiveEvent<Boolean>()
    val displayNoDateSelectedErrorLiveEvent: LiveData<Boolean> = _displayNoDateSelectedErrorLiveEvent

    /**
     * This event is shared by editKidInfo, deleteUserPhoto and updateProfilePhoto, so an observer
     * cannot tell which request failed.
     */
    private val _editChildRequestFailedLiveEvent = LiveEvent<Boolean>()
    val editChildRequestFailedLiveEvent: LiveData<Boolean> = _editChildRequestFailedLiveEvent

    private val _editChildRequestSucceededLiveEvent = LiveEvent<UserModel>()
    val editChildRequestSucceededLiveEvent: LiveData<UserModel> = _editChildRequestSucceededLiveEvent

    fun editKidInfo(
        kid: UserModel,
        surname: String,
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
        hobbies: String,
    ) {
        // Validation runs synchronously before any coroutine is launched, so nothing is sent when
        // it returns false.
        if (validate(
                lastName = surname,
                firstName = name,
                middleName = fatherName,
                phoneNumber = phoneNumber,
                email = email,
                birthDay = birthDay,
                region = district,
                city = city,
                street = street,
                building = houseNumber,
            )
        ) {
            // Work runs on Dispatchers.IO, which is why results are delivered with postValue
            // instead of setting value.
            viewModelScope.launch(Dispatchers.IO) {
                viewLoadingService.setLoadingState(true)
                // Country is not editable on this screen, so it is carried over from the existing
                // kid.
                val addressRequest = AddressRequest(
                    region = district,
                    city = city,
                    street = street,
                    building = houseNumber,
                    country = kid.address.country,
                )
                // Copying keeps every other additionalInfo field and replaces only individuality
                // and interests.
                val updateAdditionalInfo = kid.additionalInfo.copy(
                    individuality = childSpecialties,
                    interests = hobbies,
                )
                // The request mixes edited fields with unchanged ones taken from kid
                // (droppedSchool, personalFile, and subjects from shortSchoolInfos). Sex is sent
                // as the Gender ordinal, so reordering the enum constants changes the number sent.
                // parentId is read from the repository's current user.
                updateKidInfoUseCase.invoke(
                    UpdateUserInfoRequest(
                        id = kid.id,
                        address = addressRequest,
                        birthDay = birthDay,
                        firstName = name,
                        middleName = fatherName,
                        lastName = surname,
                        sex = sex.ordinal,
                        phoneNumber = phoneNumber,
                        additionalInfo = updateAdditionalInfo,
                        email = email,
                        parentId = userInfoRepository.getUserModel().id,
                        droppedSchool = kid.droppedSchool,
                        personalFile = kid.personalFile,
                        subjects = kid.shortSchoolInfos
                    )
                ).either(
                    {
                        _editChildRequestFailedLiveEvent.postValue(true)
                        viewLoadingService.setLoadingState(false)
                    },
                    {
                        // On success the local model is rebuilt from the same inputs that were
                        // sent, rather than read back from the response.
                        val address = UserModel.Address(
                            country = kid.address.country,
                            building = houseNumber,
                            region = district,
                            city = city,
                            street = street
                        )
                        // For example, surname "Шевченко", name "Тарас" and fatherName
                        // "Григорович" give "Шевченко Тарас Григорович". An empty fatherName
                        // leaves a trailing space.
                        val fullName = "$surname $name $fatherName"
                        val newKid = kid.copy(
                            firstName = name,
                            middleName = fatherName,
                            lastName = surname,
                            email = email,
                            phoneNumber = phoneNumber,
                            birthDay = birthDay,
                            sex = sex,
                            fullName = fullName,
                            address = address,
                            additionalInfo = updateAdditionalInfo,
                        )
                        _editChildRequestSucceededLiveEvent.postValue(newKid)
                        viewLoadingService.setLoadingState(false)
                    }
                )
            }
        }
    }

    /**
     * A null input returns false. The whole text must consist of one or more parts, each an
     * uppercase Cyrillic letter followed by at least one lowercase Cyrillic letter, hyphen,
     * apostrophe or double quote, optionally followed by a space, '|' or hyphen. So "Ян" and
     * "Анна-Марія" match, while "Я" and "ян" fail.
     */
    fun validateNameField(text: String?): Boolean {
        return if (text != null) "(([А-ЯЄІЇҐ][а-яєіїґ\\-'\\\"]+[ |-]?)+)".toRegex()
            .matches(text) else false
    }


    /**
     * Returns true only when every checked field passes.
     */
    private fun validate(
        lastName: String,
        firstName: String,
        middleName: String?,
        phoneNumber: String,
        email: String,
        birthDay: String,
        region: String,
        city: String,
        street: String,
        building: String,
    ): Boolean {
        // Every check runs even after an earlier failure; isValid only ever flips from true to
        // false.
        var isValid = true
        // First and last name use the same ladder: blank gives an empty error, otherwise a pattern
        // failure gives an invalid error, otherwise a length above MAX_NAME_LEN gives a too-long
        // error. The empty middle branch is the passing case.
        if (firstName.isBlank()) {
            isValid = false
            _displayError.value = EditProfileViewModel.FieldError.NAME_IS_EMPTY
        } else {
            if (!validateNameField(firstName)) {
                isValid = false
                _displayError.value = EditProfileViewModel.FieldError.NAME_IS_INVALID
            } else if (firstName.length <= Constants.MAX_NAME_LEN) {
            } else {
                _displayError.value = EditProfileViewModel.FieldError.NAME_TO_LONG
                isValid = false
            }
        }
        if (lastName.isBlank()) {
            isValid = false
            _displayError.value = EditProfileViewModel.FieldError.SURNAME_IS_EMPTY
        } else {
            if (!validateNameField(lastName)) {
                isValid = false
                _displayError.value = EditProfileViewModel.FieldError.SURNAME_IS_INVALID
            } else if (lastName.length <= Constants.MAX_NAME_LEN) {
            } else {
                _displayError.value = EditProfileViewModel.FieldError.SURNAME_TO_LONG
                isValid = false
            }
        }
        // The middle name is optional: null or blank skips both its checks.
        if (!middleName.isNullOrBlank() && !validateNameField(middleName)) {
            isValid = false
            _displayError.value = EditProfileViewModel.FieldError.FATHER_NAME_IS_INVALID
        } else if (!middleName.isNullOrBlank() && middleName.length > Constants.MAX_NAME_LEN) {
            _displayError.value = EditProfileViewModel.FieldError.FATHER_NAME_TO_LONG
            isValid = false
        }
        // Phone is optional, and only its length is compared with the constant; its characters are
        // not checked.
        if (phoneNumber.isNotBlank() && phoneNumber.length != Constants.LENGTH_OF_UA_PHONE_NUMBER) {
            isValid = false
            _displayError.value = EditProfileViewModel.FieldError.PHONE_NOT_VALID
        }
        Timber.d("---------4----------")
        // Region and city use the name pattern but also allow a period after the capital, and
        // require one extra non-whitespace character at the end. A value therefore needs at least
        // three characters: "Ки" fails and "Київ" passes.
        if (!(region.isBlank()) && !("^(([А-ЯЄІЇҐ][а-яєіїґ\\-'\\\".]+[ |-]?)+)[^\\s]".toRegex()
                .matches(region))
        ) {
            isValid = false
            _displayError.value = EditProfileViewModel.FieldError.REGION_IS_INVALID
        } else if (!(region.isBlank()) && region.length > Constants.MAX_PLACE_OF_LIVING_SYMBOLS) {
            _displayError.value = EditProfileViewModel.FieldError.REGION_TO_LONG
            isValid = false
        }
        if (!city.isBlank() && !("^(([А-ЯЄІЇҐ][а-яєіїґ\\-'\\\".]+[ |-]?)+)[^\\s]".toRegex()
                .matches(city))
        ) {
            isValid = false
            _displayError.value = EditProfileViewModel.FieldError.CITY_IS_INVALID
        } else if (!city.isBlank() && city.length > Constants.MAX_PLACE_OF_LIVING_SYMBOLS) {
            _displayError.value = EditProfileViewModel.FieldError.CITY_TO_LONG
            isValid = false
        }
        // Each street segment must start with an uppercase Cyrillic letter or a digit 1–9, so a
        // segment starting with 0 fails. The string must end with two characters, the first not a
        // space and the second not whitespace.
        if (!street.isBlank() && !("^(([А-ЯЄІЇҐ]|[1-9])[а-яєіїґ0-9\\-'\\\"\\/]*(?![А-Я])[ |-|.]{0,1})+[^ ][^\\s]".toRegex()
                .matches(street))
        ) {
            isValid = false
            _displayError.value = EditProfileViewModel.FieldError.STREET_IS_INVALID
        } else if (!street.isBlank() && street.length > Constants.MAX_PLACE_OF_LIVING_SYMBOLS) {
            _displayError.value = EditProfileViewModel.FieldError.STREET_TO_LONG
            isValid = false
        }
        // [А-я] spans the basic Cyrillic range from А to я; the Ukrainian letters outside it are
        // listed separately. Units may be joined by hyphen, slash, period, a space, or the listed
        // single and doubled quote marks.
        if (!building.isBlank() && !("^[А-яЇїІіЄєҐґ0-9\\-'\\\"]{1,}(-?’?‘?\\.?/?[А-яЇїІіЄєҐґ0-9\\-'\\\"]|’’[А-яЇїІіЄєҐґ0-9\\-'\\\"]|‘‘[А-яЇїІіЄєҐґ0-9\\-'\\\"]| [А-яЇїІіЄєҐґ0-9\\-'\\\"]){0,}".toRegex()
                .matches(building))
        ) {
            isValid = false
            _displayError.value = EditProfileViewModel.FieldError.HOUSE_NUMBER_IS_INVALID
        } else if (!building.isBlank() && building.length > Constants.MAX_BUILDING_NUMBER_SYMBOLS) {
            _displayError.value = EditProfileViewModel.FieldError.HOUSE_NUMBER_TO_LONG
            isValid = false
        }

        //validate email
        if (email.isNullOrEmpty()) {
            _displayEmptyEmailErrorLiveEvent.postValue(true)
        } else if (!ValidationHelper.isEmailValid(email)) {
            _displayNotValidEmailErrorLiveEvent.postValue(true)
        } else if (birthDay.isNullOrEmpty()) {
            _displayNoDateSelectedErrorLiveEvent.postValue(true)
        } else {
            return isValid
        }
        return false
    }

    /**
     * Deletes the photo by kid id on Dispatchers.IO, so the kid object is changed from a
     * background thread.
     */
    fun deleteUserPhoto(kid: UserModel) {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            deleteKidPhotoUseCase.invoke(kid.id).either(
                {
                    _editChildRequestFailedLiveEvent.postValue(true)
                    viewLoadingService.setLoadingState(false)
                },
                {
                    // On success the caller's kid object is changed in place; no event is posted,
                    // so the screen must read profileImage from its own reference. On failure the
                    // request-failed event is posted and the loading state is cleared.
                    kid.profileImage = null
                    viewLoadingService.setLoadingState(false)
                }
            )
        }
    }

    /**
     * Uploads the given FileInfo for this kid. On success the returned value replaces
     * kid.profileImage in place and no success event is posted, so the screen reads the new image
     * the same way as after deleteUserPhoto.
     */
    fun updateProfilePhoto(uri: FileInfo, kid: UserModel) {
        viewModelScope.launch(Dispatchers.IO) {
            viewLoadingService.setLoadingState(true)
            updateKidPhotoUseCase.invoke(
                ChangeKidPhotoRequest(
                    file = uri,
                    kidId = kid.id
                )
            ).either(
                {
                    _editChildRequestFailedLiveEvent.postValue(true)
                    viewLoadingService.setLoadingState(false)
                },
                {
                    kid.profileImage = it
                    viewLoadingService.setLoadingState(false)
                }
            )
        }
    }
}
