package com.gartalia.nit.framework.network.dto.request

import com.gartalia.nit.domain.model.school.FdsPositionType
import com.gartalia.nit.domain.model.school.SchoolStaffPosition
import com.gartalia.nit.domain.model.user.Subject
import com.gartalia.nit.domain.model.user.UserType

/**
 * One user an admin creates (a worker, or a child or parent of a children-with-parents request).
 * The forms fill it field by field, so every field is a var that starts empty.
 */
data class CreateUserAsAdminRequest(
    var type: UserType? = null,
    var formType: String? = null,
    var code: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var middleName: String? = null,
    var email: String? = null,
    var phoneNumber: String? = null,
    var birthDay: String? = null,
    var sex: Int? = null,
    var classId: String? = null,
    var existedClassId: String? = null,
    var subjects: ArrayList<Subject>? = null,
    var positions: ArrayList<SchoolStaffPosition> = arrayListOf(),
    var fdsPosition: FdsPositionType? = null,
    var fdsActive: Boolean? = null,
    var gpdActive: Boolean? = null
)
