/*
 * Declares the Retrofit calls for app-version data, the warning notice and maintenance status. The
 * maintenance call has an absolute @Url default, so it goes to a separate status host instead of
 * the base URL.
 */
package com.gartalia.nit.framework.network.api

import com.gartalia.nit.domain.model.common.MaintenanceInfoModel
import com.gartalia.nit.domain.model.common.WarningInfoModel
import com.gartalia.nit.framework.network.Hosts
import com.gartalia.nit.framework.network.dto.response.VersionsDataContainer

import retrofit2.http.GET
import retrofit2.http.Url

interface VersionsAPI {

    @GET("/api/v1/mobile/versions")
    suspend fun loadVersionsData(): VersionsDataContainer

    @GET("/api/v1/warning")
    suspend fun loadWarningInfo(): WarningInfoModel

    @GET
    suspend fun loadMaintenanceInfo(
        @Url url: String = Hosts.url("https://status.sample-edu.example/api/v1/maintenance"),
    ): MaintenanceInfoModel
}
