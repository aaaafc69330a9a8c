package com.gartalia.nit.framework.time

import java.text.ParseException
import java.util.Date

interface TimeService {

    fun getTimeStringFromLong(format: String, time: Long): String
    /**
     * Null when the string does not match the format.
     */
    fun getDateTimeFromString(string: String, format: String): Date?

    /**
     * @return datetime to string in [outFormat] based on [inFormat]
     */
    fun reformatTimeString(
        inFormat: String,
        outFormat: String,
        value: String,
        extraFormat: String? = null
    ): String

    /**
     * Like reformatTimeString, but the value is read in the local zone instead of being shifted
     * from UTC.
     */
    fun reformatTimeStringWithoutChangingTimeZone(
        inFormat: String,
        outFormat: String,
        value: String,
        extraFormat: String? = null
    ): String

    /**
     * Unparseable input yields 0, so failure is indistinguishable from the epoch.
     */
    fun getTimeValueFromString(string: String, format: String): Long
    fun getLocalizedMonths(): ArrayList<String>
    /**
     * month is 1-based: 1 returns the first month name.
     */
    fun getLocalizedMothName(month: Int): String
    fun getLocalizedWeekDays(): ArrayList<String>
    fun getLocalizedDayName(day: Int): String

    /**
     * Returns 0 if data from [value2] not later and not earlier than [value1]
     * Returns 1 if data from [value2] later than [value1]
     * Returns -1 if data from [value2] earlier than [value1]
     */
    fun compare(value1: String, value2: String, format: String): Int

    fun isToday(timeString: String, format: String): Boolean

    @Throws(ParseException::class)
    fun isSameDay(date1: String, date2: String, format: String): Boolean

    /**
     * @return timediff from [date1] to [date2] based on [format]
     */
    fun getTimeDiff(date1: String, date2: String, format: String): Long
    /**
     * Milliseconds; positive when the date lies in the past.
     */
    fun getTimeDiffWithToday(date: String, format: String): Long
    fun getEndOfDay(date: Date): Date
    fun getStartOfDay(date: Date): Date

    /**
     * Expects UTC strings with a literal Z and returns dd.MM.yyyy in the local zone.
     */
    fun reformatFromServerToAppFormat(value: String): String
    fun reformatFromServerToAppFormatWithoutChangingTimeZone(value: String): String
}
