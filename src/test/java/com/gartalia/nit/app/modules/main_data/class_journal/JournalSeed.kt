package com.gartalia.nit.app.modules.main_data.class_journal

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * The seed src/test/resources/seed/journal.json with its dates set from the day the test runs:
 * "@day-N" is N days before today at 08:00 UTC (the API's yyyy-MM-dd'T'HH:mm:ss'Z'), "@yearStart" and
 * "@yearEnd" the school year that holds today (the journal's current semester is the first one
 * until the calendar year passes yearStart).
 */
object JournalSeed {
    const val TEACHER = "teacher@school.test"
    const val TEACHER_PW = "Teacher#2024"
    const val ADMIN = "admin@school.test"
    const val ADMIN_PW = "Admin#2024"

    fun date(daysAgo: Int): String = "${LocalDate.now(ZoneOffset.UTC).minusDays(daysAgo.toLong())}T08:00:00Z"

    fun load(): JsonObject {
        val text = JournalSeed::class.java.getResource("/seed/journal.json")!!.readText()
        return fill(JsonParser.parseString(text)).asJsonObject
    }

    private fun fill(e: JsonElement): JsonElement = when {
        e is JsonObject -> JsonObject().also { o -> e.entrySet().forEach { (k, v) -> o.add(k, fill(v)) } }
        e is JsonArray -> JsonArray().also { a -> e.forEach { a.add(fill(it)) } }
        e is JsonPrimitive && e.isString -> token(e.asString) ?: e
        else -> e
    }

    private fun token(s: String): JsonPrimitive? {
        val today = LocalDate.now(ZoneOffset.UTC)
        val yearStart = if (today.monthValue >= 9) today.year else today.year - 1
        return when {
            s == "@yearStart" -> JsonPrimitive(yearStart)
            s == "@yearEnd" -> JsonPrimitive(yearStart + 1)
            s.startsWith("@day-") -> JsonPrimitive(date(s.removePrefix("@day-").toInt()))
            else -> null
        }
    }
}
