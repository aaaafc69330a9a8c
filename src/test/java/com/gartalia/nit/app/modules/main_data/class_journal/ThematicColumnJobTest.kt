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
 * A thematic column made at a lesson, over the lessons since the last thematic column and the
 * custom columns chosen; its average column is calculated at once. Then its settings edited.
 */
@RunWith(RobolectricTestRunner::class)
class ThematicColumnJobTest {

    /** Two custom columns named "СР": 6 days ago (Бондар Марія 8) and 2 days ago (Антонюк Іван 2). */
    private fun seed(): JsonObject = JournalSeed.load().also { seed ->
        val api = seed.getAsJsonObject("api")
        for ((id, days, user, mark) in listOf(listOf("cc1", 6, "c1", 8), listOf("cc2", 2, "c2", 2))) {
            api.getAsJsonArray("journal-days").add(JsonParser.parseString("""{"id": "$id", "journalId": "j1", "date": "${JournalSeed.date(days as Int)}",
                "type": 4, "index": 1, "lesson": 0, "name": "СР", "fullName": "Самостійна робота", "isCustomLesson": true}"""))
            api.getAsJsonArray("marks").add(JsonParser.parseString("""{"id": "m$id", "journalDayId": "$id", "columnId": "$id", "journalId": "j1",
                "userId": "$user", "rating": $mark, "day": "${JournalSeed.date(days)}", "type": 4, "isBlockedForChanging": false}"""))
        }
    }

    private fun label(daysAgo: Int) = JournalSeed.date(daysAgo).let { "СР (${it.substring(8, 10)}.${it.substring(5, 7)})" }

    private fun chosen(app: AppHarness, id: String) =
        app.stubs.apiStore().find("journal-days", id).getAsJsonObject("averageMarkSettings").getAsJsonArray("customColumns").map { it.asString }

    @Test
    fun teacherMakesAThematicColumnAndItsAverageIsCalculated() = AppHarness(seed()).use { app ->
        JournalUi.openJournal(app)
        app.waitFor("the journal") { JournalUi.headers(app).size == 6 }
        // today's lesson (column 5): a thematic column, with the second СР chosen
        JournalUi.tapHeader(app, 5)
        JournalUi.tapId(app, R.id.create_thematic_btn)
        app.waitForDestination(R.id.createThematicColumnFragment)
        app.waitFor("the custom columns of the range") { JournalUi.itemOf(app, R.id.column_recycler_view, label(2)) != null }
        JournalUi.tick(app, R.id.column_recycler_view, label(2))
        app.click(R.id.create_btn)
        app.waitForDestination(R.id.classJournalFragment)
        // the average column (6) and the thematic column (7) after the lesson; the average of the
        // lessons since the journal's start and the chosen СР: (7 + 2) / 2 and 10
        app.waitFor("the averages") { JournalUi.rows(app) == listOf("1. Антонюк Іван: |||7|2||4.5|", "2. Бондар Марія: 10||8||||10|") }
        val thematic = app.stubs.apiStore().findFirst("journal-days") { it["type"]?.asString == "1" }!!
        assertEquals(listOf("cc2"), chosen(app, thematic["id"].asString))

        // its header: edit the settings, the СР left out now
        JournalUi.tapHeader(app, 7)
        JournalUi.tapId(app, R.id.edit_column_btn)
        app.waitForDestination(R.id.createThematicColumnFragment)
        app.waitFor("the chosen column") { JournalUi.itemOf(app, R.id.column_recycler_view, label(2)) != null }
        JournalUi.tick(app, R.id.column_recycler_view, label(2))
        app.click(R.id.create_btn)
        app.waitForDestination(R.id.classJournalFragment)
        app.waitFor("the saved settings") { chosen(app, thematic["id"].asString).isEmpty() }
    }

    /** Eight more custom columns, 4 days ago: the list of the range runs below the 320x470 window; the СР of 2 days ago ends it. */
    @Test
    fun teacherScrollsToTheLastColumnOfTheRangeOnASmallScreen() = AppHarness(seed().also { seed ->
        for (i in 1..8) seed.getAsJsonObject("api").getAsJsonArray("journal-days").add(JsonParser.parseString("""{"id": "kr$i", "journalId": "j1",
            "date": "${JournalSeed.date(4)}", "type": 4, "index": 1, "lesson": 0, "name": "КР$i", "fullName": "Контрольна робота $i", "isCustomLesson": true}"""))
    }).use { app ->
        JournalUi.openJournal(app)
        app.waitFor("the journal") { JournalUi.headers(app).isNotEmpty() }
        // today's lesson, the last column
        JournalUi.tapHeader(app, JournalUi.headers(app).lastIndex)
        JournalUi.tapId(app, R.id.create_thematic_btn)
        app.waitForDestination(R.id.createThematicColumnFragment)
        app.waitFor("the custom columns of the range") { app.view<RecyclerView>(R.id.column_recycler_view).adapter?.itemCount == 11 }
        assertEquals(listOf(label(2)), app.lastRowAtTheEnd(R.id.column_recycler_view))
    }
}
