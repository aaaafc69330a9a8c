/*
 * Checks the general card record from two sides: the class leader, who reaches it through
 * LeaderUi's hub and can give parents access, and parent2 of the family seed, who sees a no-access
 * text until access is given and can then acknowledge the record. The seeds differ only in users
 * and score cards: the family base, one with a second pupil c5 and score card sc5, and one with
 * sc4's parentsHaveAccess already true. Assertions read both the rows on screen and the score-card
 * documents the stub API stores.
 */
package com.gartalia.nit.app.modules.card_record_general

import com.gartalia.nit.R
import com.gartalia.nit.app.modules.main_data.LeaderUi
import com.gartalia.nit.testing.AppHarness
import com.gartalia.nit.testing.LEADER
import com.gartalia.nit.testing.LEADER_PW
import com.gartalia.nit.testing.TALL_SCREEN
import com.gartalia.nit.testing.clickInRow
import com.gartalia.nit.testing.isShown
import com.gartalia.nit.testing.lastRowAtTheEnd
import com.gartalia.nit.testing.itemTexts
import com.gartalia.nit.testing.pick
import com.gartalia.nit.testing.rowTexts
import com.gartalia.nit.testing.rows
import com.gartalia.nit.testing.shows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The card record of a class without NUSH, for its class leader and for a parent. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TALL_SCREEN)
class CardRecordJobTest {

    private fun AppHarness.leaderOpensCardRecord() {
        LeaderUi.openHub(this, LEADER, LEADER_PW)
        waitFor("the card record button") { shows(R.id.report_card) }
        click(R.id.report_card)
        waitForDestination(R.id.generalCardRecordFragment)
    }

    /** Taps the parents-notifying tab, again while the pager's pages are still coming up. */
    private fun AppHarness.openParentsNotifying() = waitFor("the parents-notifying page") {
        // The list is checked before tapping, so once the page is up the tab is not tapped again.
        if (!shows(R.id.parents_acquainting_recycler_view)) click(R.id.parents_notifying_bg)
        shows(R.id.parents_acquainting_recycler_view)
    }

    private fun AppHarness.parent2OpensCardRecord() {
        launchAndSignIn("parent2@school.test", "Parent2#2024", R.id.myKidsFragment)
        waitFor("the kid") { shows(R.id.nush_button) }
        // The kid's card must show the card record label before its button is used.
        assertTrue(screenTexts().contains(activity.getString(R.string.card_record)))
        click(R.id.nush_button)
        waitForDestination(R.id.generalCardRecordFragment)
    }

    @Test
    fun leaderSeesAStudentsFinalMarksAbsencesAndDecision() = AppHarness(AppHarness.seed("family")).use { app ->
        app.leaderOpensCardRecord()
        app.pick(R.id.select_student_view, "Коваленко Ірина Петрівна")
        // One subject row is expected for the selected pupil, and its marks row must hold both 10
        // and 11.
        app.waitFor("the marks") { app.rowTexts(R.id.lessons_recycler_view).size == 1 }
        assertEquals(listOf("Алгебра"), app.rowTexts(R.id.lessons_recycler_view)[0])
        assertTrue(app.rowTexts(R.id.marks_recycler_view)[0].containsAll(listOf("10", "11")))
        // skipped days and sick days: first semester, second semester, the year
        app.waitFor("the absences") {
            val rows = app.itemTexts(R.id.day_off_recycler_view)
            // Each row holds the first semester, second semester and year: skipped days 3 + 1 = 4
            // and sick days 2 + 1 = 3, so each year figure equals the sum of its two semesters.
            rows.size == 2 && rows[0].containsAll(listOf("3", "1", "4")) && rows[1].containsAll(listOf("2", "1", "3"))
        }
        assertEquals("Переведений до наступного класу.", app.view<android.widget.TextView>(R.id.pedagogical_council_decision_text).text.toString())
    }

    @Test
    fun leaderGivesAParentAccessToTheRecord() = AppHarness(AppHarness.seed("family")).use { app ->
        app.leaderOpensCardRecord()
        app.waitFor("the tabs") { app.shows(R.id.parents_notifying_bg) }
        app.openParentsNotifying()
        // One pupil row is expected, and its texts include the parent linked to that score card.
        app.waitFor("the pupils") { app.rowTexts(R.id.parents_acquainting_recycler_view).size == 1 }
        assertTrue(app.rowTexts(R.id.parents_acquainting_recycler_view)[0].contains("Коваленко Петро Іванович"))
        // The row is picked by its numbered name text, "1. " followed by the pupil, and the access
        // button inside it is clicked.
        app.clickInRow(R.id.parents_acquainting_recycler_view, "1. Коваленко Ірина Петрівна", R.id.give_access_button)
        app.waitFor("the access shown") {
            isShown(app.rows(R.id.parents_acquainting_recycler_view)[0].findViewById(R.id.parent_access_text))
        }
        // The stored score card sc4 must now grant parents access, not only the row's label.
        assertEquals(true, app.stubs.apiStore().find("score-cards", "sc4").get("parentsHaveAccess").asBoolean)
    }

    private fun seedWithSecondPupil() = AppHarness.seed("family", """{"api": {
            "users": [{"id": "c5", "firstName": "Олег", "lastName": "Мельник", "middleName": "Ігорович", "fullName": "Мельник Олег Ігорович",
                       "isChild": true, "classId": "k2", "roles": [1]}],
            "score-cards": [{"id": "sc5", "userId": "c5", "classId": "k2", "userName": "Мельник Олег Ігорович", "parents": [],
                             "decision": null, "parentsHaveAccess": false, "parentsAreAquinted": false}]}}""")

    /** On parents notifying with two pupils, the first is selected, which offers select all. */
    private fun AppHarness.selectTheFirstOfTwoPupils() {
        leaderOpensCardRecord()
        waitFor("the tabs") { shows(R.id.parents_notifying_bg) }
        openParentsNotifying()
        // Two rows are expected once sc5 is added, and tapping the first one selects it, which
        // brings up select all.
        waitFor("the pupils") { rowTexts(R.id.parents_acquainting_recycler_view).size == 2 }
        tap(rows(R.id.parents_acquainting_recycler_view)[0])
        idle()
        waitFor("select all") { screenTexts().contains(activity.getString(R.string.select_all)) }
    }

    private fun AppHarness.selectAllAndGiveAccessToBoth() {
        clickText(activity.getString(R.string.select_all))
        click(R.id.give_access_button)
        waitFor("both have access") {
            // Select all followed by the access button must set access on both score cards, sc4
            // and sc5.
            listOf("sc4", "sc5").all { stubs.apiStore().find("score-cards", it).get("parentsHaveAccess").asBoolean }
        }
    }

    @Test
    fun leaderSelectsAllPupilsAndGivesAccessAtOnce() = AppHarness(seedWithSecondPupil()).use { app ->
        app.selectTheFirstOfTwoPupils()
        app.selectAllAndGiveAccessToBoth()
    }

    @Test
    fun leaderUnselectsAPupilThenSelectsAllAndGivesAccess() = AppHarness(seedWithSecondPupil()).use { app ->
        app.selectTheFirstOfTwoPupils()
        // Tapping the first row again unselects it, so select all must still work when no pupil is
        // selected.
        app.tap(app.rows(R.id.parents_acquainting_recycler_view)[0])
        app.idle()
        app.selectAllAndGiveAccessToBoth()
    }

    @Test
    fun parentSeesTheNoAccessTextBeforeAccessIsGiven() = AppHarness(AppHarness.seed("family")).use { app ->
        app.parent2OpensCardRecord()
        app.waitFor("the no-access text") {
            app.shows(R.id.no_access_view_container) &&
                app.view<android.widget.TextView>(R.id.no_access_text).text.toString() == app.activity.getString(R.string.no_access_to_card_record)
        }
        // Without access no decision is requested for the pupil c4.
        assertTrue(app.stubs.api().calls("GET", "users/c4/decision").isEmpty())
    }

    /** The seed "family" with the parents of sc4's pupil given access to the record. */
    private fun seedWithParentAccess() = AppHarness.seed("family").also {
        // Sets parentsHaveAccess on score card sc4 in the seed, so the parent opens the record
        // with access already given.
        it.getAsJsonObject("api").getAsJsonArray("score-cards").map { c -> c.asJsonObject }
            .first { c -> c.get("id").asString == "sc4" }.addProperty("parentsHaveAccess", true)
    }

    @Test
    fun parentSeesTheRecordAndAcknowledgesIt() = AppHarness(seedWithParentAccess()).use { app ->
        app.parent2OpensCardRecord()
        app.waitFor("the marks") { app.rowTexts(R.id.lessons_recycler_view).size == 1 }
        assertTrue(app.rowTexts(R.id.marks_recycler_view)[0].containsAll(listOf("10", "11")))
        app.waitFor("the acknowledge button") { app.shows(R.id.set_acquainted_card_view) }
        // Acknowledging must show the acknowledged view and set parentsAreAquinted on sc4 in the
        // stub's store.
        app.click(R.id.set_acquainted_button)
        app.waitFor("acknowledged") { app.shows(R.id.acquainted_view) }
        assertEquals(true, app.stubs.apiStore().find("score-cards", "sc4").get("parentsAreAquinted").asBoolean)
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun parentScrollsToBothAbsenceLabelsOnASmallScreen() = AppHarness(seedWithParentAccess()).use { app ->
        // the one subject leaves the labels less than a row of the window
        app.parent2OpensCardRecord()
        app.waitFor("the absences") { app.itemTexts(R.id.day_off_recycler_view).size == 2 }
        // After scrolling scrollView3 to its end, the last row of the labels list must be the
        // sick-days label, so both absence labels can be reached.
        assertEquals(listOf("Через хворобу"), app.lastRowAtTheEnd(R.id.day_off_info_recycler_view, app.view(R.id.scrollView3)))
    }
}
