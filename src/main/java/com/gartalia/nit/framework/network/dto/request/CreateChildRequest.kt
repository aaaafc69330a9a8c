/*
 * Collects a new child's profile, contact, address and extra details under parentId; Gson still
 * writes the private isChild field, true by default.
 */
package com.gartalia.nit.framework.network.dto.request

data class CreateChildRequest(
    val firstName: String,
    val lastName: String,
    val middleName: String,
    val email: String,
    val sex: Int,
    val birthDay: String,
    val phoneNumber: String,
    val parentId: String,
    val addressRequest: AddressRequest,
    val additionalInfo: AdditionalChildInfo,
    private val isChild: Boolean = true
)
