/*
 * Checks the pupil's diary screen through AppHarness. Each test seeds DiarySeed, sometimes with
 * extra briefing or olympiad data, and signs in as the child straight onto the diary. lessons
 * reads the laid-out rows of the lessons list as joined text, which is why the class asks for a
 * very tall screen. openDiaryAsPupil waits for Monday's two seeded lessons before a test acts. The
 * tests then step through days and weeks, follow a link and a mark, confirm a briefing, and open
 * the kit banner and the bell schedule, checking screens, started intents and the stub store.
 */
package com.gartalia.nit.app.modules.diary

import android.content.Intent
import android.view.View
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
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // a tall screen: every lesson is laid out
class DiaryTest {

    /**
     * Only rows the RecyclerView has laid out are its children, so off-screen rows are missed.
     * Each row's texts are joined with " | " so that one string can be searched for several parts.
     */
    private fun AppHarness.lessons(): List<String> {
        val list = view<RecyclerView>(R.id.lessons_recycler_view)
        return (0 until list.childCount).map { screenTexts(list.getChildAt(it)).joinToString(" | ") }
    }

    private fun AppHarness.openDiaryAsPupil() {
        launchAndSignIn("child@school.test", "Child#2024", R.id.diaryFragment)
        // runCatching turns a list that isn't there yet into false, so waitFor keeps polling; two
        // is the number of lessons on day(0) in the seed.
        waitFor("Monday's lessons") { runCatching { lessons().size == 2 }.getOrDefault(false) }
    }

    private fun AppHarness.pickDay(id: Int) {
        // The day buttons are looked up inside the day selector rather than on the whole screen.
        tap(view<View>(R.id.diary_day_selector).findViewById<View>(id))
        idle()
    }

    /** The pupil's week opens on Monday with marks, homework and links; another day; a day off; the next week. */
    @Test
    fun pupilReadsTheWeek() = AppHarness(DiarySeed.seed()).use { app ->
        app.openDiaryAsPupil()
        val monday = DiarySeed.monday
        // The assertion expects the diary to open on this week's Monday whatever day the test
        // runs, with the title ending in that date as dd.MM.
        assertTrue(app.view<TextView>(R.id.date_title).text.toString().endsWith(monday.format(DateTimeFormatter.ofPattern("dd.MM"))))
        val maths = app.lessons()[0]
        // The row text is the failure message. The row must carry the lesson number, the subject,
        // the mark's point, the homework with its prefix and the link's name.
        assertTrue(maths, "Урок 1" in maths && "Математика" in maths && "10" in maths && "ДЗ: с. 25, вправа 3" in maths && "Дроби" in maths)
        assertTrue("Українська мова" in app.lessons()[1])

        app.pickDay(R.id.tue)
        // Tuesday is day(1), and its second lesson is history.
        app.waitFor("Tuesday's lessons") { app.lessons().size == 2 && "Історія" in app.lessons()[1] }
        app.pickDay(R.id.wed)
        // Wednesday, day(2), is the seed's day off, shown by holiday_view instead of lessons.
        app.waitFor("the holiday") { app.view<View>(R.id.holiday_view).visibility == View.VISIBLE }
        assertEquals(monday.plusDays(2).format(DateTimeFormatter.ofPattern("dd.MM")), app.view<TextView>(R.id.holiday_date_text).text.toString())

        // This forward button sits inside the day selector; next week's Monday, day(7), holds the
        // geography lesson.
        app.tap(app.view<View>(R.id.diary_day_selector).findViewById<View>(R.id.forward_button))
        app.waitFor("next week's Monday") { app.lessons().any { "Географія" in it } }
    }

    /** The back arrow still steps back after a step forward, here past the published diary (the next week stays shown). */
    @Test
    fun backArrowStepsBackAfterForward() = AppHarness(DiarySeed.seed()).use { app ->
        app.openDiaryAsPupil()
        // The same TextView is read after each step, and its text is compared with the texts saved
        // before.
        val range = app.view<TextView>(R.id.range_text)
        val thisWeek = range.text.toString()
        app.click(R.id.forward_button)
        app.waitFor("next week's Monday") { app.lessons().any { "Географія" in it } }
        val nextWeek = range.text.toString()
        // A second forward press must leave the range unchanged, as the assertion after the idle
        // checks.
        app.click(R.id.forward_button)
        app.idle(500)
        assertEquals(nextWeek, range.text.toString())
        // One back press must restore this week, so the forward press that changed nothing must
        // not count as a step.
        app.click(R.id.back_button)
        app.waitFor("this week again") { range.text.toString() == thisWeek }
    }

    /** A homework link opens in the browser; a mark opens its details. */
    @Test
    fun homeworkLinkAndMarkDetails() = AppHarness(DiarySeed.seed()).use { app ->
        app.openDiaryAsPupil()
        app.clickText("Дроби")
        // Robolectric records started activities instead of running them; the link must start an
        // ACTION_VIEW intent carrying its own address.
        val browser = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://learn.example/fractions", browser.dataString)
        // Tapping the mark's point must open a dialog that shows the mark's notes.
        app.clickText("10")
        app.waitFor("the mark's details") { app.dialogTexts().any { "Самостійна робота" in it } }
    }

    /** A briefing record the pupil hasn't confirmed pops up; confirming it is kept. */
    @Test
    fun confirmASafetyBriefing() = AppHarness(DiarySeed.seed("""{"api": {"briefing-journals/listen": [
            {"id": "br1", "scheduleId": "sem1", "date": "${DiarySeed.day(-3)}", "wasBriefingCompleted": true, "wasListened": false, "attachment": null}]}}""")).use { app ->
        app.launchAndSignIn("child@school.test", "Child#2024", R.id.diaryFragment)
        // This test signs in without openDiaryAsPupil. The popup is found by a dialog whose window
        // holds btn_attach, and the seeded record is completed but not yet listened.
        app.waitFor("the briefing popup") { app.dialogs().any { it.window?.decorView?.findViewById<View>(R.id.btn_attach) != null } }
        app.clickInDialog(R.id.btn_attach)
        // The confirmation must reach the store, where wasListened of record br1 turns truthy.
        app.waitFor("the confirmation kept") { Json.truthy(app.stubs.apiStore().find("briefing-journals/listen", "br1").get("wasListened")) }
    }

    /** The kit banner for the pupil's grade leads to the kit. */
    @Test
    fun kitBannerLeadsToTheKit() = AppHarness(DiarySeed.seed("""{"api": {"olympiads": [
            {"id": "ol1", "name": "Математична олімпіада", "startDate": "${DiarySeed.day(14)}", "roles": ["child"], "grades": ["7"], "watchedBy": ["c1"],
             "kitBanner": {"title": "Олімпіада з математики", "description": "Для 7 класів", "buttonTitle": "Взяти участь", "imageLink": null},
             "popup": {}}]}}""")).use { app ->
        app.openDiaryAsPupil()
        // The olympiad is for role child and grade 7 and is watched by c1, the pupil the diary
        // belongs to; its banner title must appear inside kit_banner.
        app.waitFor("the kit banner") { "Олімпіада з математики" in app.screenTexts(app.view(R.id.kit_banner)) }
        app.tap(app.view<View>(R.id.kit_banner).findViewById<View>(R.id.action_button))
        app.waitForDestination(R.id.redirectToKitFragment)
    }

    /** The class's bell schedule from the diary's clock. */
    @Test
    fun bellScheduleFromTheDiary() = AppHarness(DiarySeed.seed()).use { app ->
        app.openDiaryAsPupil()
        // The clock icon in the header must be visible before it is clicked.
        app.waitFor("the clock") { app.view<View>(R.id.right_first_img).visibility == View.VISIBLE }
        app.click(R.id.right_first_img)
        app.waitForDestination(R.id.schoolBellScheduleFragment)
        // This passes when all four seeded times show as separate texts, or when any text holds
        // the first start time, as a combined range would.
        app.waitFor("the lessons' times") { app.screenTexts().containsAll(listOf("08:30", "09:15", "09:25", "10:10")) || app.screenTexts().any { "08:30" in it } }
    }
}
