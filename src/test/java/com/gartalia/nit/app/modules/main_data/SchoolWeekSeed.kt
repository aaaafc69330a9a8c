package com.gartalia.nit.app.modules.main_data

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

/**
 * Seeds whose dates follow the day the test runs: in src/test/resources/seed/<name>.json,
 * {{Y}} and {{Y+1}} are this year and the next, {{T}} today, {{D+n}} / {{D-n}} this week's Monday
 * moved by n days (yyyy-MM-dd). The app's current semester is the one that holds today.
 */
object SchoolWeekSeed {
    val monday: LocalDate get() = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))

    fun day(offset: Int): String = monday.plusDays(offset.toLong()).toString()

    fun load(name: String = "school-week"): JsonObject {
        var text = SchoolWeekSeed::class.java.getResource("/seed/$name.json")!!.readText()
        val year = LocalDate.now().year
        text = text.replace("{{Y}}", "$year").replace("{{Y+1}}", "${year + 1}").replace("{{T}}", "${LocalDate.now()}")
        text = Regex("""\{\{D([+-]\d+)}}""").replace(text) { day(it.groupValues[1].toInt()) }
        return JsonParser.parseString(text).asJsonObject
    }
}
