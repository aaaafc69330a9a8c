package com.gartalia.nit.app.modules.main_data.admin

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.main_data.class_journal.JournalSeed
import com.gartalia.nit.app.modules.main_data.class_journal.JournalUi
import com.gartalia.nit.testing.AppHarness
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The admin panel and its journal of mark changes, filtered and paged (50 a page). */
@RunWith(RobolectricTestRunner::class)
class JournalOfChangesJobTest {

    /** 55 logged changes in 7-А, Mathematics: the first 5 of Антонюк Іван, the rest of Бондар Марія. */
    private fun seed(): JsonObject = JournalSeed.load().also { seed ->
        val log = JsonArray()
        for (i in 0 until 55) {
            val c2 = i < 5
            log.add(JsonObject().apply {
                addProperty("id", "ch$i"); addProperty("classId", "k1"); addProperty("scheduleId", "sem1")
                addProperty("subject", "Математика"); addProperty("userId", if (c2) "c2" else "c1")
                addProperty("userFullName", if (c2) "Антонюк Іван Петрович" else "Бондар Марія Ігорівна")
                addProperty("teacherId", "t1"); addProperty("teacherFullName", "Коваль Олена Петрівна")
                addProperty("columnType", 0); addProperty("changeType", 0); addProperty("day", JournalSeed.date(1))
                add("newMark", JsonObject().apply { addProperty("rating", 1 + i % 12); addProperty("absense", null as String?) })
                addProperty("createdAt", "2026-12-01T10:%02d:00.000Z".format(i))
            })
        }
        seed.getAsJsonObject("api").add("marks-changelog", log)
    }

    private fun shown(app: AppHarness): List<String> {
        val list = app.view<RecyclerView>(R.id.changes_recycler_view)
        return (0 until (list.adapter?.itemCount ?: 0)).map { i ->
            val holder = list.findViewHolderForAdapterPosition(i) ?: list.adapter!!.createViewHolder(list, 0).also { list.adapter!!.bindViewHolder(it, i) }
            holder.itemView.findViewById<TextView>(R.id.student).text.toString()
        }
    }

    /** The admin opens the journal of changes of 7-А: its first page. */
    private fun openFirstPage(app: AppHarness) {
        app.launchAndSignIn(JournalSeed.ADMIN, JournalSeed.ADMIN_PW, R.id.mainDataFragment)
        app.click(R.id.admin_tab)
        app.waitForDestination(R.id.administratorMainPanelFragment)
        app.click(R.id.journal_of_changes_card)
        app.waitForDestination(R.id.journalOfChangesFragment)
        app.waitFor("the classes") { (app.view<android.widget.AutoCompleteTextView>(R.id.class_selector).adapter?.count ?: 0) > 0 }
        JournalUi.choose(app, R.id.class_selector, "7-А")
        app.waitFor("the first page") { shown(app).size == 50 }
    }

    @Test
    fun adminPagesAndFiltersTheJournalOfChanges() = AppHarness(seed()).use { app ->
        openFirstPage(app)
        // scrolled to its end: the next page is added
        app.view<RecyclerView>(R.id.changes_recycler_view).scrollToPosition(49)
        app.waitFor("the second page") { shown(app).size == 55 }

        // filtered to one pupil: only that pupil's changes, from the start
        app.click(R.id.right_first_img)
        JournalUi.choose(app, R.id.student_selector, "Антонюк Іван")
        JournalUi.tapId(app, R.id.btn_apply)
        app.waitFor("the filtered list") { shown(app).size == 5 }
        assertEquals(setOf("Антонюк Іван Петрович"), shown(app).toSet())
    }

    /** The device turned: the changes come back in the order they were shown. */
    @Test
    fun theChangesKeepTheirOrderWhenTheDeviceTurns() = AppHarness(seed()).use { app ->
        openFirstPage(app)
        val before = shown(app)
        app.recreate()
        app.waitFor("the changes shown again") { shown(app).size == 50 }
        assertEquals(before, shown(app))
    }
}
