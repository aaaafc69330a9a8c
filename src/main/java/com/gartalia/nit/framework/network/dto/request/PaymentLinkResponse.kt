/*
 * Gson-mapped payment link reply with data, signature and url strings, each declared non-null.
 */
package com.gartalia.nit.framework.network.dto.request

import com.google.gson.annotations.SerializedName

data class PaymentLinkResponse(
    @SerializedName("data")
    val data: String,
    @SerializedName("signature")
    val signature: String,
    @SerializedName("url")
    val url: String
)
