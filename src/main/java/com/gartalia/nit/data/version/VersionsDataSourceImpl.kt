/*
 * Implements VersionsDataSource by forwarding each call to the apiClient that BaseApiConnector
 * builds for VersionsAPI with the given HeaderController. Results pass through unchanged, and
 * nothing is caught, so any exception from a call reaches the caller.
 */
package com.gartalia.nit.data.version

import com.gartalia.nit.domain.contoller.HeaderController
import com.gartalia.nit.domain.model.common.MaintenanceInfoModel
import com.gartalia.nit.domain.model.common.WarningInfoModel
import com.gartalia.nit.framework.network.api.VersionsAPI
import com.gartalia.nit.framework.network.base.BaseApiConnector
import com.gartalia.nit.framework.network.dto.response.VersionsDataContainer

/**
 * The VersionsAPI type argument and class object make apiClient a VersionsAPI, whose methods the
 * overrides below call.
 */
internal class VersionsDataSourceImpl(headerController: HeaderController) :
    BaseApiConnector<VersionsAPI>(
        client = VersionsAPI::class.java,
        headerController=headerController
    ), VersionsDataSource {

    override suspend fun loadVersionsData(): VersionsDataContainer {
        return apiClient.loadVersionsData()
    }

    override suspend fun loadMaintenanceInfo(): MaintenanceInfoModel {
        return apiClient.loadMaintenanceInfo()
    }

    override suspend fun loadWarningInfo(): WarningInfoModel {
        return apiClient.loadWarningInfo()
    }
}
