/*
 * Tests the courses section as a signed-in teacher on the "schools" seed. The quiz JSON adds two
 * questions, whose right answers are at index 1 and at index 0. openCourses, startQuiz and answer
 * step the UI through course selection, the quiz screen and each question. The tests then read the
 * API store's "safeguard-courses" and "reports" collections, the next started activity, and a
 * WebView's last loaded URL. The tall screen lets answer find every answer row among the list's
 * laid-out children.
 */
package com.gartalia.nit.app.modules.courses

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.stubs.Json
import com.gartalia.nit.testing.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CoursesTest {

    /** The quiz: two questions, the right answers are the second and the first. */
    private val quiz = """{"api": {"safeguard-courses/questions": [
        {"id": "q1", "question": "Куди звернутися, якщо дитина розповіла про насильство?",
         "answers": ["Нікуди", "До служби у справах дітей", "До однокласників"], "correct": 1},
        {"id": "q2", "question": "Чи можна розголошувати розповідь дитини?",
         "answers": ["Ні", "Так"], "correct": 0}]}}"""

    private fun AppHarness.openCourses() {
        // Signs in with the teacher's test account and waits for mainDataFragment before opening
        // the other section.
        launchAndSignIn("teacher@school.test", "Teacher#2024", R.id.mainDataFragment)
        openOther()
        clickText(activity.getString(R.string.courses))
        waitForDestination(R.id.courseSelectionFragment)
    }

    private fun AppHarness.answer(text: String) {
        // Waits until the answer's text appears in the answers list, then searches only the rows
        // laid out at that moment.
        waitFor("the answer \"$text\"") { text in screenTexts(view(R.id.answers)) }
        val list = view<RecyclerView>(R.id.answers)
        // The checkbox is taken from the first laid-out row whose texts include the answer;
        // first() throws if no row matches.
        tap((0 until list.childCount).map { list.getChildAt(it) }
            .first { text in screenTexts(it) }.findViewById<CompoundButton>(R.id.answer_check_box))
        // Idling lets the checked state settle before next_question_btn moves on.
        idle()
        click(R.id.next_question_btn)
    }

    private fun AppHarness.startQuiz() {
        click(R.id.safeguarding_course)
        waitForDestination(R.id.safeguardCourseFragment)
        click(R.id.pass_test_btn)
        waitForDestination(R.id.safeguardQuizFragment)
    }

    /** The safeguarding course: its documents open outside; right answers pass, and the certificate is made. */
    @Test
    fun passTheSafeguardingCourse() = AppHarness(AppHarness.seed("schools", quiz)).use { app ->
        app.openCourses()
        app.click(R.id.safeguarding_course)
        app.waitForDestination(R.id.safeguardCourseFragment)
        // Tapping the document's title starts an ACTION_VIEW intent, which Robolectric records
        // instead of opening.
        app.clickText("Маркери поведінки та шляхи реагування")
        val pdf = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, pdf.action)
        assertEquals("https://content.example/extra-content/extra.pdf", pdf.dataString)

        app.click(R.id.pass_test_btn)
        app.waitForDestination(R.id.safeguardQuizFragment)
        // Index 1 of the first question, then index 0 of the second: both right, so the quiz
        // passes.
        app.answer("До служби у справах дітей")
        app.answer("Ні")
        app.waitForDestination(R.id.quizPassedFragment)
        // Exactly one result is kept, for t1, with a truthy isSuccess.
        val result = app.stubs.apiStore().docs("safeguard-courses").single()
        assertEquals("t1", Json.str(result, "userId"))
        assertTrue(Json.truthy(result.get("isSuccess")))

        // Making the certificate must store one report for t1, return to course selection and show
        // the certificate dialog.
        app.click(R.id.generate_certificate)
        app.waitForDestination(R.id.courseSelectionFragment)
        val report = app.stubs.apiStore().docs("reports").single()
        assertEquals("t1", Json.str(report, "userId"))
        assertTrue(app.dialogTexts().contains(app.activity.getString(R.string.your_certificate_is_generated)))
    }

    /** A wrong answer fails: the answers are listed with which were right; the quiz can be retaken. */
    @Test
    fun failAndRetry() = AppHarness(AppHarness.seed("schools", quiz)).use { app ->
        app.openCourses()
        app.startQuiz()
        // Index 0 of the first question is wrong, so the quiz fails even though the second answer
        // is right.
        app.answer("Нікуди")
        app.answer("Ні")
        app.waitForDestination(R.id.quizFailedFragment)
        app.waitFor("the answers") { app.screenTexts().containsAll(listOf("Нікуди", "Ні")) }
        // The stored result of the failed attempt must have a falsy isSuccess.
        assertTrue(!Json.truthy(app.stubs.apiStore().docs("safeguard-courses").single().get("isSuccess")))
        app.click(R.id.pass_test_btn)
        app.waitForDestination(R.id.safeguardQuizFragment)
        // A retake starts over at question "1".
        app.waitFor("the first question again") { app.view<TextView>(R.id.question_index).text.toString() == "1" }
    }

    /** Stepping back to an answered question shows the answer given. */
    @Test
    fun previousQuestionShowsItsAnswer() = AppHarness(AppHarness.seed("schools", quiz)).use { app ->
        app.openCourses()
        app.startQuiz()
        app.answer("До служби у справах дітей")
        app.waitFor("the second question") { app.view<TextView>(R.id.question_index).text.toString() == "2" }
        // Going back to question 1 must show its earlier answer as checked.
        app.click(R.id.prev_question_btn)
        app.waitFor("the first answer checked") {
            val list = app.view<RecyclerView>(R.id.answers)
            (0 until list.childCount).map { list.getChildAt(it) }.any {
                "До служби у справах дітей" in app.screenTexts(it) && it.findViewById<CompoundButton>(R.id.answer_check_box).isChecked
            }
        }
    }

    /** Leaving the quiz asks first; confirming leaves it. */
    @Test
    fun backFromTheQuizAsksFirst() = AppHarness(AppHarness.seed("schools", quiz)).use { app ->
        app.openCourses()
        app.startQuiz()
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idle()
        // Right after the back press the quiz is still the destination, because a confirmation is
        // asked first.
        assertEquals(R.id.safeguardQuizFragment, app.destinationId)
        app.waitFor("the confirmation") { app.dialogs().isNotEmpty() }
        // Only confirming with the exit text leaves the quiz.
        app.clickText(app.activity.getString(R.string.exit))
        app.waitFor("the quiz left") { app.destinationId != R.id.safeguardQuizFragment }
    }

    /** The other course opens its page. */
    @Test
    fun columbiaCourseOpensItsPage() = AppHarness(AppHarness.seed("schools")).use { app ->
        app.openCourses()
        app.click(R.id.columbia_course)
        app.waitForDestination(R.id.columbiaCourseFragment)
        val page = app.fragment.requireView().findViewById<WebView>(R.id.web_view)
        // lastLoadedUrl stays null until the WebView has been given a page, so the wait polls for
        // it before comparing.
        app.waitFor("the page") { shadowOf(page).lastLoadedUrl != null }
        assertEquals("https://content.example/columbia-course/", shadowOf(page).lastLoadedUrl)
    }
}
