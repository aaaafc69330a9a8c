/*
 * Groups scheduled lessons by type: a mutable list of normal lessons plus single numerator and
 * denominator lessons, all null by default.
 */
package com.gartalia.nit.framework.network.dto.response

data class LessonDividedByLessonType(
    var normal: ArrayList<ScheduledLesson>? = null,
    var numerator: ScheduledLesson? = null,
    var denominator: ScheduledLesson? = null
)
