/*
 * Links a schedule entry and a class to an optional attachment for an instruction record.
 */
package com.gartalia.nit.framework.network.dto.request

import com.google.gson.annotations.SerializedName

/**
 * requiredForStudents is a non-null Boolean, so it always has a value.
 */
data class CreateInstructionRecordRequest(
    @SerializedName("attachmentId") val attachmentId: String?,
    @SerializedName("classId") val classId: String,
    @SerializedName("requiredForStudents") val requiredForStudents: Boolean,
    @SerializedName("scheduleId") val scheduleId: String
)
