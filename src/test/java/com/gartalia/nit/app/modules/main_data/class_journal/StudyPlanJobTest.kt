package com.gartalia.nit.app.modules.main_data.class_journal

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.main_data.class_journal.journal.adapter.study_plan.StudyPlanAdapter
import com.gartalia.nit.domain.model.school.StudyPlanModel
import com.gartalia.nit.framework.time.TimeServiceImpl
import com.gartalia.nit.testing.AppHarness
import com.gartalia.nit.testing.TestDocuments
import com.gartalia.nit.testing.announcements
import com.gartalia.nit.testing.pickDocuments
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The study plan of a journal: an entry with its homework added, edited and deleted. */
@RunWith(RobolectricTestRunner::class)
class StudyPlanJobTest {

    /** The study plan as shown: "№n topic" per entry. */
    private fun entries(app: AppHarness): List<String> {
        val list = app.view<RecyclerView>(R.id.study_plan_list)
        return (0 until list.childCount).map { list.getChildAt(it) }.mapNotNull { row ->
            row.findViewById<TextView>(R.id.class_theme_txt)?.let { "${row.findViewById<TextView>(R.id.index_txt).text} ${it.text}" }
        }
    }

    /** The teacher opens the journal's empty study plan and its form for a new entry. */
    private fun openNewEntry(app: AppHarness) {
        JournalUi.openJournal(app)
        app.waitFor("the journal") { JournalUi.rows(app).isNotEmpty() }
        app.click(R.id.display_study_plan_txt)
        app.waitFor("the empty plan") { app.activity.getString(R.string.class_journal_is_not_filed_in_yet) in app.screenTexts() }
        app.click(R.id.add_record_btn)
        app.waitForDestination(R.id.createStudyPlanEntityFragment)
    }

    @Test
    fun teacherAddsEditsAndDeletesALessonEntry() = AppHarness(JournalSeed.load()).use { app ->
        openNewEntry(app)
        // no topic: refused on the screen
        app.click(R.id.right_text)
        assertEquals(R.id.createStudyPlanEntityFragment, app.destinationId)
        app.type(R.id.subkect_content_input, "Дроби")
        app.type(R.id.homework_input, "№ 12, 14")
        app.click(R.id.right_text)
        app.waitForDestination(R.id.classJournalFragment)
        app.waitFor("the new entry") { entries(app) == listOf("№1 Дроби") }
        val entry = app.stubs.apiStore().docs("training-plans").single()
        // the journal's first lesson without an entry (9 days ago), with its homework task
        assertEquals(JournalSeed.date(9), entry["day"].asString)
        assertEquals("№ 12, 14", app.stubs.apiStore().find("homeworks", entry["homeworkId"].asString)["content"].asString)

        // its options: edit the topic
        app.tap(app.view<RecyclerView>(R.id.study_plan_list).getChildAt(0).findViewById<android.view.View>(R.id.additional_options_btn))
        app.idle()
        JournalUi.tapId(app, R.id.edit_column_btn)
        app.waitForDestination(R.id.editStudyPlanEntityFragment)
        assertTrue("the homework date shows while editing", app.view<android.view.View>(R.id.dateInputLayout).isShown)
        app.type(R.id.subkect_content_input, "Звичайні дроби")
        app.type(R.id.homework_input, "")   // a topic without homework
        app.click(R.id.right_text)
        app.waitForDestination(R.id.classJournalFragment)
        app.waitFor("the edited entry") { entries(app) == listOf("№1 Звичайні дроби") }
        assertEquals("Звичайні дроби", app.stubs.apiStore().find("training-plans", entry["id"].asString)["lessonContent"].asString)
        assertEquals(null, app.stubs.apiStore().find("homeworks", entry["homeworkId"].asString))

        // and delete it
        app.tap(app.view<RecyclerView>(R.id.study_plan_list).getChildAt(0).findViewById<android.view.View>(R.id.additional_options_btn))
        app.idle()
        JournalUi.tapId(app, R.id.delete_column)
        JournalUi.tapId(app, R.id.delete_btn)
        app.waitFor("the plan emptied") {
            app.stubs.apiStore().docs("training-plans").isEmpty() && entries(app).isEmpty() &&
                app.activity.getString(R.string.no_study_plan_data) in app.screenTexts()
        }
    }

    @Test
    fun aHomeworkLinkThatNoAppOpensLeavesTheJournalOpen() = AppHarness(JournalSeed.load().also { seed ->
        seed.getAsJsonObject("api").add("training-plans", JsonParser.parseString("""[{"id": "p1", "journalId": "j1", "journalDayId": "d1",
            "day": "${JournalSeed.date(9)}", "lesson": 1, "lessonContent": "Дроби", "homework": "", "homeworkId": "",
            "homeworkAttachments": [], "isRequiredToSubmit": false, "urls": [{"name": "Підручник", "url": "school.example/book"}]}]"""))
    }).use { app ->
        JournalUi.openJournal(app)
        app.waitFor("the journal") { JournalUi.rows(app).isNotEmpty() }
        app.click(R.id.display_study_plan_txt)
        app.waitFor("the entry") { entries(app) == listOf("№1 Дроби") }
        shadowOf(app.activity.application).checkActivities(true)   // no app on the device opens the link
        app.clickText("Підручник")
        assertEquals(R.id.classJournalFragment, app.destinationId)
    }

    /** Of several files picked at once, one of a format not taken is refused alone: the others are attached. */
    @Test
    fun aFileOfAnotherFormatIsRefusedAloneFromAPick() = AppHarness(JournalSeed.load()).use { app ->
        openNewEntry(app)
        app.click(R.id.upload_additions_btn)
        app.pickDocuments(TestDocuments.put("zadacha.pdf", "%PDF 1".toByteArray()), TestDocuments.put("gra.exe", 10))
        app.waitFor("the pdf attached") { "zadacha.pdf" in app.screenTexts(app.view(R.id.additions_list)) }
        assertEquals(1, app.dialogTexts().count { it == app.activity.getString(R.string.file_format_is_not_correct) })
    }

    // The adapter cases run without AppHarness, whose close stops the Koin the app starts.
    @After
    fun stopApp() = stopKoin()

    private fun entry(id: String, homeworkDate: String? = null) = StudyPlanModel.StudyPlanEntry(JournalSeed.date(9), null,
        emptyList(), homeworkDate, "", id, false, "j1", 1, "Тема $id", arrayListOf())

    private fun adapter(data: ArrayList<StudyPlanModel.StudyPlanEntry>, warning: Boolean) =
        StudyPlanAdapter(data, { _, _, _ -> }, { _, _, _ -> }, {}, warning, TimeServiceImpl(), true, true)

    /** With the unchecked-homework warning on top, entries added below the last are announced there. */
    @Test
    fun entriesAddedUnderTheWarningAreInsertedAfterTheLast() {
        val data = arrayListOf(entry("p1"))
        val adapter = adapter(data, warning = true)
        val told = announcements(adapter)
        val added = arrayListOf(entry("p2"), entry("p3"))
        data.addAll(added)
        adapter.notifyNewDataAppended(added)
        assertEquals(listOf("inserted 2+2"), told)
    }

    /** With the warning on top, removing the first entry renumbers the entries below it. */
    @Test
    fun removingAnEntryUnderTheWarningRenumbersTheRest() {
        val first = entry("p1")
        val adapter = adapter(arrayListOf(first, entry("p2"), entry("p3")), warning = true)
        val told = announcements(adapter)
        adapter.removeEntry(first)
        assertEquals(listOf("removed 1+1", "changed 1+1", "changed 2+1"), told)
    }

    /** A row that showed an entry without a due date shows the due date of the next entry it shows. */
    @Test
    fun aReusedRowShowsTheDueDate() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_TestTest2) }.create().get()
        val adapter = adapter(arrayListOf(entry("p1"), entry("p2", homeworkDate = JournalSeed.date(2))), warning = false)
        val row = adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(0))
        adapter.bindViewHolder(row, 0)
        adapter.bindViewHolder(row, 1)
        assertEquals(View.VISIBLE, row.itemView.findViewById<TextView>(R.id.due_date_txt).visibility)
    }
}
