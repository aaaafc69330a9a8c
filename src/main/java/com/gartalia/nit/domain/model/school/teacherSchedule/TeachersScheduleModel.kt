/*
 * Groups schedule items into one ScheduleModel per journal teacher id, creating each schedule on
 * that teacher's first item; sort orders every stored schedule.
 */
package com.gartalia.nit.domain.model.school.teacherSchedule

class TeachersScheduleModel {
    private val teachersSchedule = HashMap<String, ScheduleModel>() // id, schedule

    fun addItem(item: TeacherScheduleItemModel) {
        if (teachersSchedule.containsKey(item.journalTeacherId)) {
            teachersSchedule[item.journalTeacherId]!!.addItem(item)
        } else {
            val schedule = ScheduleModel().apply { addItem(item) }
            teachersSchedule[item.journalTeacherId] = schedule
        }
    }

    /**
     * An unknown id yields a new empty schedule that is not stored, so anything added to it is
     * lost.
     */
    fun getScheduleForTeacher(teacherId: String): ScheduleModel {
        return teachersSchedule[teacherId] ?: ScheduleModel()
    }

    fun putScheduleForTeacher(teacherId: String, schedule: ScheduleModel) {
        teachersSchedule[teacherId] = schedule
    }

    fun hasData() = teachersSchedule.isNotEmpty()

    fun sort() {
        teachersSchedule.forEach { (_, u) ->
            u.sort()
        }
    }
}
