/*
 * Holds the identifiers, names and type of a thematic journal column, plus an optional index, date
 * and average-column link, and is Serializable.
 */
package com.gartalia.nit.framework.network.dto.request

import com.gartalia.nit.domain.model.school.JournalDayType

import java.io.Serializable

/**
 * Only averageMarkSettings has a default, so callers must still pass index, date and
 * averageColumnId explicitly, even as null.
 */
data class CreateThematicJournalColumnRequest(
    val name: String,
    val fullName: String,
    val classId: String,
    val subject: String,
    val columnId: String,
    val scheduleId: String,
    val groupId: String,
    val columnType: JournalDayType,
    val index: Int?,
    val date: String?,
    val averageColumnId: String?,
    val averageMarkSettings: AverageMarkSettings? = null,
) : Serializable
