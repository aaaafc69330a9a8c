/*
 * Declares calls for olympiad availability and olympiad listings, plus payment: building a payment
 * link and validating a payment for an olympiad.
 */
package com.gartalia.nit.framework.network.api

import com.gartalia.nit.framework.network.dto.request.GetPaymentLinkRequest
import com.gartalia.nit.framework.network.dto.request.OlympiadIdDataWrapper
import com.gartalia.nit.framework.network.dto.request.PaymentLinkResponse
import com.gartalia.nit.framework.network.dto.request.kit.KitUserInfoRequest
import com.gartalia.nit.framework.network.dto.response.kit.InfoAboutOlympiadsInfoItem
import com.gartalia.nit.framework.network.dto.response.kit.KitOlympiadInfo

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface KitAPI {
    @POST("/api/olympiads/check-available-olympiads")
    suspend fun loadBannerInfo(
        @Body kitUserInfoRequest: KitUserInfoRequest
    ): KitOlympiadInfo
    @POST("/api/payment/liqpay")
    suspend fun getPaymentLink(
        @Body data: GetPaymentLinkRequest
    ): PaymentLinkResponse
    /**
     * The caller supplies the full request URL, which replaces the base URL, and the reply is
     * parsed as a top-level array.
     */
    @GET
    suspend fun loadOlympiadsForChildren(
        @Url url: String
    ): ArrayList<InfoAboutOlympiadsInfoItem>
    /**
     * Only the status matters here. Callers read it from the Response, since a non-2xx reply does
     * not throw.
     */
    @POST("/api/payment/validate")
    suspend fun validateLiqpay(
        @Body data: OlympiadIdDataWrapper
    ): Response<Unit>
}
