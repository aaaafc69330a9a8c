/*
 * Carries a string date range plus optional general schedule data. No validation is done here.
 */
package com.gartalia.nit.domain.use_case.schedule

import com.gartalia.nit.domain.model.school.teacherSchedule.ScheduleGeneralDataModel

data class LoadScheduleParams(
    val dateFrom: String,
    val dateTo: String,
    val generalDataModel: ScheduleGeneralDataModel?
)
