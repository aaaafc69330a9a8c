/*
 * Checks the marks screen for a pupil and for a parent against a seed built relative to today. The
 * seed has two journals for class k1, and journal days on the first of this month and the first of
 * last month. It holds marks for c1 plus one mark for another pupil. The pupil test expects only
 * this month's marks grouped by subject, filters to one subject and back, and opens a mark's
 * details. The parent test confirms that every marks request names the kid.
 */
package com.gartalia.nit.app.modules.my_marks

import com.gartalia.nit.R
import com.gartalia.nit.testing.AppHarness
import com.gartalia.nit.testing.CHILD
import com.gartalia.nit.testing.CHILD_PW
import com.gartalia.nit.testing.TALL_SCREEN
import com.gartalia.nit.testing.clickInRow
import com.gartalia.nit.testing.menu
import com.gartalia.nit.testing.parentOnMyKids
import com.gartalia.nit.testing.rowTexts
import com.gartalia.nit.testing.rows
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

/** A pupil's marks for a date range by subject (the pupil from Other; a parent from My kids). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TALL_SCREEN)
class MyMarksJobTest {

    /** Marks of Марія this month in two subjects, and one of last month. */
    private fun seed(): JsonObject {
        // Deriving the days from LocalDate.now() keeps one in the current month and one in the
        // month before, whatever the run date. In January, minusMonths moves the second day into
        // the previous year.
        val month = LocalDate.now().withDayOfMonth(1)
        val lastMonth = month.minusMonths(1)
        // ${month} prints as ISO yyyy-MM-dd, so each date becomes a timestamp at midnight UTC.
        // Mark m3 belongs to pupil c3 and must not reach c1's list.
        return AppHarness.seed("family", """{"api": {
            "journals": [{"id": "j1", "classId": "k1", "subject": "Математика", "teacherId": "t1", "scheduleId": "sem2"},
                         {"id": "j2", "classId": "k1", "subject": "Читання", "teacherId": "t1", "scheduleId": "sem2"}],
            "journal-days": [{"id": "d1", "journalId": "j1", "date": "${month}T00:00:00Z", "type": 0, "index": 0},
                             {"id": "d2", "journalId": "j2", "date": "${month}T00:00:00Z", "type": 0, "index": 0},
                             {"id": "d0", "journalId": "j1", "date": "${lastMonth}T00:00:00Z", "type": 0, "index": 0}],
            "marks": [{"id": "m1", "journalDayId": "d1", "userId": "c1", "rating": 11, "description": "Контрольна"},
                      {"id": "m2", "journalDayId": "d2", "userId": "c1", "rating": 9},
                      {"id": "m0", "journalDayId": "d0", "userId": "c1", "rating": 4},
                      {"id": "m3", "journalDayId": "d1", "userId": "c3", "rating": 7}]}}""")
    }

    @Test
    fun pupilSeesThisMonthsMarksBySubjectAndAMarksDetails() = AppHarness(seed()).use { app ->
        app.launch()
        app.signIn(CHILD, CHILD_PW)
        app.waitFor("the pupil's menu") { app.screenTexts().contains(app.activity.getString(R.string.menu_other)) }
        app.menu(app.activity.getString(R.string.menu_other))
        app.waitForDestination(R.id.otherFragment)
        app.clickText(app.activity.getString(R.string.my_marks))
        app.waitForDestination(R.id.myMarksFragment)
        app.waitFor("the marks") { app.rowTexts(R.id.subject_and_marks_recycler_view).size == 2 }
        val bySubject = app.rowTexts(R.id.subject_and_marks_recycler_view)
        // The maths row must show 11 but not last month's 4, which checks that the default range
        // is the current month.
        assertTrue(bySubject.toString(), bySubject.any { it.containsAll(listOf("Математика", "11")) && !it.contains("4") })
        assertTrue(bySubject.toString(), bySubject.any { it.containsAll(listOf("Читання", "9")) })
        // one subject
        app.clickInRow(R.id.subject_selector_recycler_view, "Читання")
        // Picking one subject in the selector cuts the list from two rows to one; the entry
        // labelled "all" restores both.
        app.waitFor("one subject") { app.rowTexts(R.id.subject_and_marks_recycler_view).size == 1 }
        app.clickInRow(R.id.subject_selector_recycler_view, app.activity.getString(R.string.all))
        app.waitFor("all subjects") { app.rowTexts(R.id.subject_and_marks_recycler_view).size == 2 }
        // a mark's details
        val maths = app.rows(R.id.subject_and_marks_recycler_view).first { app.screenTexts(it).contains("Математика") }
        val list = maths.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mark_recycler_view)
        // The first child of the nested mark list is the first maths mark, the 11 that carries a
        // description. The idle() lets its dialog open before the wait.
        app.tap(list.getChildAt(0))
        app.idle()
        app.waitFor("the mark's details") { app.dialogTexts().contains("Контрольна") }
    }

    @Test
    fun parentSeesTheirKidsMarks() = AppHarness(seed()).use { app ->
        app.parentOnMyKids()
        app.clickInRow(R.id.child_recycler_view, "Бондар Марія Ігорівна", R.id.marks_btn)
        app.waitForDestination(R.id.myMarksFragment)
        app.waitFor("the marks") { app.rowTexts(R.id.subject_and_marks_recycler_view).size == 2 }
        // Every child-marks request must carry userId c1. distinct() collapses repeated calls, and
        // !! with single() fail when the parameter is missing or repeated.
        assertEquals(listOf("c1"), app.stubs.api().calls("GET", "journals/child-marks").map { it.query["userId"]!!.single() }.distinct())
    }
}
