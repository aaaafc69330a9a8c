/*
 * Pairs a characteristic's id and name with the marks shown in its nested row.
 */
package com.gartalia.nit.app.modules.nush.student_observation

import java.util.ArrayList

data class StudentObservationCharacteristic(
    val characteristicId: String,
    val characteristicName: String,
    val marks: ArrayList<StudentObservationCharacteristicMark>
)
