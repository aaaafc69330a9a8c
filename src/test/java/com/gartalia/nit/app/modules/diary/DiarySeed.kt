/*
 * Builds the diary seed as JSON text whose dates all hang off this week's Monday, so the tests
 * pass whichever week they run in. day turns an offset from that Monday into the midnight-UTC
 * timestamp the diary uses. lesson and dayDoc fill per-lesson and per-day templates, which DIARY
 * strings into the academic-years and dashboard/diary collections. seed hands DIARY to
 * AppHarness.seed with the schools seed and, when a test gives extra JSON, merges it on top.
 */
package com.gartalia.nit.app.modules.diary

import com.gartalia.nit.testing.AppHarness
import com.google.gson.JsonObject
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

/**
 * The diary data, dated from the week the test runs in: this year's academic year of class
 * 7-А (the first semester holds today), and c1's diary for this week and the next.
 */
object DiarySeed {
    /**
     * This is recomputed on each read. previousOrSame keeps today when today is a Monday and
     * otherwise steps back; a Sunday gives the date six days earlier, so today is always between
     * day(0) and day(6).
     */
    val monday: LocalDate get() = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))

    /** This week's Monday moved by [offset] days, as the diary dates its days. */
    fun day(offset: Int): String = "${monday.plusDays(offset.toLong())}T00:00:00Z"

    /**
     * extra is pasted after the null defaults and repeats some of their keys, so it must start
     * with a comma; the diary tests expect its values, not the nulls, to take effect.
     */
    private fun lesson(number: Int, subject: String, extra: String = "") =
        """{"number": $number, "subject": "$subject", "name": null, "isFds": false, "isChecked": false,
            "isRequiredToSubmit": false, "homework": null, "homeworkId": null, "homeworkImplementationId": null,
            "lessonContent": null, "marks": null, "homeworkAttachments": null, "urls": null $extra}"""

    /**
     * dayOfWeek is offset % 7 + 1, so offsets 0 and 7 both give 1 and offset 8 gives 2; only
     * non-negative offsets are passed. off replaces both day-off fields at once as one fragment.
     */
    private fun dayDoc(offset: Int, subjects: List<String>, off: String = """"isDayOff": false, "dayOffType": null""") =
        """{"id": "d$offset", "userId": "c1", "date": "${day(offset)}", "dayOfWeek": ${offset % 7 + 1}, $off,
            "dayOffFrom": null, "dayOffTo": null, "subjects": [${subjects.joinToString(",")}]}"""

    val DIARY: String
        get() {
            val year = LocalDate.now().year
            // The single mark sits on Monday's maths lesson; DiaryTest opens its details by
            // tapping the point 10 and then looks for these notes.
            val mark = """{"id": "mk1", "journalDayId": "jd1", "journalId": "j1", "day": "${day(0)}", "journalDayColumnName": null,
                "notes": "Самостійна робота", "absense": null, "point": "10", "customMark": null, "leveledMark": null, "isVerbalFormed": false}"""
            // The first semester runs from day(-63) to day(27), which always holds today, and the
            // second starts the next day, day(28). The seeded days are 0 to 4 of this week, with
            // day 2 a day off, and days 7 and 8 of the next week.
            return """{"api": {
              "academic-years": [
                {"id": "y1", "name": "$year-${year + 1}", "displayName": "$year-${year + 1} навчальний рік", "classIds": ["k1"],
                 "firstSemester": {"id": "sem1", "from": "${day(-63)}", "to": "${day(27)}", "semester": 1},
                 "secondSemester": {"id": "sem2", "from": "${day(28)}", "to": "${day(180)}", "semester": 2},
                 "lessons": [
                   {"index": 1, "number": 1, "name": "1 урок", "type": 0, "from": "2000-01-01T08:30:00Z", "to": "2000-01-01T09:15:00Z"},
                   {"index": 2, "number": 2, "name": "2 урок", "type": 0, "from": "2000-01-01T09:25:00Z", "to": "2000-01-01T10:10:00Z"}],
                 "weeksIterationNumber": 1, "applyDayOffsForWeeks": false, "studyDays": [1, 2, 3, 4, 5],
                 "lastPublish": "${day(-63)}", "lastPublishFrom": "${day(-63)}", "lastPublishTo": "${day(180)}",
                 "yearStart": $year, "yearEnd": ${year + 1}}],
              "dashboard/diary": [
                ${dayDoc(0, listOf(
                    lesson(1, "Математика", """, "homework": "с. 25, вправа 3", "homeworkId": "hw1", "isRequiredToSubmit": true,
                        "marks": [$mark], "urls": [{"name": "Дроби", "url": "https://learn.example/fractions"}]"""),
                    lesson(2, "Українська мова", """, "homework": "Твір про осінь", "homeworkId": "hw2", "isRequiredToSubmit": true,
                        "homeworkAttachments": [{"id": "a1", "fileName": "zrazok.pdf", "filePath": "https://files.example/zrazok.pdf"}]""")))},
                ${dayDoc(1, listOf(lesson(1, "Фізика"), lesson(2, "Історія")))},
                ${dayDoc(2, emptyList(), """"isDayOff": true, "dayOffType": "0"""")},
                ${dayDoc(3, listOf(lesson(1, "Хімія")))},
                ${dayDoc(4, listOf(lesson(1, "Біологія")))},
                ${dayDoc(7, listOf(lesson(1, "Географія")))},
                ${dayDoc(8, listOf(lesson(1, "Музика")))}
              ]}}"""
        }

    /**
     * extra is merged into the built seed object with AppHarness.merge; with null the seed is only
     * schools plus DIARY.
     */
    fun seed(extra: String? = null): JsonObject =
        AppHarness.seed("schools", DIARY).also { if (extra != null) AppHarness.merge(it, extra) }
}
