/*
 * Plain value holding a vacancy's id, name and subject.
 */
package com.gartalia.nit.domain.model.school.teacherSchedule

data class VacancyModel(
    val id: String,
    val name: String,
    val subject: String,
)
