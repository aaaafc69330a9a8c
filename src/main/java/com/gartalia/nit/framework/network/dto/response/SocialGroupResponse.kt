/*
 * Gson fills this from a social group entry's JSON keys type, from and to.
 */
package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName

data class SocialGroupResponse(
    @SerializedName("type")
    val type: Int,

    @SerializedName("from")
    val from: String?,

    @SerializedName("to")
    val to: String?,
)
