/*
 * Holds user profile fields for an update request, and every property is a nullable, mutable var.
 */
package com.gartalia.nit.framework.network.dto.request

import com.gartalia.nit.domain.model.user.UserModel
import java.util.ArrayList

/**
 * Callers must pass the first nine arguments, even if null, while the last six default to null and
 * four of them reuse UserModel's nested types.
 */
data class UpdateUserInfoRequest(
    var id: String?,
    var firstName: String?,
    var middleName: String?,
    var lastName: String?,
    var phoneNumber: String?,
    var birthDay: String?,
    var sex: Int?,
    var address: AddressRequest?,
    var email: String?,
    var workPlace: WorkPlaceRequest? = null,
    var parentId: String? = null,
    var subjects: ArrayList<UserModel.ShortSchoolInfo>? = null,
    var additionalInfo: UserModel.AdditionalInfo? = null,
    var droppedSchool: UserModel.DroppedSchool? = null,
    var personalFile: UserModel.PersonalFile? = null
)
