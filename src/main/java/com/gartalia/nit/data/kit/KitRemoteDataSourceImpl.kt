/*
 * Implements the kit data source by passing each request straight to the KitAPI client from
 * BaseApiConnector, which is built with the supplied HeaderController. No method changes its input
 * or output, and exceptions thrown by the client reach the caller unchanged.
 */
package com.gartalia.nit.data.kit

import com.gartalia.nit.domain.contoller.HeaderController
import com.gartalia.nit.framework.network.Hosts
import com.gartalia.nit.framework.network.api.KitAPI
import com.gartalia.nit.framework.network.base.BaseApiConnector
import com.gartalia.nit.framework.network.dto.request.GetPaymentLinkRequest
import com.gartalia.nit.framework.network.dto.request.OlympiadIdDataWrapper
import com.gartalia.nit.framework.network.dto.request.PaymentLinkResponse
import com.gartalia.nit.framework.network.dto.request.kit.KitUserInfoRequest
import com.gartalia.nit.framework.network.dto.response.kit.InfoAboutOlympiadsInfoItem
import com.gartalia.nit.framework.network.dto.response.kit.KitOlympiadInfo

import retrofit2.Response

class KitRemoteDataSourceImpl(headerController: HeaderController) :
    BaseApiConnector<KitAPI>(KitAPI::class.java, headerController), KitRemoteDataSource {

    override suspend fun loadBannerInfo(kitUserInfoRequest: KitUserInfoRequest): KitOlympiadInfo {
        return apiClient.loadBannerInfo(kitUserInfoRequest)
    }

    override suspend fun loadOlympiadsForChildren(): ArrayList<InfoAboutOlympiadsInfoItem> {
        // Unlike the other calls, this one passes an explicit URL through Hosts.url, so changing
        // this endpoint means editing the string here.
        return apiClient.loadOlympiadsForChildren(
            Hosts.url("https://api.learning-platform.example/api/olympiads/check-accessible-olympiads-all")
        )
    }

    override suspend fun validateLiqpay(data: OlympiadIdDataWrapper): Response<Unit> {
        // The Response is returned without its status being checked.
        return apiClient.validateLiqpay(data)
    }

    override suspend fun getPaymentLink(data: GetPaymentLinkRequest): PaymentLinkResponse {
        return apiClient.getPaymentLink(data)
    }

}
