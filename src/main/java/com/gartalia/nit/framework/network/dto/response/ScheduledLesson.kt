/*
 * Carries one scheduled lesson slot, identified by day and lesson number, from a network response.
 */
package com.gartalia.nit.framework.network.dto.response

/**
 * Teacher, teacherId and both class group fields may be null; every other field is declared
 * non-null.
 */
data class ScheduledLesson(
    val id: String,
    val scheduleId: String,
    val lesson: Int,
    val day: Day,
    val teacher: Teacher?,

    val classId: String,
    val className: String,
    val classGroupId: String?,
    val classGroupName: String?,

    val subject: String,
    val lessonType: LessonType,
    val teacherId: String?
)
