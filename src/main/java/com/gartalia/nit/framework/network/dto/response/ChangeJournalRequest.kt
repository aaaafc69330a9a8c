/*
 * Describes one journal change: the class, subject, pupil and teacher, the column and change type,
 * and the mark before and after.
 */
package com.gartalia.nit.framework.network.dto.response

import com.gartalia.nit.domain.model.school.JournalDayType

/**
 * oldMark and newMark are nullable, as are comment and day, and createdAt stays a raw string.
 */
data class ChangeJournalRequest(
    val classId: String,
    val subject: String,
    val comment: String?,
    val userId: String,
    val userFullName: String,
    val teacherFullName: String,
    val teacherId: String,
    val columnType: JournalDayType,
    val changeType: JournalChangeType,
    val oldMark: JournalPageResponse.Mark?,
    val newMark: JournalPageResponse.Mark?,
    val createdAt: String,
    val day: String?,
)
