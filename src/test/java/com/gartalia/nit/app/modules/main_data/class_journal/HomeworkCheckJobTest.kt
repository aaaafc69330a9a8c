/*
 * Seeds one study-plan entry with homework, the homework itself and one pupil's handed-in answer.
 * It then walks the teacher from the journal's plan tab to the homework screen, on to that answer,
 * and marks it checked. The id hw1 joins the three seed records, and the homework's counts feed
 * the done counter the test waits for. Success is read both on screen, through the checked
 * indicator, and in the stubbed store's isChecked flag.
 */
package com.gartalia.nit.app.modules.main_data.class_journal

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.testing.AppHarness
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The homework of a study-plan entry: done x of y, a pupil's answer, marked checked. */
@RunWith(RobolectricTestRunner::class)
class HomeworkCheckJobTest {

    /** A plan entry on the first lesson with homework hw1; Бондар Марія handed it in. */
    private fun seed(): JsonObject = JournalSeed.load().also { seed ->
        val api = seed.getAsJsonObject("api")
        // The lesson is 9 days back and the homework date a day later.
        val day = JournalSeed.date(9)
        val done = JournalSeed.date(8)
        api.add("training-plans", JsonParser.parseString("""[{"id": "p1", "journalId": "j1", "journalDayId": "d1", "day": "$day",
            "lesson": 1, "lessonContent": "Дроби", "homework": "№ 12", "homeworkDate": "$done", "homeworkId": "hw1",
            "homeworkAttachments": [], "isRequiredToSubmit": true, "urls": []}]"""))
        // doneCount 1 of studentsCount 2 is what the counter shows as 1/2.
        api.add("homeworks", JsonParser.parseString("""[{"id": "hw1", "content": "№ 12", "date": "$done", "attachments": [],
            "journalId": "j1", "subject": "Математика", "studentsCount": 2, "doneCount": 1}]"""))
        // isChecked starts false, so the final assertion shows that the tap changed it.
        api.add("homework-implementations", JsonParser.parseString("""[{"id": "hi1", "homeworkId": "hw1", "classId": "k1",
            "journalId": "j1", "userId": "c1", "userFullName": "Бондар Марія Ігорівна", "answer": "12 = 3 · 4",
            "className": "7-А", "subject": "Математика", "date": "$done", "groupNumber": null,
            "homeworkAttachments": [], "isChecked": false}]"""))
    }

    @Test
    fun teacherChecksAPupilsHomework() = AppHarness(seed()).use { app ->
        JournalUi.openJournal(app)
        app.waitFor("the journal") { JournalUi.rows(app).isNotEmpty() }
        app.click(R.id.display_study_plan_txt)
        // One child means the single plan entry is bound before it is tapped.
        app.waitFor("the plan") { app.view<RecyclerView>(R.id.study_plan_list).childCount == 1 }
        app.tap(app.view<RecyclerView>(R.id.study_plan_list).getChildAt(0))
        app.idle()
        app.waitForDestination(R.id.homeworksFragment)
        app.waitFor("the count of handed-in homework") {
            app.view<TextView>(R.id.done_counter).text == app.activity.getString(R.string.made_count, "1/2")
        }
        // The row is matched by the name's ending, so any text shown before the full name still
        // matches.
        JournalUi.tapWhere(app, "Бондар Марія's row") { it.endsWith("Бондар Марія Ігорівна") }
        app.waitForDestination(R.id.homeworkCheckFragment)
        assertEquals("12 = 3 · 4", app.view<TextView>(R.id.homework_content).text.toString())
        app.click(R.id.mark_as_done_btn)
        app.waitFor("the check") { app.view<View>(R.id.checked_indicator).visibility == View.VISIBLE }
        assertTrue(app.stubs.apiStore().find("homework-implementations", "hi1")["isChecked"].asBoolean)
    }
}
