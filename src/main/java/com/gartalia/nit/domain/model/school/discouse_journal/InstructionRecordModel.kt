/*
 * Turns a network instruction-record response into a domain model. Record fields are copied
 * directly, and each response user check becomes a nested UserCheck. The name, transfer-date and
 * full-name fields of each UserCheck start empty, and they are vars so they can be set after
 * mapping.
 */
package com.gartalia.nit.domain.model.school.discouse_journal

import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.framework.network.dto.response.InstructionRecordInfoResponse

data class InstructionRecordModel(
    val attachment: FileInfo?,
    val classId: String,
    val id: String,
    val requiredForStudents: Boolean,
    val scheduleId: String,
    var userChecks: List<UserCheck>
) {
    companion object {
        fun fromResponse(response: InstructionRecordInfoResponse): InstructionRecordModel {
            return InstructionRecordModel(
                attachment = response.attachment,
                classId = response.classId,
                id = response.id,
                requiredForStudents = response.requiredForStudents,
                scheduleId = response.scheduleId,
                userChecks = response.userChecks.map {
                    // The unnamed arguments after userId fill name, middleName, secondNane,
                    // transferDate and userFullName in declaration order: three empty strings,
                    // null, then another empty string.
                    UserCheck(
                        briefingListened = it.briefingListened,
                        date = it.date,
                        teacherFullName = it.teacherFullName,
                        userId = it.userId,
                        "",
                        "",
                        "",
                        null,
                        ""
                    )
                }
            )
        }
    }

    data class UserCheck(
        val briefingListened: Boolean,
        val date: String?,
        val teacherFullName: String?,
        val userId: String?,
        var name: String,
        var middleName: String,
        var secondNane: String,
        var transferDate: String?,
        var userFullName: String
    )
}
