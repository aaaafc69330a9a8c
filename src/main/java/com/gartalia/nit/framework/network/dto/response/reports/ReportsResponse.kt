/*
 * Gson deserialization target for one report, mapping JSON keys to properties through
 * @SerializedName and reading state straight into the domain ReportState type.
 */
package com.gartalia.nit.framework.network.dto.response.reports

import com.google.gson.annotations.SerializedName
import com.gartalia.nit.domain.model.reports.ReportState

/**
 * The JSON key "title" fills the name property. Only attachment, errorMessage and name are
 * declared nullable.
 */
data class ReportsResponse(
    @SerializedName("attachment") val attachment: Attachment?,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("description") val description: String,
    @SerializedName("errorMessage") val errorMessage: String?,
    @SerializedName("id") val id: String,
    @SerializedName("title") val name: String?,
    @SerializedName("reportType") val reportType: Int,
    @SerializedName("state") val state: ReportState
) {
    /**
     * Every attachment field is nullable, so a partially filled attachment object is accepted.
     */
    data class Attachment(
        @SerializedName("fileName") val fileName: String?,
        @SerializedName("filePath") val filePath: String?,
        @SerializedName("id") val id: String?
    )
}
