/*
 * Runs the pupil's best-teacher quiz through its pages: choosing a best teacher per subject,
 * describing chosen teachers, marking each question and sending. seed() removes the completed-quiz
 * list so the offer appears after sign-in, and it adds a second teacher, t2, plus two journals so
 * the pupil's class k1 has two subjects. page() finds the pager's current page through the
 * RecyclerView that ViewPager2 holds as its first child. The other helpers find rows on that page
 * by their texts and move on with the forward button. Each test ends by reading what the stub API
 * stored or which screen is shown.
 */
package com.gartalia.nit.app.modules.best_teacher_quiz

import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.gartalia.nit.R
import com.gartalia.nit.stubs.HttpStub
import com.gartalia.nit.testing.AppHarness
import com.gartalia.nit.testing.CHILD
import com.gartalia.nit.testing.CHILD_PW
import com.gartalia.nit.testing.TALL_SCREEN
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The best-teacher quiz a pupil is offered after sign-in until they have completed it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TALL_SCREEN)
class BestTeacherQuizJobTest {

    /** Not completed yet; the pupil's class has two subjects with their teachers (journals). */
    private fun seed(): JsonObject = AppHarness.seed("family", """{"api": {
        "users": [{"id": "t2", "firstName": "Андрій", "lastName": "Шевчук", "middleName": "Олегович",
                   "fullName": "Шевчук Андрій Олегович", "isChild": false, "roles": [2]}],
        "journals": [{"id": "j1", "classId": "k1", "subject": "Математика", "teacherId": "t1", "scheduleId": "sem2"},
                     {"id": "j2", "classId": "k1", "subject": "Українська мова", "teacherId": "t2", "scheduleId": "sem2"}]}}""")
        .also { it.getAsJsonObject("api").remove("questionnaire/complete") }

    /**
     * The number of mark pages the test walks through, and the count of answers each teacher's
     * entry in the sent quiz must carry.
     */
    private val QUESTIONS = 25

    private fun AppHarness.startQuiz() {
        launch()
        signIn(CHILD, CHILD_PW)
        waitFor("the quiz offer") { dialogs().any { it.findViewById<View>(R.id.quiz_button) != null } }
        clickInDialog(R.id.quiz_button)
        waitForDestination(R.id.bestTeacherQuizFragment)
    }

    /** The page of the quiz on screen. */
    private fun AppHarness.page(): View {
        val pager = view<ViewPager2>(R.id.view_pager)
        val list = pager.getChildAt(0) as RecyclerView
        // ViewPager2 binds its pages lazily, so right after a page change the holder for
        // currentItem can still be missing; the wait keeps the non-null assertion below from
        // failing.
        waitFor("page ${pager.currentItem}") { list.findViewHolderForAdapterPosition(pager.currentItem) != null }
        return list.findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
    }

    private fun AppHarness.rowsOf(page: View, listId: Int): List<View> {
        val list = page.findViewById<RecyclerView>(listId)
        // childCount counts only rows that are laid out, so any row not laid out is left out of
        // the list.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** On the first page: the best teacher of [subject] is [teacher]. */
    private fun AppHarness.chooseBest(subject: String, teacher: String) {
        // Two subject rows are expected, one for each seeded journal of class k1.
        waitFor("the subjects") { rowsOf(page(), R.id.subjects_and_teachers_recycler_view).size == 2 }
        val subjectRow = rowsOf(page(), R.id.subjects_and_teachers_recycler_view).first { screenTexts(it).contains(subject) }
        // The teacher rows sit in a nested list inside the subject's row, so they are looked up
        // from that row and not from the page.
        val teacherRow = rowsOf(subjectRow, R.id.teachers_recycler_view).first { screenTexts(it).contains(teacher) }
        tap(teacherRow.findViewById<View>(R.id.radioButton2))
        idle()
    }

    private fun AppHarness.forward() {
        // Clicking while the button is disabled would do nothing, so the helper waits until it is
        // enabled.
        waitFor("the forward button") { view<View>(R.id.move_forward).isEnabled }
        click(R.id.move_forward)
    }

    @Test
    fun pupilChoosesTheBestTeachersAnswersAndSendsTheQuiz() = AppHarness(seed()).use { app ->
        app.startQuiz()
        app.chooseBest("Математика", "Коваль Олена Петрівна")
        app.chooseBest("Українська мова", "Шевчук Андрій Олегович")
        app.forward()
        // The answers page holds one row per teacher chosen on the first page: two here.
        app.waitFor("the answers page") { app.rowsOf(app.page(), R.id.write_description_recycler_view).size == 2 }
        app.rowsOf(app.page(), R.id.write_description_recycler_view).first { app.screenTexts(it).contains("Коваль Олена Петрівна") }
            .findViewById<android.widget.EditText>(R.id.wish_edit_text).setText("Пояснює зрозуміло")
        app.forward()
        // Each of the 25 question pages gets a five for both teachers before moving on; after the
        // last one the quiz is sent.
        repeat(QUESTIONS) {
            app.waitFor("the marks of question ${it + 1}") { app.rowsOf(app.page(), R.id.marks_recycler_view).size == 2 }
            for (row in app.rowsOf(app.page(), R.id.marks_recycler_view)) app.tap(row.findViewById<RadioButton>(R.id.mark_five))
            app.idle()
            app.forward()
        }
        app.waitForDestination(R.id.successfulQuizDataSentFragment)
        // single() requires exactly one stored quiz document, and its answers hold one entry per
        // teacher.
        val sent = app.stubs.apiStore().docs("questionnaire/complete").single().getAsJsonArray("answers").map { it.asJsonObject }
        val olena = sent.first { it.get("forTeacherId").asString == "t1" }
        assertEquals("Пояснює зрозуміло", olena.get("teacherDescription").asString)
        assertEquals(QUESTIONS, olena.getAsJsonArray("answers").size())
        assertTrue(olena.getAsJsonArray("answers").all { it.asJsonObject.get("answer").asInt == 5 })
        assertEquals(setOf("t1", "t2"), sent.map { it.get("forTeacherId").asString }.toSet())
    }

    @Test
    fun theQuizIsSentWhenTheTimeRunsOut() = AppHarness(seed()).use { app ->
        app.startQuiz()
        app.chooseBest("Математика", "Коваль Олена Петрівна")
        // Advancing the clock by 50 minutes plus 2 s runs out the quiz's time; only mathematics
        // got a choice, so the sent quiz holds only t1.
        app.idle(50L * 60 * 1000 + 2000)
        app.waitForDestination(R.id.successfulQuizDataSentFragment)
        val sent = app.stubs.apiStore().docs("questionnaire/complete").single().getAsJsonArray("answers")
        assertEquals("t1", sent.single().asJsonObject.get("forTeacherId").asString)
    }

    @Test
    fun aServerErrorIsNotShownAsSuccess() = AppHarness(seed()).use { app ->
        app.stubs.api().on("POST", "questionnaire/complete") { HttpStub.Response.error(500, "Internal error") }
        app.startQuiz()
        app.chooseBest("Математика", "Коваль Олена Петрівна")
        app.idle(50L * 60 * 1000 + 2000)
        app.waitFor("the send") { app.stubs.api().calls("POST", "questionnaire/complete").isNotEmpty() }
        app.idle(500)
        // After a failed send the quiz screen must stay, not move to the success screen.
        assertEquals(R.id.bestTeacherQuizFragment, app.destinationId)
    }

    @Test
    fun aPupilWhoCompletedTheQuizIsNotOfferedItAgain() = AppHarness(seed().also {
        // A stored answer from c1 marks the quiz complete for this pupil.
        it.getAsJsonObject("api").add("questionnaire/complete", com.google.gson.JsonParser.parseString(
            """[{"id": "q1", "createdBy": "c1", "answers": []}]"""))
    }).use { app ->
        app.launch()
        app.signIn(CHILD, CHILD_PW)
        // The test waits for the has-completed request and idles 500 ms so that an offer, if one
        // were shown, would have time to appear.
        app.waitFor("the quiz state asked") { app.stubs.api().calls("GET", "questionnaire/has-completed").isNotEmpty() }
        app.idle(500)
        assertTrue(app.dialogs().none { it.findViewById<View>(R.id.quiz_button) != null })
    }
}
