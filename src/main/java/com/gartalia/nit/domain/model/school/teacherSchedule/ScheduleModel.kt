/*
 * Groups teacher schedule items by their date string, and within each day into LessonItem buckets
 * that share one lesson value, so items for the same lesson stay together. Call sort after the
 * addItem calls to put each day's buckets in ascending lesson order.
 */
package com.gartalia.nit.domain.model.school.teacherSchedule

import timber.log.Timber

class ScheduleModel {

    private val scheduleByDay = HashMap<String, ArrayList<LessonItem>>()

    fun addItem(item: TeacherScheduleItemModel) {
        Timber.d("ScheduleModel addItem for day: ${item.date}")
        if (scheduleByDay[item.date] != null) {
            Timber.d("Day already has lessons")
            // Matches on any item in a bucket, so a new item joins the first bucket that already
            // holds its lesson.
            val searchResult = scheduleByDay[item.date]?.find { lessonItem ->
                lessonItem.items.any { it.lesson == item.lesson }
            }
            if (searchResult != null) {
                Timber.d("Has same lessons, adding to list")
                searchResult.items.add(item)
            } else {
                Timber.d("Adding new item")
                scheduleByDay[item.date]?.add(LessonItem(arrayListOf(item), item.lesson))
            }
        } else {
            Timber.d("No lessons on this day, creating new one")
            scheduleByDay[item.date] = ArrayList()
            scheduleByDay[item.date]?.add(LessonItem(arrayListOf(item), item.lesson))
        }
    }

    /**
     * An unknown day returns a fresh empty list that is not stored in the map.
     */
    fun getDayItems(day: String) = scheduleByDay[day] ?: ArrayList()

    fun sort() {
        scheduleByDay.forEach { entry ->
            val lessonItems = entry.value
            if (lessonItems.size > 1) {
                lessonItems.sortBy { it.lesson }
            }
        }
    }
}
