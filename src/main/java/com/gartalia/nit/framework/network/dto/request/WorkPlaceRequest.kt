/*
 * Holds nullable workplace details and converts them into the workplace type nested in UserModel.
 */
package com.gartalia.nit.framework.network.dto.request

import com.gartalia.nit.domain.model.user.UserModel

data class WorkPlaceRequest(
    var institutionName: String?,
    var address: String?,
    var position: String?,
    var phone: String?
) {

    fun toUserModelWorkPlace(): UserModel.WorkPlace {
        // The arguments are positional and not in field order: address, institutionName, phone,
        // position. Null values are passed through.
        return UserModel.WorkPlace(address, institutionName, phone, position)
    }
}
