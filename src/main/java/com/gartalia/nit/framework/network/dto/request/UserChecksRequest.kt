/*
 * Gson turns this into a JSON object with a "users" array. Each entry has a required userId and a
 * date that may be null.
 */
package com.gartalia.nit.framework.network.dto.request

import com.google.gson.annotations.SerializedName

data class UserChecksRequest(
    @SerializedName("users") val users: List<UserCheck>
) {
    data class UserCheck(
        @SerializedName("date") val date: String?,
        @SerializedName("userId") val userId: String
    )
}
