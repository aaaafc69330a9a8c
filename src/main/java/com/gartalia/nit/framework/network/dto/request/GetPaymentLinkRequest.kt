/*
 * Gathers olympiad details, a referral code and a user name to request a payment link; every field
 * is nullable, so any may be left unset.
 */
package com.gartalia.nit.framework.network.dto.request

import com.google.gson.annotations.SerializedName

data class GetPaymentLinkRequest(
    @SerializedName("olympId") val olympId: String?,
    @SerializedName("olympiadName") val olympiadName: String?,
    @SerializedName("olympiadSubject") val olympiadSubject: String?,
    @SerializedName("referableCode") val referableCode: String?,
    @SerializedName("userName") val userName: String?
)
