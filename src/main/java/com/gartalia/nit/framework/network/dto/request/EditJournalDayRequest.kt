/*
 * Describes an edit to a journal day column; both name fields may be null, and averaging defaults
 * off.
 */
package com.gartalia.nit.framework.network.dto.request

import com.gartalia.nit.domain.model.school.JournalDayType

data class EditJournalDayRequest(
    val columnType: JournalDayType,
    val name: String?,
    val fullName: String?,
    val useInAverageCounting: Boolean = false

)
