/*
 * Schedule for a from–to span in one semester; daySchedules may be null.
 */
package com.gartalia.nit.framework.network.dto.response

data class ScheduleResponse(
    val id: String,
    val from: String,
    val to: String,
    val semester: Int,
    val academicYearId: String,
    val daySchedules: ArrayList<ScheduledLesson>?
)
