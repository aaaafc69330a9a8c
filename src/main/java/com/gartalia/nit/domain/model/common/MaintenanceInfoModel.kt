/*
 * Holds the maintenance state that Gson reads from JSON under the names in each SerializedName.
 */
package com.gartalia.nit.domain.model.common

import com.google.gson.annotations.SerializedName

/**
 * unavailableTill stays a raw nullable string, and no date parsing happens here.
 */
data class MaintenanceInfoModel(
    @SerializedName("isMaintenanceModeActive")
    val isMaintenanceModeActive: Boolean,

    @SerializedName("unavailableTill")
    val unavailableTill: String?
)
