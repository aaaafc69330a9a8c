/*
 * Describes one diary day: its subjects, date and weekday number, plus a day-off flag, type and
 * optional range.
 */
package com.gartalia.nit.framework.network.dto.response

import java.io.Serializable
import java.util.ArrayList

data class DiaryResponse(
    val isDayOff: Boolean,
    val dayOffType: HolidayType,
    val dayOffFrom: String?,
    val dayOffTo: String?,
    val subjects: ArrayList<DiarySubject>,
    val date: String,
    val dayOfWeek: Int
) : Serializable
