/*
 * Carries a journal day's id and type, with name and fullName allowed to be null.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.domain.model.school.JournalDayType

data class EditJournalDayParams(
    val dayId: String,
    val dayType: JournalDayType,
    val name: String?,
    val fullName: String?,
)
