/*
 * Gson fills these fields from the JSON keys fullName and role, and reads role as a Long.
 */
package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName

data class AdministrationItemResponse(
    @SerializedName("fullName")
    val fullName: String,

    @SerializedName("role")
    val role: Long
)
