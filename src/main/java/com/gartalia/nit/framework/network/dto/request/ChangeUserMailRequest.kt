/*
 * Request body pairing a user id with a new email address.
 */
package com.gartalia.nit.framework.network.dto.request

import com.google.gson.annotations.SerializedName

data class ChangeUserMailRequest(
    @SerializedName("email") val email: String,
    @SerializedName("userId") val userId: String
)
