/*
 * Exercises the class leader's attendance record against a seed whose dates follow the current
 * week. openRecord reaches 5-А's table through the leader hub. The tests then tap cells, edit
 * lessons in the day dialog, and check both the cells and the documents in the stubbed API store.
 * Further tests cover the create use case called directly, the statistics totals, paging between
 * weeks, and read-only access to another class from the admin panel.
 */
package com.gartalia.nit.app.modules.main_data.attendance_record

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.main_data.LeaderUi
import com.gartalia.nit.app.modules.main_data.SchoolWeekSeed
import com.gartalia.nit.domain.model.school.AbsenceType
import com.gartalia.nit.domain.use_case.visiting_journal.CreateDayVisitUserInfoUseCase
import com.gartalia.nit.framework.network.dto.request.visit_journal.CreateDayVisitUserInfoRequest
import com.gartalia.nit.stubs.Json
import com.gartalia.nit.testing.AppHarness
import com.gartalia.nit.testing.TALL_SCREEN
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TALL_SCREEN)
class AttendanceRecordJobTest {

    private fun openRecord(app: AppHarness) {
        LeaderUi.openHub(app)
        app.click(R.id.att_record)
        app.waitForDestination(R.id.attendanceRecordFragment)
        // this week of 5-А: Monday and Tuesday have lessons; Андрій was sick on Tuesday's
        app.waitFor("this week's passes of 5-А") {
            // The last text proves that Андрій's seeded Tuesday pass has rendered, not only the
            // pupils' names.
            app.screenTexts().containsAll(listOf("1. Бондар Марія", "2. Мельник Андрій", "Хв: 1"))
        }
    }

    /**
     * The day dialog's lessons, in list order; rowsOf reads a RecyclerView's attached children, so
     * only rows that are laid out appear.
     */
    private fun lessonRows(app: AppHarness): List<View> =
        LeaderUi.rowsOf(LeaderUi.dialogRoot(app).findViewById(R.id.subject_list))

    /** A cell of the week, the pupil's lessons that day, one marked missed and saved. */
    @Test
    fun classLeaderMarksAPupilAbsentFromALesson() = AppHarness(SchoolWeekSeed.load()).use { app ->
        openRecord(app)
        val journal = app.view<ViewGroup>(R.id.journal)
        // Table rows are pupils and columns are days of the week, both counted from zero.
        app.tap(LeaderUi.tableCell(journal, 0, 0))   // Марія, Monday
        app.waitFor("Марія's Monday") { LeaderUi.dialogTexts(app).containsAll(listOf("1. Математика", "2. Історія")) }

        // Marks the first lesson, Математика, as missed; nothing is stored until save is tapped.
        app.tap(lessonRows(app)[0].findViewById<RadioButton>(R.id.absent_radio))
        app.tap(LeaderUi.dialogRoot(app).findViewById<View>(R.id.save_btn))

        app.waitFor("the absence in Марія's Monday cell") {
            LeaderUi.tableCell(journal, 0, 0).findViewById<TextView>(R.id.mark_value).text == "Н: 1"
        }
        // Only the store shows what the save sent: one visiting record for c1 on journal day jd1,
        // with absense "0" for a missed lesson.
        val saved = app.stubs.apiStore().docs("visiting").filter { Json.str(it, "userId") == "c1" }
        assertEquals(listOf("jd1" to "0"), saved.map { Json.str(it, "journalDayId") to Json.str(it, "absense") })
        // Only the first ten characters are compared, so any time part of the stored day is
        // ignored.
        assertEquals(SchoolWeekSeed.day(0), Json.str(saved[0], "day")!!.take(10))
    }

    /** A lesson already marked is edited (sick to missed), and its delete removes the record. */
    @Test
    fun aMarkedLessonIsEditedInPlaceAndDeleted() = AppHarness(SchoolWeekSeed.load()).use { app ->
        openRecord(app)
        val journal = app.view<ViewGroup>(R.id.journal)
        app.tap(LeaderUi.tableCell(journal, 1, 1))   // Андрій, Tuesday: sick at Математика
        app.waitFor("Андрій's Tuesday") { LeaderUi.dialogTexts(app).contains("1. Математика") }
        app.tap(lessonRows(app)[0].findViewById<RadioButton>(R.id.absent_radio))
        app.tap(LeaderUi.dialogRoot(app).findViewById<View>(R.id.save_btn))
        app.waitFor("the sickness turned into an absence") {
            LeaderUi.tableCell(journal, 1, 1).findViewById<TextView>(R.id.mark_value).text == "Н: 1"
        }
        // The store still holds a single visiting record, the seeded v1 with its absense changed,
        // so the edit updated it rather than adding a second record.
        assertEquals(listOf("v1" to "0"), app.stubs.apiStore().docs("visiting").map { Json.idOf(it) to Json.str(it, "absense") })

        app.tap(LeaderUi.tableCell(journal, 1, 1))
        app.waitFor("Андрій's Tuesday again") { LeaderUi.dialogTexts(app).contains("1. Математика") }
        // The delete takes effect only when the dialog is saved.
        app.tap(lessonRows(app)[0].findViewById<View>(R.id.delete_btn))
        app.tap(LeaderUi.dialogRoot(app).findViewById<View>(R.id.save_btn))
        app.waitFor("an empty Tuesday cell") {
            LeaderUi.tableCell(journal, 1, 1).findViewById<TextView>(R.id.mark_value).text.isNullOrEmpty()
        }
        assertEquals(0, app.stubs.apiStore().docs("visiting").size)
    }

    /** The create use case keeps the pupil's missed lesson as a new record and removes no mark. */
    @Test
    fun theCreateUseCaseKeepsANewRecord() = AppHarness(SchoolWeekSeed.load()).use { app ->
        openRecord(app)
        // The marks are counted before the call, to show the use case removes none.
        val marks = app.stubs.apiStore().docs("marks").size
        // Builds the same record the first test saved through the screen: a missed lesson for c1
        // on journal day jd1, this Monday at midnight UTC.
        val request = CreateDayVisitUserInfoRequest(AbsenceType.MISS, "k1", "${SchoolWeekSeed.day(0)}T00:00:00Z",
            "jd1", "j1", "sem1", "Математика", "c1")
        // The use case is built from its dependency in Koin's global context and run blocking
        // because it suspends; a Right result means success.
        assertTrue(runBlocking { CreateDayVisitUserInfoUseCase(GlobalContext.get().get())(listOf(request)) }.isRight)
        val saved = app.stubs.apiStore().docs("visiting").filter { Json.str(it, "userId") == "c1" }
        assertEquals(listOf("jd1" to "0"), saved.map { Json.str(it, "journalDayId") to Json.str(it, "absense") })
        assertEquals(marks, app.stubs.apiStore().docs("marks").size)
    }

    /** The statistics tab counts each pupil's passes; the class total puts each count in its place. */
    @Test
    fun statisticsShowMissedAndSickDaysAndLessons() = AppHarness(SchoolWeekSeed.load()).use { app ->
        openRecord(app)
        LeaderUi.tapRow(app, app.view(R.id.section_selector), "Статистика")
        app.waitFor("the pupils of 5-А in the statistics") {
            app.screenTexts(app.view(R.id.students_recycler_view)).containsAll(listOf("1. Бондар Марія", "2. Мельник Андрій"))
        }
        // The count button hides itself (GONE) once the counts are shown, which is the signal the
        // wait uses.
        app.click(R.id.count_btn)
        app.waitFor("the counts") { app.view<View>(R.id.count_btn).visibility == View.GONE }
        // Андрій: one sick lesson, the whole of Tuesday; nobody missed a lesson otherwise
        val page = app.view<ViewGroup>(R.id.total_container)   // the class total; the pupils' rows hold the same ids
        val total = listOf(R.id.all_days, R.id.all_lessons, R.id.minutes_days, R.id.minutes_lessons)
            .map { page.findViewById<TextView>(it).text.toString() }
        // The values follow the id order above: zero in both all_ fields and one in both minutes_
        // fields.
        assertEquals(listOf("0", "0", "1", "1"), total)
    }

    /** The record pages by weeks: the previous week holds last Monday's lesson only, and leads forward again. */
    @Test
    fun theRecordPagesByWeek() = AppHarness(SchoolWeekSeed.load()).use { app ->
        openRecord(app)
        val lastMonday = java.time.LocalDate.parse(SchoolWeekSeed.day(-7))
        // Formats last Monday as day then month, each two digits; for example, day 3 of month 9
        // gives "03.09".
        val label = "%02d.%02d".format(lastMonday.dayOfMonth, lastMonday.monthValue)
        app.click(R.id.ic_previous_timespan)
        // Both conditions must hold, so a table that has not finished switching weeks does not
        // pass.
        app.waitFor("last week") { "Хв: 1" !in app.screenTexts() && label in app.screenTexts() }
        // A past week offers the arrow back to later weeks.
        assertEquals(View.VISIBLE, app.view<View>(R.id.ic_next_timespan).visibility)
        app.click(R.id.ic_next_timespan)
        app.waitFor("this week again") { "Хв: 1" in app.screenTexts() && label !in app.screenTexts() }
    }

    /** From the admin panel any class's record opens, chosen first; another leader's class is read-only. */
    @Test
    fun adminOpensAnotherClassesRecordReadOnly() = AppHarness(SchoolWeekSeed.load()).use { app ->
        app.launchAndSignIn("leader@school.test", "Leader#2024", R.id.mainDataFragment)
        // This seed's leader account also sees the admin tab, so the admin path is taken from the
        // same sign-in.
        app.click(R.id.admin_tab)
        app.waitForDestination(R.id.administratorMainPanelFragment)
        app.click(R.id.att_record)
        app.waitForDestination(R.id.attendanceRecordFragment)
        // Opened from the admin panel, the record waits for a class to be chosen before showing
        // any week.
        app.waitFor("the prompt to choose a class") { "Оберіть клас, щоб побачити журнал відвідування" in app.screenTexts() }
        val classes = app.view<android.widget.AutoCompleteTextView>(R.id.class_selector)
        // Waits until the selector holds exactly two classes.
        app.waitFor("the semester's classes") { classes.adapter?.count == 2 }
        // pick sets the text and fires the item listener, as a tap in the open list would.
        LeaderUi.pick(app, classes, "6-Б")
        app.waitFor("6-Б's week") { "1. Ткаченко Оксана" in app.screenTexts() }
        app.tap(LeaderUi.tableCell(app.view(R.id.journal), 0, 0))
        app.waitFor("Оксана's Monday") { "1. Історія" in LeaderUi.dialogTexts(app) }
        // A hidden save button is how the read-only dialog for another leader's class shows here.
        assertEquals(View.GONE, LeaderUi.dialogRoot(app).findViewById<View>(R.id.save_btn).visibility)
    }
}
