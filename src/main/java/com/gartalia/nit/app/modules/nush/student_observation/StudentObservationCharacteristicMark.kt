/*
 * One column of a characteristic, with an optional mark that may be null.
 */
package com.gartalia.nit.app.modules.nush.student_observation

import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.StudentsObservationMarks

data class StudentObservationCharacteristicMark(
    val columnId: String,
    val columnName: String,
    val mark: StudentsObservationMarks?
)
