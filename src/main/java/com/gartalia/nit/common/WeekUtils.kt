/*
 * Produces the seven day strings of a Monday-to-Sunday week. Each public entry point sets the time
 * to midnight, optionally shifting by whole weeks first. Then getWeekDatesFrom snaps to that
 * week's Monday and Sunday, and getDatesBetween formats each day between them. The Z in the
 * pattern is a literal, so no zone conversion happens.
 */
package com.gartalia.nit.common

import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters

class WeekUtils {

    companion object {
        private val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")

        fun getCurrentWeekDates(): List<String> {
            val today = LocalDateTime.now().with(LocalTime.MIDNIGHT)
            return getWeekDatesFrom(today)
        }

        fun getWeekDates(date: LocalDateTime): List<String>{
            return getWeekDatesFrom(date.with(LocalTime.MIDNIGHT))
        }

        /**
         * A negative weeksOffset goes back in time: -1 from a Thursday gives the previous
         * Monday-to-Sunday week.
         */
        fun getWeekDatesFromReferenceWeek(weeksOffset: Int, date: LocalDateTime = LocalDateTime.now()): List<String> {
            val targetWeek = date.plusWeeks(weeksOffset.toLong()).with(LocalTime.MIDNIGHT)
            return getWeekDatesFrom(targetWeek)
        }
        private fun getWeekDatesFrom(dateTime: LocalDateTime): List<String> {
            // Both adjusters keep a Monday or a Sunday as it is, so the list always has seven
            // entries.
            val startOfWeek = dateTime.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
            val endOfWeek = dateTime.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
            return getDatesBetween(startOfWeek, endOfWeek)
        }

        private fun getDatesBetween(startDateTime: LocalDateTime, endDateTime: LocalDateTime): List<String> {
            val dates = mutableListOf<String>()
            var currentDate = startDateTime
            while (!currentDate.toLocalDate().isAfter(endDateTime.toLocalDate())) {
                val formattedDate = dateFormatter.format(currentDate)
                dates.add(formattedDate)
                currentDate = currentDate.plusDays(1).with(LocalTime.MIDNIGHT)
            }
            return dates
        }
    }
}
