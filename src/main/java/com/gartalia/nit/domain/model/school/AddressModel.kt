/*
 * Holds a school address in domain form, built from a network FullAddressResponse that the
 * companion factory copies field by field.
 */
package com.gartalia.nit.domain.model.school

import com.gartalia.nit.framework.network.dto.response.FullAddressResponse

data class AddressModel(
    val region: String?,
    val city: String?,
    val street: String?,
    val streetID: Any? = null,
    val regionID: String?,
    val cityID: String?,
    val building: String?,
    val postCode: Any? = null
) {
    companion object {
        /**
         * The response's postIndex becomes postCode, and nulls pass through unchanged; streetID
         * and postCode are typed Any? here and default to null only when built directly.
         */
        fun fromResponse(response: FullAddressResponse): AddressModel {
            return AddressModel(
                region = response.region,
                city = response.city,
                street = response.street,
                streetID = response.streetID,
                regionID = response.regionID,
                cityID = response.cityID,
                building = response.building,
                postCode = response.postIndex
            )
        }
    }
}
