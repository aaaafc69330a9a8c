/*
 * Turns an administration entry from the network response into a domain model with a name and a
 * numeric role.
 */
package com.gartalia.nit.domain.model.school

import com.gartalia.nit.framework.network.dto.response.AdministrationItemResponse

data class AdministrationItemModel(
    val fullName: String?,
    val role: Long?
) {
    companion object {
        /**
         * Copies both nullable values as they are, so nulls stay null.
         */
        fun fromResponse(response: AdministrationItemResponse): AdministrationItemModel {
            return AdministrationItemModel(
                fullName = response.fullName,
                role = response.role
            )
        }
    }
}
