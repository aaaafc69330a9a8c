/*
 * Holds a school's optional phone number, email and web site, copied one to one from a
 * ContactsResponse by fromResponse; any of them may be null.
 */
package com.gartalia.nit.domain.model.school

import com.gartalia.nit.framework.network.dto.response.ContactsResponse

data class ContactsModel(
    val phoneNumber: String?,
    val email: String?,
    val webSite: String?,
) {
    companion object {
        fun fromResponse(response: ContactsResponse) =
            ContactsModel(
                phoneNumber = response.phoneNumber,
                email = response.email,
                webSite = response.webSite,
            )
    }
}
