/*
 * Suspending contract for fetching versions data, maintenance info and warning info, so each call
 * must run inside a coroutine.
 */
package com.gartalia.nit.data.version

import com.gartalia.nit.domain.model.common.MaintenanceInfoModel
import com.gartalia.nit.domain.model.common.WarningInfoModel
import com.gartalia.nit.framework.network.dto.response.VersionsDataContainer

interface VersionsDataSource {
    suspend fun loadVersionsData(): VersionsDataContainer
    suspend fun loadMaintenanceInfo(): MaintenanceInfoModel
    suspend fun loadWarningInfo(): WarningInfoModel
}
