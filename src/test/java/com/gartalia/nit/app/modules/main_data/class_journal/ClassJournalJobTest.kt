package com.gartalia.nit.app.modules.main_data.class_journal

import android.view.View
import android.widget.TextView
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.main_data.class_journal.journal.adapter.competences.CompetenceAdapter
import com.gartalia.nit.framework.network.dto.response.CompetenceResponse
import com.gartalia.nit.testing.AppHarness
import com.gartalia.nit.testing.announcements
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The class journal, semester -> class -> subject -> group, paged (10 columns a page), with its
 * study-plan tab; read-only as the admin's "educational achievements".
 */
@RunWith(RobolectricTestRunner::class)
class ClassJournalJobTest {

    /** Eight more lessons of Mathematics, 30 to 23 days ago: twelve in all, two pages. */
    private fun seed(): JsonObject = JournalSeed.load().also { seed ->
        val days = seed.getAsJsonObject("api").getAsJsonArray("journal-days")
        for (n in 30 downTo 23) {
            days.add(JsonParser.parseString("""{"id": "old$n", "journalId": "j1", "date": "${JournalSeed.date(n)}", "type": 0,
                "index": 0, "lesson": 1, "isCustomLesson": false}"""))
        }
    }

    private fun visible(app: AppHarness, id: Int) = app.view<View>(id).visibility == View.VISIBLE

    @Test
    fun teacherPagesTheJournalAndPicksAGroupAndASemester() = AppHarness(seed()).use { app ->
        JournalUi.openJournal(app)
        // the page of today: the last two lessons, then the ten before them
        app.waitFor("the current page") { JournalUi.headers(app).size == 2 }
        assertEquals(listOf("1. Антонюк Іван: 7|", "2. Бондар Марія: |"), JournalUi.rows(app))
        assertEquals("Коваль Олена Петрівна", app.view<TextView>(R.id.teacher_name_txt).text.toString())
        assertEquals(false, app.view<View>(R.id.ic_next_timespan).isEnabled)
        app.click(R.id.ic_previous_timespan)
        app.waitFor("the page before") { JournalUi.headers(app).size == 10 }
        assertEquals("2. Бондар Марія: ||||||||10|", JournalUi.rows(app)[1])
        assertEquals(false, app.view<View>(R.id.ic_previous_timespan).isEnabled)

        // a subject taught in groups: the group's own journal
        JournalUi.choose(app, R.id.subject_selector, "Англійська мова")
        app.waitFor("the groups") { JournalUi.texts(app).contains("Група 2") }
        JournalUi.tap(app, "Група 2")
        app.waitFor("the group's journal") { JournalUi.rows(app) == listOf("1. Антонюк Іван: 11") }

        // the second semester has no journals yet
        JournalUi.choose(app, R.id.semester_selector, app.activity.getString(R.string.semester_2))
        app.waitFor("no journal") { app.activity.getString(R.string.no_journal_expl) in app.screenTexts() }
    }

    @Test
    fun adminReadsTheJournalAsEducationalAchievements() = AppHarness(JournalSeed.load()).use { app ->
        app.launchAndSignIn(JournalSeed.ADMIN, JournalSeed.ADMIN_PW, R.id.mainDataFragment)
        app.click(R.id.admin_tab)
        app.waitForDestination(R.id.administratorMainPanelFragment)
        app.click(R.id.btn_education_achievement)
        app.waitForDestination(R.id.classJournalFragment)
        app.waitFor("the title") { app.activity.getString(R.string.educational_achievements_record) in app.screenTexts() }
        app.waitFor("the classes") { (app.view<android.widget.AutoCompleteTextView>(R.id.class_selector).adapter?.count ?: 0) > 0 }
        JournalUi.choose(app, R.id.class_selector, "7-А")
        JournalUi.choose(app, R.id.subject_selector, "Математика")
        app.waitFor("the journal") { JournalUi.rows(app) == listOf("1. Антонюк Іван: ||7|", "2. Бондар Марія: 10|||") }
        // a mark and an empty cell tapped: nothing to edit here
        JournalUi.tapCell(app, 1, 0)
        JournalUi.tapCell(app, 1, 3)
        assertEquals(R.id.classJournalFragment, app.destinationId)
        assertEquals(listOf<String>(), JournalUi.texts(app).filter { it == app.activity.getString(R.string.save) })
        app.click(R.id.display_study_plan_txt)
        assertEquals(false, visible(app, R.id.add_record_btn))
    }

    // The adapter case runs without AppHarness, whose close stops the Koin the app starts.
    @After
    fun stopApp() = stopKoin()

    /** Competences loaded into the empty list are announced as new rows from the first. */
    @Test
    fun competencesLoadedIntoAnEmptyListAreInsertedFromTheFirstRow() {
        val data = arrayListOf<CompetenceResponse>()
        val adapter = CompetenceAdapter(data)
        val told = announcements(adapter)
        val loaded = arrayListOf(CompetenceResponse("k1", "j1", "МК", "Математична компетентність"), CompetenceResponse("k2", "j1", "ЧК", "Читацька компетентність"))
        data.addAll(loaded)
        adapter.notifyNewDataAppended(loaded)
        assertEquals(listOf("inserted 0+2"), told)
    }
}
