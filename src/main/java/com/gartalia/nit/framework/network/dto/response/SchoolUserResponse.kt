/*
 * Wraps a list of users, with Gson mapping the JSON keys data and total onto the fields.
 */
package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName
import com.gartalia.nit.framework.network.dto.UserResponse

data class SchoolUserResponse(
    @SerializedName("data")
    val data: List<UserResponse>,
    @SerializedName("total")
    val total: Long,
)
