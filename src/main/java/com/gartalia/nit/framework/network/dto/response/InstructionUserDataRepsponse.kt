/*
 * Gson-mapped user data for instructions: name parts plus the full name as the server sends it, a
 * nullable transfer date, and the user id.
 */
package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName

data class InstructionUserDataRepsponse(
    @SerializedName("firstName") val firstName: String,
    @SerializedName("fullName") val fullName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("middleName") val middleName: String,
    @SerializedName("transferDate") val transferDate: String?,
    @SerializedName("userId") val userId: String
)
