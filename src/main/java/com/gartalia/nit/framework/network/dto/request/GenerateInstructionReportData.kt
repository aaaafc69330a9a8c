/*
 * Names the class, schedule and teacher plus a description for an instruction report, with each
 * JSON key pinned by SerializedName.
 */
package com.gartalia.nit.framework.network.dto.request

import com.google.gson.annotations.SerializedName

data class GenerateInstructionReportData(
    @SerializedName("classId") val classId: String,
    @SerializedName("description") val description: String,
    @SerializedName("scheduleId") val scheduleId: String,
    @SerializedName("teacherId") val teacherId: String
)
