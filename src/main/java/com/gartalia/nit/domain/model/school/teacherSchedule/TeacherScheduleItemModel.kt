/*
 * Holds one teacher-schedule entry as a domain value, built from a network response by a factory
 * that copies its fields and takes the lesson's start and end times as separate arguments.
 */
package com.gartalia.nit.domain.model.school.teacherSchedule

import com.gartalia.nit.framework.network.dto.response.TeacherScheduleItemResponse

data class TeacherScheduleItemModel(
    val academicYearId: String,
    val averageColumnId: Any?,

    val averageMarkSettings: Any?,
    val classGroupId: Any?,
    val classGroupName: Int?,
    val classId: String,
    val classLetter: String,
    val className: String,
    val classNumber: String,
    val classroom: Any?,
    val date: String,
    val fullName: Any?,
    val id: String,
    val journalId: String,
    val journalTeacherId: String,
    val lesson: Double,
    val name: Any?,
    val scheduleId: String,
    val subject: String,
    val isFds: Boolean?,
    val teacherId: Any?,
    val type: Int,

    var timeFrom: String?,
    var timeTo: String?,
    val journalTeacherShortName: String?
) {
    companion object {
        /**
         * Arguments are passed by position, so their order must match the constructor exactly;
         * many neighbouring fields are Strings, so a swapped pair would still compile but fill the
         * wrong properties. Every field comes from the response except timeFrom and timeTo, which
         * come from the from and to arguments and may be null.
         */
        fun fromResponse(
            response: TeacherScheduleItemResponse,
            from: String?,
            to: String?
        ) = TeacherScheduleItemModel(
            response.academicYearId,
            response.averageColumnId,

            response.averageMarkSettings,
            response.classGroupId,
            response.classGroupName,
            response.classId,
            response.classLetter,
            response.className,
            response.classNumber,
            response.classroom,
            response.date,
            response.fullName,
            response.id,
            response.journalId,
            response.journalTeacherId,
            response.lesson,
            response.name,
            response.scheduleId,
            response.subject,
            response.isFds,
            response.teacherId,
            response.type,

            from,
            to,
            response.journalTeacherShortName
        )
    }
}
