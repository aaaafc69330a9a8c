/*
 * A mutable holder pairing an optional class id with an optional semester.
 */
package com.gartalia.nit.app.modules.main_data.attendance_record

import com.gartalia.nit.domain.model.school.SemestersInfoModel

data class AttendanceRecordInput(
	var classId: String?,
	var schedule: SemestersInfoModel.Semester?
)
