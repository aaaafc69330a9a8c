package com.gartalia.nit.app.modules.main_data.class_journal

import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.testing.AppHarness
import com.gartalia.nit.testing.lastRowAtTheEnd
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The semester average: its columns chosen in the calculator, calculated, then moved into the
 * semester mark column; after the edit window, as change requests to the school instead.
 */
@RunWith(RobolectricTestRunner::class)
class AveragesJobTest {

    /**
     * The semester average column (9) and the semester mark column (2), [daysAgo] old, over the
     * last 30 days; a custom column "КР" with a 4 for Антонюк Іван, who has a semester 6 already.
     */
    private fun seed(daysAgo: Int): JsonObject = JournalSeed.load().also { seed ->
        val api = seed.getAsJsonObject("api")
        val at = JournalSeed.date(daysAgo)
        val days = api.getAsJsonArray("journal-days")
        days.add(JsonParser.parseString("""{"id": "cc1", "journalId": "j1", "date": "${JournalSeed.date(6)}", "type": 4, "index": 1,
            "lesson": 0, "name": "КР", "fullName": "Контрольна робота", "isCustomLesson": true}"""))
        days.add(JsonParser.parseString("""{"id": "avg", "journalId": "j1", "date": "$at", "type": 9, "index": 9, "lesson": 0,
            "isCustomLesson": false, "averageColumnId": "sem"}"""))
        days.add(JsonParser.parseString("""{"id": "sem", "journalId": "j1", "date": "$at", "type": 2, "index": 9, "lesson": 0,
            "isCustomLesson": false, "averageColumnId": "avg",
            "averageMarkSettings": {"from": "${JournalSeed.date(30)}", "to": "${JournalSeed.date(0)}", "customColumns": []}}"""))
        api.getAsJsonArray("marks").add(JsonParser.parseString("""{"id": "mc1", "journalDayId": "cc1", "columnId": "cc1", "journalId": "j1",
            "userId": "c2", "rating": 4, "day": "${JournalSeed.date(6)}", "type": 4, "isBlockedForChanging": false}"""))
        api.getAsJsonArray("marks").add(JsonParser.parseString("""{"id": "ms", "journalDayId": "sem", "columnId": "sem", "journalId": "j1",
            "userId": "c2", "rating": 6, "day": "$at", "type": 2, "isBlockedForChanging": false}"""))
    }

    /**
     * From the journal: the calculator of the semester average (column [avg]), КР chosen,
     * calculated; the rows then show [rows]. The semester's lessons and КР: (7 + 4) / 2 for
     * Антонюк Іван, 10 for Бондар Марія.
     */
    private fun calculate(app: AppHarness, avg: Int, rows: List<String>) {
        JournalUi.openJournal(app)
        app.waitFor("the journal") { JournalUi.headers(app).size == 7 }
        JournalUi.tapHeader(app, avg)
        JournalUi.tapId(app, R.id.calculate_average_mark_btn)
        app.waitForDestination(R.id.averageMarkCalculatorFragment)
        val label = "КР (${JournalSeed.date(6).substring(8, 10)}.${JournalSeed.date(6).substring(5, 7)})"
        app.waitFor("the columns to choose") { JournalUi.itemOf(app, R.id.column_name_recycler_view, label) != null }
        JournalUi.tick(app, R.id.column_name_recycler_view, label)
        app.click(R.id.calculate_btn)
        app.waitForDestination(R.id.classJournalFragment)
        app.waitFor("the averages") { JournalUi.rows(app) == rows }
        assertEquals(listOf("cc1"), app.stubs.apiStore().find("journal-days", "sem").getAsJsonObject("averageMarkSettings")
            .getAsJsonArray("customColumns").map { it.asString })
        // the average column's header again: move the averages
        JournalUi.tapHeader(app, avg)
        JournalUi.tapId(app, R.id.transfer_btn)
    }

    @Test
    fun teacherCalculatesTheSemesterAverageAndMovesItIntoTheSemesterMarks() = AppHarness(seed(0)).use { app ->
        calculate(app, 5, listOf("1. Антонюк Іван: ||4|7||5.5|6", "2. Бондар Марія: 10|||||10|"))
        JournalUi.tapId(app, R.id.transfer_btn)
        // rounded: 5.5 -> 6, 10 -> 10; the journal read again (the averages are worked out on demand)
        app.waitFor("the semester marks") { JournalUi.rows(app) == listOf("1. Антонюк Іван: ||4|7|||6", "2. Бондар Марія: 10||||||10") }
        val semesterMarks = app.stubs.apiStore().findAll("marks") { it["journalDayId"]?.asString == "sem" }
        assertEquals(mapOf("c2" to 6, "c1" to 10), semesterMarks.associate { it["userId"].asString to it["rating"].asInt })
    }

    @Test
    fun afterTheWindowTheAveragesGoToTheSchoolAsChangeRequests() = AppHarness(seed(10)).use { app ->
        calculate(app, 0, listOf("1. Антонюк Іван: 5.5|6|||4|7|", "2. Бондар Марія: 10||10||||"))
        JournalUi.typeIn(app, R.id.reason_input, "Семестрова оцінка")
        JournalUi.tapId(app, R.id.transfer_btn)
        app.waitFor("the requests") { app.stubs.apiStore().docs("requests").size == 2 }
        val requests = app.stubs.apiStore().docs("requests").associateBy { it["childId"].asString }
        assertEquals(6, requests["c2"]!!["newMarkRating"].asInt)
        assertEquals(6, requests["c2"]!!["oldMarkRating"].asInt)
        assertEquals(10, requests["c1"]!!["newMarkRating"].asInt)
        assertEquals("Семестрова оцінка", requests["c1"]!!["reasonOfChanging"].asString)
        // the semester marks stay until the school decides
        assertEquals(1, app.stubs.apiStore().findAll("marks") { it["journalDayId"]?.asString == "sem" }.size)
    }

    /** Ten competence columns: their list runs below the 320x470 window, under the custom columns. */
    @Test
    fun teacherScrollsToTheLastCompetenceOnASmallScreen() = AppHarness(seed(0).also { seed ->
        for (i in 1..10) seed.getAsJsonObject("api").getAsJsonArray("journal-days").add(JsonParser.parseString("""{"id": "k$i", "journalId": "j1",
            "date": "${JournalSeed.date(20)}", "type": 17, "index": $i, "lesson": 0, "name": "К$i", "fullName": "Компетентність $i", "isCustomLesson": true}"""))
    }).use { app ->
        JournalUi.openJournal(app)
        app.waitFor("the journal") { JournalUi.headers(app).size == 7 }
        JournalUi.tapHeader(app, 5)
        JournalUi.tapId(app, R.id.calculate_average_mark_btn)
        app.waitForDestination(R.id.averageMarkCalculatorFragment)
        app.waitFor("the competences") { app.view<RecyclerView>(R.id.competences_recycler_view).adapter?.itemCount == 11 }
        val date = JournalSeed.date(20)
        assertEquals(listOf("К10 (${date.substring(8, 10)}.${date.substring(5, 7)})"), app.lastRowAtTheEnd(R.id.competences_recycler_view))
    }
}
