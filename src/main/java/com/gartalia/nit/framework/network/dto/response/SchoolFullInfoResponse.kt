/*
 * Gson model of a school's full profile, with type and legal form read straight into domain model
 * types and address, contacts and administration kept as nested response objects.
 */
package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName
import com.gartalia.nit.domain.model.school.SchoolLegalForm
import com.gartalia.nit.domain.model.school.SchoolType

/**
 * Only profileImage is nullable, and only it has a default; Gson does not enforce Kotlin
 * nullability on the other fields.
 */
data class SchoolFullInfoResponse(
    @SerializedName("id") val id: String,
    @SerializedName("fullName") val fullName: String,
    @SerializedName("name") val name: String,
    @SerializedName("profileImage")val profileImage : String? = null,
    @SerializedName("type") val type: SchoolType,
    @SerializedName("legalForm") val legalForm: SchoolLegalForm,
    @SerializedName("address") val address: FullAddressResponse,
    @SerializedName("contact") val contact: ContactsResponse,
    @SerializedName("administration") val administration: List<AdministrationItemResponse>
)
