/*
 * Gson-mapped instruction record with an optional attachment and date, an id, and flags for
 * whether the briefing was completed and listened to.
 */
package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName

data class InstructionRecordInfo(
    @SerializedName("attachment")
    val attachment: AttachmentResponse?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("id")
    val id: String,
    @SerializedName("wasBriefingCompleted")
    val wasBriefingCompleted: Boolean,
    @SerializedName("wasListened")
    val wasListened: Boolean
)
