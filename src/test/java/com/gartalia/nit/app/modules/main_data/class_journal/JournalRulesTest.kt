package com.gartalia.nit.app.modules.main_data.class_journal

import android.view.View
import android.widget.TextView
import com.gartalia.nit.R
import com.gartalia.nit.testing.AppHarness
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.ZoneOffset

/** The rules the journal jobs rest on: the edit window, who edits a column, which columns go. */
@RunWith(RobolectricTestRunner::class)
class JournalRulesTest {

    private fun midnight(daysAgo: Int) = "${LocalDate.now(ZoneOffset.UTC).minusDays(daysAgo.toLong())}T00:00:00Z"

    private fun add(seed: JsonObject, key: String, json: String) = seed.getAsJsonObject("api").getAsJsonArray(key).add(JsonParser.parseString(json))

    /** The shown window (dialog, sheet) holding view [id], or null. */
    private fun sheetWith(app: AppHarness, id: Int): View? = JournalUi.roots(app).drop(1).firstOrNull { it.findViewById<View>(id) != null }

    private fun back(app: AppHarness) {
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitForDestination(R.id.classJournalFragment)
    }

    /**
     * The school's window is 3 days: a mark of 3 days ago (at midnight) is edited directly, one
     * of 4 days ago only through a request; an empty cell that old asks for a new mark by request.
     */
    @Test
    fun theEditWindowEndsAfterTheSchoolsDays() {
        val seed = JournalSeed.load()
        for ((id, days) in listOf("w3" to 3, "w4" to 4)) {
            add(seed, "journal-days", """{"id": "$id", "journalId": "j1", "date": "${midnight(days)}", "type": 0, "index": 0, "lesson": 1}""")
            add(seed, "marks", """{"id": "m$id", "journalDayId": "$id", "columnId": "$id", "journalId": "j1", "userId": "c1",
                "rating": 5, "day": "${midnight(days)}", "type": 0, "isBlockedForChanging": false}""")
        }
        AppHarness(seed).use { app ->
            JournalUi.openJournal(app)
            // columns: 9 days, 6 days, 4 days (w4), 3 days (w3), 2 days, today
            app.waitFor("the journal") { JournalUi.rows(app).getOrNull(1) == "2. Бондар Марія: 10||5|5||" }
            JournalUi.tapCell(app, 1, 3)
            app.waitForDestination(R.id.addMarkFragment)
            back(app)
            JournalUi.tapCell(app, 1, 2)
            JournalUi.tapId(app, R.id.edit_mark_btn)
            app.waitForDestination(R.id.editMarkFragment)
            back(app)
            JournalUi.tapCell(app, 0, 2)
            app.waitForDestination(R.id.editMarkFragment)
            assertEquals(app.activity.getString(R.string.add_mark), JournalUi.texts(app).first { it == app.activity.getString(R.string.add_mark) })
        }
    }

    /**
     * A column bound to another teacher is not the teacher's to mark; a column that holds marks
     * offers no deletion, only its greyed-out label.
     */
    @Test
    fun othersColumnsAreNotEditableAndColumnsWithMarksStay() {
        val seed = JournalSeed.load()
        add(seed, "users", """{"id": "t9", "firstName": "Петро", "lastName": "Сидоренко", "fullName": "Сидоренко Петро", "isChild": false, "roles": ["2"]}""")
        add(seed, "journal-days", """{"id": "sub", "journalId": "j1", "date": "${JournalSeed.date(1)}", "type": 0, "index": 0, "lesson": 1, "teacherId": "t9"}""")
        add(seed, "journal-days", """{"id": "cw", "journalId": "j1", "date": "${JournalSeed.date(1)}", "type": 4, "index": 0, "lesson": 0,
            "name": "КР", "fullName": "Контрольна робота", "isCustomLesson": true}""")
        add(seed, "marks", """{"id": "mcw", "journalDayId": "cw", "columnId": "cw", "journalId": "j1", "userId": "c2",
            "rating": 9, "day": "${JournalSeed.date(1)}", "type": 4, "isBlockedForChanging": false}""")
        AppHarness(seed).use { app ->
            JournalUi.openJournal(app)
            // columns: 9, 6, 2 days, yesterday's substitute lesson (3), КР (4), today
            app.waitFor("the journal") { JournalUi.headers(app).size == 6 }
            JournalUi.tapCell(app, 1, 3)
            JournalUi.tapHeader(app, 3)
            assertEquals(R.id.classJournalFragment, app.destinationId)
            assertEquals(null, sheetWith(app, R.id.create_column_btn))
            JournalUi.tapHeader(app, 4)
            val sheet = sheetWith(app, R.id.edit_column_btn)!!
            assertEquals(View.GONE, sheet.findViewById<View>(R.id.delete_column).visibility)
            assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.inactive_delete_column).visibility)
        }
    }

    /** A new column needs both its names: the form says so and nothing is stored. */
    @Test
    fun aColumnWithoutItsNamesIsRefused() = AppHarness(JournalSeed.load()).use { app ->
        JournalUi.openJournal(app)
        app.waitFor("the journal") { JournalUi.headers(app).size == 4 }
        JournalUi.tapHeader(app, 3)
        JournalUi.tapId(app, R.id.create_column_btn)
        app.waitForDestination(R.id.createColumnFragment)
        app.type(R.id.name_input, "Самостійна робота")
        app.click(R.id.right_text)
        assertEquals(app.activity.getString(R.string.please_fill_in_all_required_data),
            app.view<View>(R.id.short_name_input).findViewById<TextView>(R.id.error_message).text.toString())
        assertEquals(R.id.createColumnFragment, app.destinationId)
        assertEquals(6, app.stubs.apiStore().docs("journal-days").size)
    }
}
