package com.gartalia.nit.app.modules.main_data.class_journal

import android.widget.TextView
import com.gartalia.nit.R
import com.gartalia.nit.testing.AppHarness
import com.gartalia.nit.testing.lastRowAtTheEnd
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Marks. Within the school's edit window (3 days in the seed) the teacher adds, edits
 * and deletes a mark directly; after it, a change goes to the school as a request.
 */
@RunWith(RobolectricTestRunner::class)
class MarksJobTest {

    private fun mark(app: AppHarness, user: String, day: String): JsonObject? =
        app.stubs.apiStore().findFirst("marks") { it["userId"]?.asString == user && it["journalDayId"]?.asString == day }

    @Test
    fun teacherAddsEditsAndDeletesAMarkWithinTheWindow() = AppHarness(JournalSeed.load()).use { app ->
        JournalUi.openJournal(app)
        app.waitFor("the journal") { JournalUi.rows(app).isNotEmpty() }
        // today's column (3) of Бондар Марія (row 1): a new mark with a comment
        JournalUi.tapCell(app, 1, 3)
        app.waitForDestination(R.id.addMarkFragment)
        JournalUi.tapInList(app, R.id.marksOptions, "9")
        app.type(R.id.comment_field, "Усна відповідь")
        app.click(R.id.right_text)
        app.waitForDestination(R.id.classJournalFragment)
        app.waitFor("the new mark") { JournalUi.rows(app)[1] == "2. Бондар Марія: 10|||9" }
        val added = mark(app, "c1", "d4")!!
        assertEquals(9, added["rating"].asInt)
        assertEquals("Усна відповідь", added["description"].asString)

        // the same cell again: an edit of that mark
        JournalUi.tapCell(app, 1, 3)
        app.waitForDestination(R.id.addMarkFragment)
        JournalUi.tapInList(app, R.id.marksOptions, "11")
        app.click(R.id.right_text)
        app.waitForDestination(R.id.classJournalFragment)
        app.waitFor("the edited mark") { JournalUi.rows(app).getOrNull(1) == "2. Бондар Марія: 10|||11" }
        assertEquals(added["id"].asString, mark(app, "c1", "d4")!!["id"].asString)
        assertEquals(11, mark(app, "c1", "d4")!!["rating"].asInt)

        // a mark and its comment both taken off: the mark is deleted
        JournalUi.tapCell(app, 1, 3)
        app.waitForDestination(R.id.addMarkFragment)
        JournalUi.tapInList(app, R.id.marksOptions, "11")
        app.type(R.id.comment_field, "")
        app.click(R.id.right_text)
        app.waitForDestination(R.id.classJournalFragment)
        app.waitFor("the cell emptied") { JournalUi.rows(app).getOrNull(1) == "2. Бондар Марія: 10|||" }
        assertNull(mark(app, "c1", "d4"))
    }

    @Test
    fun afterTheWindowAChangeGoesToTheSchoolAsARequest() = AppHarness(JournalSeed.load()).use { app ->
        JournalUi.openJournal(app)
        app.waitFor("the journal") { JournalUi.rows(app).isNotEmpty() }
        // the 10 of Бондар Марія, 9 days old
        JournalUi.tapCell(app, 1, 0)
        JournalUi.tapId(app, R.id.edit_mark_btn)
        app.waitForDestination(R.id.editMarkFragment)
        JournalUi.tapInList(app, R.id.marksOptions, "12")
        // no reason yet: the request is refused on the screen
        JournalUi.tapId(app, R.id.change_btn)
        assertEquals(app.activity.getString(R.string.please_fill_in_all_required_data), app.view<TextView>(R.id.reason_txt).error?.toString())
        app.type(R.id.reason_txt, "Перевірено повторно")
        JournalUi.tapId(app, R.id.change_btn)
        app.waitForDestination(R.id.classJournalFragment)
        app.waitFor("the request in the store") { app.stubs.apiStore().docs("requests").isNotEmpty() }
        val request = app.stubs.apiStore().docs("requests").single()
        assertEquals("m1", request["markId"].asString)
        assertEquals("12", request["newMarkRating"].asString)
        assertEquals("10", request["oldMarkRating"].asString)
        assertEquals("Перевірено повторно", request["reasonOfChanging"].asString)
        assertEquals("0", request["status"].asString)
        // the mark itself stays as it was until the school decides
        assertEquals(10, mark(app, "c1", "d1")!!["rating"].asInt)
    }

    /** Every kind of grading on for Бондар Марія: a custom column offers her nine other marks, below the 320x470 window. */
    @Test
    fun teacherScrollsToTheLastOtherMarkOnASmallScreen() = AppHarness(JournalSeed.load().also { seed ->
        val api = seed.getAsJsonObject("api")
        api.getAsJsonArray("users").map { it.asJsonObject }.first { it["id"].asString == "c1" }.add("journalGrading", JsonParser.parseString(
            """{"isDigitalGradingActive": true, "isGradingForbidden": false, "isLeveledGradingActive": true, "isVerbalGradingActive": true}"""))
        api.getAsJsonArray("journal-days").add(JsonParser.parseString("""{"id": "cx", "journalId": "j1", "date": "${JournalSeed.date(1)}",
            "type": 4, "index": 0, "lesson": 0, "name": "КР", "fullName": "Контрольна робота", "isCustomLesson": true}"""))
    }).use { app ->
        JournalUi.openJournal(app)
        app.waitFor("the journal") { JournalUi.headers(app).size == 5 }
        // yesterday's КР (column 3) of Бондар Марія (row 1)
        JournalUi.tapCell(app, 1, 3)
        app.waitForDestination(R.id.addMarkFragment)
        assertEquals(listOf("В"), app.lastRowAtTheEnd(R.id.customMarksList))
    }
}
