/*
 * Gson-mapped instruction record for a class and schedule entry, with an optional domain FileInfo
 * attachment, a flag for whether students must take it, and per-user checks.
 */
package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName
import com.gartalia.nit.domain.model.user.FileInfo

data class InstructionRecordInfoResponse(
    @SerializedName("attachment")
    val attachment: FileInfo?,
    @SerializedName("classId")
    val classId: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("requiredForStudents")
    val requiredForStudents: Boolean,
    @SerializedName("scheduleId")
    val scheduleId: String,
    @SerializedName("userChecks")
    val userChecks: List<UserCheck>
){
     /**
      * Check of one user; date and teacher name may be null, while userId and the listened flag
      * may not.
      */
     data class UserCheck(
        @SerializedName("briefingListened")
        val briefingListened: Boolean,
        @SerializedName("date")
        val date: String?,
        @SerializedName("teacherFullName")
        val teacherFullName: String?,
        @SerializedName("userId")
        val userId: String
    )
}
