/*
 * Drives a teacher through a custom column's life in the seeded journal: it is created beside a
 * lesson's header, renamed, then deleted. Each step is checked on the table's headers and on
 * journal-days in the stubbed API store. The stored column found after creation supplies the id
 * that the later lookups need, so the steps must run in this order.
 */
package com.gartalia.nit.app.modules.main_data.class_journal

import com.gartalia.nit.R
import com.gartalia.nit.testing.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A custom journal column added next to a lesson, renamed and deleted. */
@RunWith(RobolectricTestRunner::class)
class ColumnsJobTest {

    @Test
    fun teacherAddsRenamesAndDeletesACustomColumn() = AppHarness(JournalSeed.load()).use { app ->
        JournalUi.openJournal(app)
        app.waitFor("the journal") { JournalUi.headers(app).size == 4 }
        // the header of the lesson two days ago (column 2): a new column beside it
        JournalUi.tapHeader(app, 2)
        JournalUi.tapId(app, R.id.create_column_btn)
        app.waitForDestination(R.id.createColumnFragment)
        app.type(R.id.name_input, "Самостійна робота")
        app.type(R.id.short_name_input, "СР")
        app.click(R.id.right_text)
        app.waitForDestination(R.id.classJournalFragment)
        // Four headers become five; tapping header 2 puts the new column at index 3, just after
        // it.
        app.waitFor("the new column") { JournalUi.headers(app).size == 5 }
        assertEquals("СР", JournalUi.headers(app)[3])
        // The short name is stored as name and the long one as fullName; the !! fails the test if
        // no stored day carries the short name.
        val column = app.stubs.apiStore().findFirst("journal-days") { it["name"]?.asString == "СР" }!!
        assertEquals("j1", column["journalId"].asString)
        assertEquals("Самостійна робота", column["fullName"].asString)

        // its header: rename it
        JournalUi.tapHeader(app, 3)
        JournalUi.tapId(app, R.id.edit_column_btn)
        app.waitForDestination(R.id.createColumnFragment)
        app.type(R.id.short_name_input, "СР-1")
        app.click(R.id.right_text)
        app.waitForDestination(R.id.classJournalFragment)
        // getOrNull lets the wait keep polling without throwing while the table has fewer than
        // four columns.
        app.waitFor("the renamed column") { JournalUi.headers(app).getOrNull(3) == "СР-1" }
        assertEquals("СР-1", app.stubs.apiStore().find("journal-days", column["id"].asString)["name"].asString)

        // and delete it (it holds no marks)
        JournalUi.tapHeader(app, 3)
        JournalUi.tapId(app, R.id.delete_column)
        app.waitFor("the column gone") { JournalUi.headers(app).size == 4 }
        // Deletion removes the document from the store, so find returns null.
        assertNull(app.stubs.apiStore().find("journal-days", column["id"].asString))
    }
}
