/*
 * Drives a class leader's instruction records: the entry instruction is created, one pupil is
 * briefed with today's date, and the briefing report is requested; then a discourse journal is
 * made, given a talk record and an absence mark; then a mixed file pick is made in the create
 * dialog. The app cases act through screens and dialogs, and two of them then read the stub API
 * store to see what was saved. The last case uses the records adapter alone, outside the app.
 */
package com.gartalia.nit.app.modules.main_data.class_leader

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.main_data.LeaderUi
import com.gartalia.nit.app.modules.main_data.SchoolWeekSeed
import com.gartalia.nit.app.modules.main_data.class_leader.instruction_records.discoursejournals.journal_details.adapter.DiscourseJournalRecordsAdapter
import com.gartalia.nit.domain.model.school.discouse_journal.DiscourseJournalRecordModel
import com.gartalia.nit.framework.time.TimeServiceImpl
import com.gartalia.nit.stubs.Json
import com.gartalia.nit.testing.AppHarness
import com.gartalia.nit.testing.TestDocuments
import com.gartalia.nit.testing.announcements
import com.gartalia.nit.testing.pickDocuments
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InstructionRecordsJobTest {

    /**
     * Shared start of the first and third cases: the hub, then its briefing-record way, ending on
     * the general records screen.
     */
    private fun openRecords(app: AppHarness) {
        LeaderUi.openHub(app)
        app.click(R.id.briefing_record)
        app.waitForDestination(R.id.generalInstructionRecordsFragment)
    }

    /** The entry instruction of 5-А this semester made, a pupil briefed today, the PDF report. */
    @Test
    fun classLeaderRecordsTheEntryInstructionAndBriefsAPupil() = AppHarness(SchoolWeekSeed.load()).use { app ->
        openRecords(app)
        app.waitFor("no entry instruction yet") { "Запис інструктажу не створено" in app.screenTexts() }
        app.click(R.id.btn_attach)
        app.tap(LeaderUi.dialogRoot(app).findViewById<View>(R.id.checkBox2))   // pupils confirm it
        // The same btn_attach id is tapped again, now the dialog's own, to save the instruction.
        app.tap(LeaderUi.dialogRoot(app).findViewById<View>(R.id.btn_attach))
        app.waitFor("both pupils not yet briefed") {
            app.screenTexts().containsAll(listOf("Бондар Марія Ігорівна", "Мельник Андрій Олегович"))
        }
        val journal = app.stubs.apiStore().docs("briefing-journals").single()
        // Json.str reads each field as text, so the flag is expected as "true", not as a boolean.
        assertEquals(listOf("k1", "sem1", "true"), listOf("classId", "scheduleId", "requiredForStudents").map { Json.str(journal, it) })

        val unconfirmed = app.view<ViewGroup>(R.id.not_confiemed_user_checks_list)
        // The row is picked by the texts inside it, and then its own directCheck box is tapped,
        // which leads to the date dialog.
        app.tap(LeaderUi.rowsOf(unconfirmed).first { "Бондар Марія Ігорівна" in app.screenTexts(it) }
            .findViewById<View>(R.id.directCheck))
        // Lets the tap's work run so the dialog is up before dialogRoot is read.
        app.idle()
        LeaderUi.pickToday(app, LeaderUi.dialogRoot(app), R.id.date_picker)
        app.tap(LeaderUi.dialogRoot(app).findViewById<View>(R.id.btn_attach))
        app.waitFor("Марія among the briefed") {
            LeaderUi.rowsOf(app.view(R.id.confirmed_checks_list)).any { "Бондар Марія Ігорівна" in app.screenTexts(it) }
        }
        // Checks are keyed by userId: c1 is Марія, briefed, so she has a date and the briefing
        // teacher's full name; c2 is not yet briefed, so no date.
        val checks = Json.objects(journal.get("userChecks")).associateBy { Json.str(it, "userId") }
        assertNotNull(Json.str(checks["c1"], "date"))
        assertEquals("Коваль Олена Петрівна", Json.str(checks["c1"], "teacherFullName"))
        assertNull(Json.str(checks["c2"], "date"))

        // outsideLists looks for open_menu under the title's parent while leaving out the pupil
        // lists.
        app.tap(LeaderUi.outsideLists(app.view<View>(R.id.page_title).parent as View, R.id.open_menu))   // the record's menu, not a pupil's
        app.idle()
        app.clickMenuItem("Сформувати документ")
        app.waitFor("the briefing report") { app.stubs.apiStore().docs("reports").isNotEmpty() }
        val report = app.stubs.apiStore().docs("reports").single()
        assertEquals("briefing-journal", Json.str(report, "kind"))
        // The report asks for class k1, the same class the journal was made for.
        assertEquals("k1", Json.str(report.getAsJsonObject("request"), "classId"))
    }

    /** A discourse journal made, a talk recorded in it, a pupil marked absent from the talk. */
    @Test
    fun classLeaderKeepsADiscourseJournal() = AppHarness(SchoolWeekSeed.load()).use { app ->
        openRecords(app)
        LeaderUi.tapRow(app, app.view(R.id.section_selector), "Бесіди та заходи з безпеки життєдіяльності")
        app.waitFor("the journals of 5-А (none yet)") { "Записів немає" in app.screenTexts() }
        app.click(R.id.create_record_btn)
        app.type(R.id.title_input, "Правила дорожнього руху", LeaderUi.dialogRoot(app))
        app.tap(LeaderUi.dialogRoot(app).findViewById<View>(R.id.btn_attach))
        // The new journal is listed with (0) after its title, before any record is added.
        app.waitFor("the new journal in the list") { "Правила дорожнього руху (0)" in app.screenTexts() }
        val journal = app.stubs.apiStore().docs("discource-journals").single()
        assertEquals("k1", Json.str(journal, "classId"))

        LeaderUi.tapRow(app, app.view(R.id.journal_list), "Правила дорожнього руху (0)")
        app.waitForDestination(R.id.discourseJournalDetailsFragment)
        app.click(R.id.create_record_btn)
        LeaderUi.pickToday(app, LeaderUi.dialogRoot(app), R.id.date_picker)
        // The text goes to the input layout's id; app.type is given the dialog root to find it
        // there.
        app.type(R.id.contentInputLayout, "Перехід дороги на зелене світло", LeaderUi.dialogRoot(app))
        app.tap(LeaderUi.dialogRoot(app).findViewById<View>(R.id.btn_attach))
        // The talk's column is in once the first pupil row, numbered "1.", is drawn.
        app.waitFor("the talk's column with the pupils") { "1. Бондар Марія" in app.screenTexts() }
        val record = app.stubs.apiStore().docs("discource-journals/work-content").single()
        assertEquals("Перехід дороги на зелене світло", Json.str(record, "content"))

        val table = app.view<ViewGroup>(R.id.journal)
        app.tap(LeaderUi.tableCell(table, 0, 0))   // Марія at the talk
        app.waitFor("Марія's absence stored") { app.stubs.apiStore().docs("discourse-journal-marks").isNotEmpty() }
        val mark = app.stubs.apiStore().docs("discourse-journal-marks").single()
        // The mark ties Марія's id c1 to the talk record's id as its column, so the cell tapped
        // belongs to that talk.
        assertEquals(listOf("c1", Json.idOf(record)), listOf(Json.str(mark, "userId"), Json.str(mark, "columnId")))
        app.waitFor("the absence in Марія's cell") {
            // Only that the cell shows some text is checked, not which sign it is.
            !LeaderUi.tableCell(app.view(R.id.journal), 0, 0).findViewById<TextView>(R.id.mark_value).text.isNullOrEmpty()
        }
    }

    /** Of a PDF and another file picked at once for the record, the PDF is taken and only the other refused. */
    @Test
    fun aPdfPickedWithAnotherFileIsTaken() = AppHarness(SchoolWeekSeed.load()).use { app ->
        openRecords(app)
        app.waitFor("no entry instruction yet") { "Запис інструктажу не створено" in app.screenTexts() }
        app.click(R.id.btn_attach)
        app.tap(LeaderUi.dialogRoot(app).findViewById<View>(R.id.upload_additions_btn))
        app.pickDocuments(TestDocuments.put("nakaz.pdf", "%PDF 1".toByteArray()), TestDocuments.put("nakaz.png", 10))
        // Only the dialog's texts are searched, since the pick is made from inside the create
        // dialog.
        app.waitFor("the pdf taken") { "nakaz.pdf" in LeaderUi.dialogTexts(app) }
        // Exactly one format error: the png alone is refused, not one error per file.
        assertEquals(1, LeaderUi.dialogTexts(app).count { it == app.activity.getString(R.string.file_format_is_not_correct) })
    }

    // The adapter case runs without AppHarness, whose close stops the Koin the app starts.
    @After
    fun stopApp() = stopKoin()

    /** The next records of a discourse journal, added after the shown ones, are announced there. */
    @Test
    fun nextRecordsAreInsertedAfterTheShownOnes() {
        val data = arrayListOf(DiscourseJournalRecordModel("r1", null, "Правила дорожнього руху", "2025-09-01T08:00:00Z"))
        val adapter = DiscourseJournalRecordsAdapter(data, { _, _ -> }, { _, _ -> }, TimeServiceImpl())
        val told = announcements(adapter)
        val next = arrayListOf(DiscourseJournalRecordModel("r2", null, "Пожежна безпека", "2025-09-08T08:00:00Z"))
        // The backing list is grown before the adapter is told of the new records.
        data.addAll(next)
        adapter.notifyNewDataAppended(next)
        // Read as position 1, count 1: one record was shown before r2, the only record appended.
        assertEquals(listOf("inserted 1+1"), told)
    }
}
