/*
 * Groups schedule items under one lesson number.
 */
package com.gartalia.nit.domain.model.school.teacherSchedule

data class LessonItem(
    val items: ArrayList<TeacherScheduleItemModel>,
    private val lessonNumber: Double
) {

    val isSingleItem: Boolean
        get() = items.size == 1

    val firstItemData: TeacherScheduleItemModel?
        get() = items.firstOrNull()

    /**
     * toInt truncates toward zero, so 2.7 becomes 2.
     */
    val lesson: Int get() = lessonNumber.toInt()
    /**
     * first() throws on an empty list, unlike firstItemData, which returns null.
     */
    val firstName: String get() = items.first().subject
    val itemsSize: Int get() = items.size
}
