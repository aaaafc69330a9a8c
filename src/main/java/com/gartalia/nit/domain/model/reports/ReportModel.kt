/*
 * Immutable report record tying an attached file and its text to a processing state, type and
 * optional error.
 */
package com.gartalia.nit.domain.model.reports

import com.gartalia.nit.domain.model.user.FileInfo

data class ReportModel(
    val file: FileInfo,
    val fileDescription: String,
    val fileTitle: String,
    val state: ReportState,
    val reportType: Int,
    val reportId: String,
    val createdAt: String,
    val errorMessage: String?
)
