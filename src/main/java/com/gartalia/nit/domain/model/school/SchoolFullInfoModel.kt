/*
 * Turns a school's full network response into a domain model. fromResponse copies the plain fields
 * straight across and hands the address, the contact and each administration entry to that type's
 * own fromResponse. profileImage is the only property declared with var, so it can be reassigned
 * after the model is built.
 */
package com.gartalia.nit.domain.model.school

import com.gartalia.nit.framework.network.dto.response.SchoolFullInfoResponse

data class SchoolFullInfoModel(
    val schoolId: String?,
    val fullName: String?,
    val name: String?,
    var profileImage: String? = null,
    val type: SchoolType,
    val legalForm: SchoolLegalForm,
    val address: AddressModel?,
    val contact: ContactsModel?,
    val administration: List<AdministrationItemModel>?
){
    companion object {
        /**
         * The constructor arguments are positional, so their order must match the constructor's
         * parameters. The response's id becomes schoolId.
         */
        fun fromResponse(response: SchoolFullInfoResponse): SchoolFullInfoModel {
            return response.run {
                SchoolFullInfoModel(
                    id,
                    fullName,
                    name,
                    profileImage,
                    type,
                    legalForm,
                    AddressModel.fromResponse(address),
                    ContactsModel.fromResponse(contact),
                    administration.map { AdministrationItemModel.fromResponse(it) }
                )
            }
        }
    }
}
