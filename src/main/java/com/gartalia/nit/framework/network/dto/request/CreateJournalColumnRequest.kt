/*
 * Holds the fields needed to create or edit a journal column, and implements Serializable so one
 * instance can be passed around whole.
 */
package com.gartalia.nit.framework.network.dto.request

import com.gartalia.nit.domain.model.school.JournalDayType

import java.io.Serializable

/**
 * The name, fullName and isEdit fields are var, so they can change after construction; columnId
 * and isEdit may be omitted and take their defaults.
 */
data class CreateJournalColumnRequest(
    val scheduleId: String,
    val classId: String,
    val subject: String,
    val groupId: String?,
    val columnId: String = "",
    val columnType: JournalDayType,
    var name: String?,
    var fullName: String?,
    val useInAverageCounting: Boolean,
    val date: String,
    val teacherId: String?,
    var isEdit: Boolean = false,
    val index: Int
) : Serializable
