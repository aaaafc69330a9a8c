/*
 * Nullable address fields, where country defaults to null, that convert into the domain user
 * address model.
 */
package com.gartalia.nit.framework.network.dto.request

import com.gartalia.nit.domain.model.user.UserModel

data class AddressRequest(
    var region: String?,
    var city: String?,
    var street: String?,
    var building: String?,
    var country: String? = null
) {
    /**
     * Arguments are passed by position in the model's order, with building first, so reordering
     * either constructor silently swaps values.
     */
    fun toUserModelAddress(): UserModel.Address = UserModel.Address(building, city, country, region, street)
}
