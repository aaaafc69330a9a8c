/*
 * Declares the remote calls for the olympiad kit: fetching banner info for the given user info,
 * listing olympiads for children, validating a LiqPay payment and requesting a payment link.
 */
package com.gartalia.nit.data.kit

import com.gartalia.nit.framework.network.dto.request.GetPaymentLinkRequest
import com.gartalia.nit.framework.network.dto.request.OlympiadIdDataWrapper
import com.gartalia.nit.framework.network.dto.request.PaymentLinkResponse
import com.gartalia.nit.framework.network.dto.request.kit.KitUserInfoRequest
import com.gartalia.nit.framework.network.dto.response.kit.InfoAboutOlympiadsInfoItem
import com.gartalia.nit.framework.network.dto.response.kit.KitOlympiadInfo

import retrofit2.Response

interface KitRemoteDataSource {
    suspend fun loadBannerInfo(kitUserInfoRequest: KitUserInfoRequest): KitOlympiadInfo
    suspend fun loadOlympiadsForChildren(): ArrayList<InfoAboutOlympiadsInfoItem>
    /**
     * Returns the raw Retrofit Response, so callers must check its status themselves.
     */
    suspend fun validateLiqpay(data: OlympiadIdDataWrapper): Response<Unit>
    suspend fun getPaymentLink(data: GetPaymentLinkRequest): PaymentLinkResponse
}
