package com.gartalia.nit.app.modules.main_data.class_journal

import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.testing.AppHarness
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * B6: a thematic column made at a lesson, over the lessons since the last thematic column and the
 * custom columns chosen; its average column is calculated at once. Then its settings edited.
 */
@RunWith(RobolectricTestRunner::class)
class ThematicColumnJobTest {

    /** A custom column "СР" beside the lesson 6 days ago, where Бондар Марія has an 8. */
    private fun seed(): JsonObject = JournalSeed.load().also { seed ->
        val api = seed.getAsJsonObject("api")
        api.getAsJsonArray("journal-days").add(JsonParser.parseString("""{"id": "cc1", "journalId": "j1", "date": "${JournalSeed.date(6)}",
            "type": 4, "index": 1, "lesson": 0, "name": "СР", "fullName": "Самостійна робота", "isCustomLesson": true}"""))
        api.getAsJsonArray("marks").add(JsonParser.parseString("""{"id": "mc1", "journalDayId": "cc1", "columnId": "cc1", "journalId": "j1",
            "userId": "c1", "rating": 8, "day": "${JournalSeed.date(6)}", "type": 4, "isBlockedForChanging": false}"""))
    }

    @Test
    fun teacherMakesAThematicColumnAndItsAverageIsCalculated() = AppHarness(seed()).use { app ->
        JournalUi.openJournal(app)
        app.waitFor("the journal") { JournalUi.headers(app).size == 5 }
        // today's lesson (column 4): a thematic column
        JournalUi.tapHeader(app, 4)
        JournalUi.tapId(app, R.id.create_thematic_btn)
        app.waitForDestination(R.id.createThematicColumnFragment)
        val label = "СР (${JournalSeed.date(6).substring(8, 10)}.${JournalSeed.date(6).substring(5, 7)})"
        app.waitFor("the custom columns of the range") { label in app.screenTexts(app.view(R.id.column_recycler_view)) }
        JournalUi.tick(app, R.id.column_recycler_view, label)
        app.click(R.id.create_btn)
        app.waitForDestination(R.id.classJournalFragment)
        // the average column (5) and the thematic column (6) after the lesson; the average of the
        // lessons since the journal's start and the chosen СР: (10 + 8) / 2 and 7
        app.waitFor("the averages") { JournalUi.rows(app) == listOf("1. Антонюк Іван: |||7||7|", "2. Бондар Марія: 10||8|||9|") }
        val thematic = app.stubs.apiStore().findFirst("journal-days") { it["type"]?.asString == "1" }!!
        assertEquals(listOf("cc1"), thematic.getAsJsonObject("averageMarkSettings").getAsJsonArray("customColumns").map { it.asString })

        // its header: edit the settings, СР left out now
        JournalUi.tapHeader(app, 6)
        JournalUi.tapId(app, R.id.edit_column_btn)
        app.waitForDestination(R.id.createThematicColumnFragment)
        app.waitFor("the chosen column") { label in app.screenTexts(app.view(R.id.column_recycler_view)) }
        JournalUi.tick(app, R.id.column_recycler_view, label)
        app.click(R.id.create_btn)
        app.waitForDestination(R.id.classJournalFragment)
        app.waitFor("the saved settings") {
            app.stubs.apiStore().find("journal-days", thematic["id"].asString).getAsJsonObject("averageMarkSettings").getAsJsonArray("customColumns").size() == 0
        }
    }
}
