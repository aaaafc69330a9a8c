/*
 * Looks up a class's lesson start and end times, searching only the first schedule that lists the
 * class; failed lookups give nulls.
 */
package com.gartalia.nit.domain.model.school.teacherSchedule

data class ScheduleGeneralDataModel(
    val schedules: ArrayList<ScheduleGeneralData>
) {
    fun getLessonTimes(classId: String, lessonIndex: Int) : Pair<String?, String?> {
        val scheduleData = schedules.find { it.classIds.contains(classId) }
        val lesson = scheduleData?.lessons?.find { it.number == lessonIndex }
        return Pair(lesson?.from, lesson?.to)
    }
}
