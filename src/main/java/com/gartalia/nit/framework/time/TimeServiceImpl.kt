/*
 * Converts between date strings, epoch milliseconds and Date values using SimpleDateFormat,
 * Android DateFormat and commons-lang DateUtils. Most parsing goes through getTimeValueFromString,
 * which yields 0L on a parse error, so compare, getTimeDiff and getTimeDiffWithToday treat
 * unparseable input as the epoch. reformatTimeString reads the value as UTC, rewrites it in the
 * device zone, then parses and formats it; the WithoutChangingTimeZone variant skips that shift.
 * Most failures end as "", 0L or null instead of an exception. No state is shared between calls.
 */
package com.gartalia.nit.framework.time

import android.text.format.DateFormat

import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.apache.commons.lang3.time.DateUtils

import timber.log.Timber

class TimeServiceImpl : TimeService {

    override fun getTimeStringFromLong(format: String, time: Long): String {
        return try {
            // Formats in the device's default time zone; any exception, such as a bad pattern,
            // yields "".
            DateFormat.format(format, time).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Parses in the device zone and returns null on a ParseException.
     */
    override fun getDateTimeFromString(string: String, format: String): Date? {
        val sdf = SimpleDateFormat(format, Locale.getDefault()).apply {
            timeZone = TimeZone.getDefault()
        }
        return try {
            sdf.parse(string)!!
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    override fun reformatTimeString(
        inFormat: String,
        outFormat: String,
        value: String,
        extraFormat: String?
    ): String {
        // Example: inFormat "HH:mm", value "10:00" on a UTC+2 device; formatUTCtoLocalTimeZone
        // gives "12:00", which is parsed again in the default zone and formatted with outFormat.
        val outputString = try {
            getTimeStringFromLong(
                outFormat, getTimeValueFromString(
                    formatUTCtoLocalTimeZone(
                        string = value,
                        format = inFormat
                    ), inFormat
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // getTimeValueFromString swallows its own parse errors, so this catch mostly sees
            // failures from formatUTCtoLocalTimeZone. The retry passes no extraFormat, so at most
            // one retry happens.
            if (extraFormat != null) {
                Timber.d("trying with extra format: $extraFormat")
                reformatTimeString(extraFormat, outFormat, value)
            } else {
                ""
            }
        }
        return outputString
    }

    private fun formatUTCtoLocalTimeZone(format: String, string: String): String {
        val sdf = SimpleDateFormat(format, Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        val value = sdf.parse(string)!!
        sdf.timeZone = TimeZone.getDefault()
        return sdf.format(value)
    }

    override fun reformatFromServerToAppFormat(value: String): String {
        // The shift can move the day: "…T23:30:00Z" on a UTC+2 device becomes 01:30 local time, so
        // the next day's date is printed.
        return reformatTimeString(
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "dd.MM.yyyy",
            value
        )
    }

    override fun reformatFromServerToAppFormatWithoutChangingTimeZone(value: String): String {
        // The string is read as local time, so the printed day always matches the day written in
        // the string.
        return reformatTimeStringWithoutChangingTimeZone("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd.MM.yyyy", value)
    }

    override fun reformatTimeStringWithoutChangingTimeZone(
        inFormat: String,
        outFormat: String,
        value: String,
        extraFormat: String?
    ): String {
        val outputString = try {
            // A failed parse returns null, and the !! turns it into an exception that lands in the
            // catch below.
            getTimeStringFromLong(outFormat, getDateTimeFromString(value, inFormat)!!.time)
        } catch (e: Exception) {
            e.printStackTrace()
            if (extraFormat != null) {
                Timber.d("trying with extra format: $extraFormat")
                reformatTimeString(extraFormat, outFormat, value)
            } else {
                ""
            }
        }
        return outputString
    }

    override fun getTimeValueFromString(string: String, format: String): Long {
        // No time zone is set, so the device default applies. Only ParseException is caught; a bad
        // pattern still throws.
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        return try {
            // Failure returns 0L rather than throwing.
            sdf.parse(string)?.time ?: 0L
        } catch (e: ParseException) {
            e.printStackTrace()
            0L
        }
    }

    override fun getLocalizedMonths(): ArrayList<String> {
        return ArrayList(DateFormatSymbols().months.asList())
    }

    override fun getLocalizedMothName(month: Int): String {
        // month is 1-based: 1 reads months[0]. The array has 13 entries, so 13 gives an empty
        // name.
        return DateFormatSymbols().months[month - 1]
    }

    override fun getLocalizedWeekDays(): ArrayList<String> {
        // weekdays has 8 entries: index 0 is empty and 1 to 7 run Sunday to Saturday. takeLast(6)
        // keeps Monday to Saturday, then Sunday is appended, giving a Monday-first list of 7.
        val weekDays = ArrayList(DateFormatSymbols().weekdays.asList()).apply { trimToSize() }
        return ArrayList(weekDays.takeLast(weekDays.size - 2)).apply {
            add(weekDays[1])
            trimToSize()
        }
    }

    override fun getLocalizedDayName(day: Int): String {
        // Reads weekdays[day]; index 0 of that array is empty and 1 is Sunday.
        return DateFormatSymbols().weekdays[day]
    }

    override fun compare(value1: String, value2: String, format: String): Int {
        val date1 = getTimeValueFromString(value1, format)
        val date2 = getTimeValueFromString(value2, format)
        // Two unparseable strings both become 0L and compare as equal.
        return when {
            date2 > date1 -> 1
            date2 < date1 -> -1
            else -> 0
        }
    }

    override fun isToday(timeString: String, format: String): Boolean {
        // The UTC-to-local shift runs before the day is taken. If parsing fails, "" becomes 0L,
        // which never equals today.
        val stringWithRequestedformat = reformatTimeString(
            inFormat = format,
            outFormat = "yyyy-MM-dd",
            value = timeString
        )
        val todayString = getTimeStringFromLong("yyyy-MM-dd", System.currentTimeMillis())
        return compare(
            stringWithRequestedformat,
            todayString,
            "yyyy-MM-dd"
        ) == 0
    }

    @Throws(ParseException::class)
    override fun isSameDay(date1: String, date2: String, format: String): Boolean {
        // Each string must match format fully or ParseException propagates; days are compared in
        // the default calendar.
        return DateUtils.isSameDay(
            DateUtils.parseDate(date1, format),
            DateUtils.parseDate(date2, format)
        )
    }

    override fun getTimeDiff(date1: String, date2: String, format: String): Long {
        // Positive in milliseconds when date1 is later than date2.
        return getTimeValueFromString(date1, format) - getTimeValueFromString(date2, format)
    }

    override fun getTimeDiffWithToday(date: String, format: String): Long {
        val dateValue = getTimeValueFromString(date, format)
        // Positive when the date lies in the past.
        return System.currentTimeMillis() - dateValue
    }

    override fun getEndOfDay(date: Date): Date {
        // Moves to 23:59:59.999 on the same calendar day in the default zone.
        val calendar = Calendar.getInstance(TimeZone.getDefault()).apply {
            time = date
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }
        return calendar.time
    }

    override fun getStartOfDay(date: Date): Date {
        // Moves to 00:00:00.000 on the same calendar day in the default zone.
        val calendar = Calendar.getInstance(TimeZone.getDefault()).apply {
            time = date
            this[Calendar.HOUR_OF_DAY] = 0
            this[Calendar.MINUTE] = 0
            this[Calendar.SECOND] = 0
            this[Calendar.MILLISECOND] = 0
        }
        return calendar.time
    }

    companion object {
        private const val TAG = "TimeServiceImpl"
    }
}
