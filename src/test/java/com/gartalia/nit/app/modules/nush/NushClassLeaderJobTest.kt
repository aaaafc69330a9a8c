/*
 * Drives a class leader through the NUSH sections reached from the main-data hub, using the
 * "family" seed with class 3-А and its pupils. openSection signs in with LeaderUi.openHub, opens
 * the sections hub, checks that the student-observation entry is absent and taps one section.
 * pickStudent then picks the class and a pupil, because the sections show data per pupil. The
 * tests mark and unmark characteristics, step to the next pupil, write and delete a recommendation
 * next to a parent's wish, and read study results. They also give parents access to score cards
 * one at a time and in bulk. Each outcome is checked both on screen and in the stub store.
 */
package com.gartalia.nit.app.modules.nush

import android.view.View
import android.view.ViewGroup
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.main_data.LeaderUi
import com.gartalia.nit.testing.AppHarness
import com.gartalia.nit.testing.LEADER
import com.gartalia.nit.testing.LEADER_PW
import com.gartalia.nit.testing.clickInRow
import com.gartalia.nit.testing.isShown
import com.gartalia.nit.testing.rowTexts
import com.gartalia.nit.testing.rows
import com.gartalia.nit.testing.shows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.gartalia.nit.testing.TALL_SCREEN
import com.gartalia.nit.testing.pick

/** A class leader opens the NUSH sections of their classes from Main data → Class leader. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TALL_SCREEN)
class NushClassLeaderJobTest {

    /**
     * The hub and then the NUSH button must be shown before each click, so these steps run in this
     * order and each waits on the screen it needs.
     */
    private fun AppHarness.openSection(button: Int, destination: Int) {
        LeaderUi.openHub(this, LEADER, LEADER_PW)
        waitFor("the NUSH button") { shows(R.id.nush_btn) }
        click(R.id.nush_btn)
        waitForDestination(R.id.nushSectionsFragment)
        // the class leader's hub: four sections, no student observation
        assertTrue(!shows(R.id.student_observation))
        click(button)
        waitForDestination(destination)
    }

    /** Picks class 3-А and then [student] in the class-and-student selector. */
    private fun AppHarness.pickStudent(student: String) {
        // The pupil list depends on the class, so the class is picked first.
        pick(R.id.select_first_btn, "3-А")
        pick(R.id.select_second_btn, student)
    }

    private fun AppHarness.stepForward() {
        // The forward button is looked up inside the one-by-one selector rather than across the
        // whole screen, and idle() runs the pending work the tap starts.
        tap(view<ViewGroup>(R.id.one_by_one_list_item_selector).findViewById<View>(R.id.forward_btn))
        idle()
    }

    @Test
    fun leaderMarksACharacteristicFormed() = AppHarness(AppHarness.seed("family")).use { app ->
        app.openSection(R.id.educational_activity_btn, R.id.classLeaderEducationalActivityFragment)
        app.pickStudent("Бондар Марія Ігорівна")
        app.waitFor("the characteristics") { app.rowTexts(R.id.educational_activity_recycler_view).size == 2 }
        // Before any edit, row 1 shows the not-formed container; after confirming, the same row
        // must show the formed one.
        assertTrue(isShown(app.rows(R.id.educational_activity_recycler_view)[1].findViewById(R.id.not_formed_mark_container)))

        app.clickInRow(R.id.educational_activity_recycler_view, "Співпрацює з іншими", R.id.edit_button)
        app.clickInDialog(R.id.confirm_button)
        app.waitFor("the mark shown") {
            isShown(app.rows(R.id.educational_activity_recycler_view)[1].findViewById(R.id.formed_mark_container))
        }
        // The new mark is found by learning outcome g2. It must link achievement ga1 and pupil c1,
        // with the verbal flag stored as true.
        val mark = app.stubs.apiStore().findFirst("general-achievement-marks") { it.get("learningOutcomeId").asString == "g2" }
        assertEquals(listOf("ga1", "c1", "true"), listOf("achievementId", "userId", "isVerbalFormed").map { mark.get(it).asString })
    }

    @Test
    fun leaderUnmarksAFormedCharacteristic() = AppHarness(AppHarness.seed("family")).use { app ->
        app.openSection(R.id.educational_activity_btn, R.id.classLeaderEducationalActivityFragment)
        app.pickStudent("Бондар Марія Ігорівна")
        app.waitFor("the characteristics") { app.rowTexts(R.id.educational_activity_recycler_view).size == 2 }
        app.clickInRow(R.id.educational_activity_recycler_view, "Виявляє самостійність", R.id.edit_button)
        app.clickInDialog(R.id.confirm_button)
        app.waitFor("the mark removed") {
            isShown(app.rows(R.id.educational_activity_recycler_view)[0].findViewById(R.id.not_formed_mark_container))
        }
        // Unmarking the first characteristic deletes stored mark gm1 rather than clearing a flag
        // on it.
        assertEquals(null, app.stubs.apiStore().find("general-achievement-marks", "gm1"))
    }

    @Test
    fun leaderStepsToTheNextStudent() = AppHarness(AppHarness.seed("family")).use { app ->
        app.openSection(R.id.educational_activity_btn, R.id.classLeaderEducationalActivityFragment)
        app.pickStudent("Андрієнко Павло Олегович")
        // The position check is loose: it accepts any short text that contains both digits 1 and
        // 2.
        app.waitFor("the first of two") { app.screenTexts().any { it.contains("1") && it.contains("2") && it.length < 20 } }
        app.waitFor("the characteristics") { app.rowTexts(R.id.educational_activity_recycler_view).size == 2 }
        // Павло has no marks yet; Марія, the next one, has the first characteristic formed
        assertTrue(isShown(app.rows(R.id.educational_activity_recycler_view)[0].findViewById(R.id.not_formed_mark_container)))
        // Stepping forward must replace the not-formed mark of row 0 with the next pupil's formed
        // one, which the wait below checks.
        app.stepForward()
        app.waitFor("Марія's marks") {
            isShown(app.rows(R.id.educational_activity_recycler_view)[0].findViewById(R.id.formed_mark_container))
        }
        app.waitFor("the texts") { app.screenTexts().contains("Бондар Марія Ігорівна") }
    }

    @Test
    fun leaderWritesARecommendationBesideTheParentWish() = AppHarness(AppHarness.seed("family", """{"api": {"achievement-wishes": [
            {"id": "w2", "classId": "k1", "userId": "c3", "transferId": null, "wish": "Більше спорту", "type": "1"}]}}""")).use { app ->
        app.openSection(R.id.wishes_and_recommendations_btn, R.id.classLeaderWishesAndRecommendationsMainFragment)
        app.pickStudent("Андрієнко Павло Олегович")
        app.waitFor("the parent's wish and no recommendation") {
            // The parent's wish, of type "1", is shown while the recommendation area is still
            // empty.
            app.screenTexts().contains("Більше спорту") && app.shows(R.id.empty_wish_container)
        }
        app.click(R.id.write_recommendation_btn)
        app.waitForDestination(R.id.writeRecommendationFragment)
        app.type(R.id.wish_edit_text, "Читати щодня 20 хвилин")
        app.click(R.id.save_changes_button)
        app.waitForDestination(R.id.classLeaderWishesAndRecommendationsMainFragment)
        app.waitFor("the recommendation") { app.screenTexts().contains("Читати щодня 20 хвилин") }
        val rec = app.stubs.apiStore().findFirst("achievement-wishes") { it.get("wish").asString == "Читати щодня 20 хвилин" }
        // A saved recommendation has type "0", as against the wish's "1", and carries the class
        // and pupil that were picked.
        assertEquals(listOf("k1", "c3", "0"), listOf("classId", "userId", "type").map { rec.get(it).asString })
    }

    @Test
    fun leaderDeletesTheRecommendationAndNotTheParentWish() = AppHarness(AppHarness.seed("family", """{"api": {"achievement-wishes": [
            {"id": "w2", "classId": "k1", "userId": "c1", "transferId": null, "wish": "Хочемо більше прогулянок", "type": "1"}]}}""").also {
        // the parent's wish first in the store
        val wishes = it.getAsJsonObject("api").getAsJsonArray("achievement-wishes")
        // remove(0) takes the array's first entry and add() appends it, so the array rotates by
        // one.
        val teacher = wishes.remove(0); wishes.add(teacher)
    }).use { app ->
        app.openSection(R.id.wishes_and_recommendations_btn, R.id.classLeaderWishesAndRecommendationsMainFragment)
        app.pickStudent("Бондар Марія Ігорівна")
        app.waitFor("the recommendation") { app.screenTexts().contains("Більше читати вдома") }
        app.click(R.id.three_dots_btn)
        app.clickMenuItem("Видалити")
        app.clickInDialog(R.id.delete_btn)
        app.waitFor("no recommendation") { app.shows(R.id.empty_wish_container) }
        // w1 is the recommendation from the base seed. The parent's wish w2 must remain, which the
        // wait below checks on screen.
        assertEquals(null, app.stubs.apiStore().find("achievement-wishes", "w1"))
        app.waitFor("the texts") { app.screenTexts().contains("Хочемо більше прогулянок") }
    }

    @Test
    fun leaderSeesAStudentsStudyResults() = AppHarness(AppHarness.seed("family")).use { app ->
        app.openSection(R.id.study_results_btn, R.id.classLeaderStudyResultsFragment)
        app.pickStudent("Бондар Марія Ігорівна")
        // the marks are read against the pupil's achievements: a user picks on once they have loaded
        app.waitFor("the pupil's achievements") {
            // also { idle() } runs after each poll so pending responses can settle. The loading
            // layout being GONE means the achievements are applied before the third and fourth
            // selectors are used.
            app.stubs.api().calls("GET", "v1/achievements").isNotEmpty().also { app.idle() } && app.view<View>(R.id.loading_layout).visibility == View.GONE
        }
        app.pick(R.id.select_third_btn, "Мовно-літературна")
        app.pick(R.id.select_fourth_btn, "Українська мова")
        app.waitFor("the outcomes") { app.rowTexts(R.id.study_results_recycler_view).size == 2 }
        val rows = app.rowTexts(R.id.study_results_recycler_view)
        // The first row must be the overall result, and the second an outcome with its mark 10.
        assertTrue(rows.toString(), rows[0].contains("Загальний результат") && rows[1].containsAll(listOf("Читає вголос", "10")))
    }

    @Test
    fun leaderGivesParentsAccessFromTheAcquaintanceList() = AppHarness(AppHarness.seed("family")).use { app ->
        app.openSection(R.id.wishes_and_recommendations_btn, R.id.classLeaderWishesAndRecommendationsMainFragment)
        app.pick(R.id.select_first_btn, "3-А")
        app.click(R.id.right_first_img)
        app.clickMenuItem("Ознайомлення батьків")
        app.waitForDestination(R.id.parentsAcquaintanceFragment)
        app.waitFor("the pupils") { app.rowTexts(R.id.students_recycler_view).size == 3 }
        app.clickInRow(R.id.students_recycler_view, "Андрієнко Павло Олегович", R.id.give_access_button)
        // Score card sc3 belongs to the pupil just given access. The test waits on the stored flag
        // first, then on the row losing its give-access button once the list reloads.
        app.waitFor("access given") { app.stubs.apiStore().find("score-cards", "sc3").get("parentsHaveAccess").asBoolean }
        app.waitFor("the list reloaded") {
            !isShown(app.rows(R.id.students_recycler_view).first { app.screenTexts(it).contains("Андрієнко Павло Олегович") }
                .findViewById(R.id.give_access_button))
        }
    }

    @Test
    fun leaderSelectsAllWithoutAccessAndGivesItAtOnce() = AppHarness(AppHarness.seed("family", """{"api": {
            "users": [{"id": "c5", "firstName": "Олег", "lastName": "Мельник", "middleName": "Ігорович", "fullName": "Мельник Олег Ігорович",
                       "isChild": true, "classId": "k1", "roles": [1]}],
            "score-cards": [{"id": "sc5", "userId": "c5", "classId": "k1", "userName": "Мельник Олег Ігорович", "parents": ["Мельник Ігор"],
                             "decision": {"description": "", "nextClass": true, "commendationLetter": false, "certificateHonors": false,
                                          "finishedSchool": false, "repeatCourse": false},
                             "parentsHaveAccess": false, "parentsAreAquinted": false}]}}""")).use { app ->
        app.openSection(R.id.study_results_btn, R.id.classLeaderStudyResultsFragment)
        app.pick(R.id.select_first_btn, "3-А")
        app.click(R.id.right_first_img)
        app.clickMenuItem("Ознайомлення батьків")
        app.waitForDestination(R.id.parentsAcquaintanceFragment)
        app.waitFor("the pupils") { app.rowTexts(R.id.students_recycler_view).size == 4 }
        // a pupil's details
        app.clickInRow(R.id.students_recycler_view, "Мельник Олег Ігорович", R.id.detailed_info_btn)
        app.waitFor("the details") { app.dialogTexts().containsAll(listOf("Мельник Олег Ігорович", "Мельник Ігор")) }
        // The details dialog is dismissed by hand so it cannot cover the edit button tapped next.
        app.dialogs().forEach { it.dismiss() }
        app.idle()
        // several at once: the edit mode lists those without access
        app.click(R.id.edit_button)
        // Entering edit mode drops the list from 4 rows to 3, and select-all then reports 2
        // selected.
        app.waitFor("the edit mode") { app.rowTexts(R.id.students_recycler_view).size == 3 }
        app.click(R.id.select_all_student)
        app.idle()
        // The expected text is built from the same string resource with "2", so the check follows
        // the app's own wording.
        assertEquals(app.activity.getString(R.string.selected_with_number, "2"), app.view<android.widget.TextView>(R.id.amount_text).text.toString())
        app.click(R.id.give_access_button)
        app.waitFor("both have access") {
            // A single bulk action must set the flag on both sc3 and the added sc5.
            listOf("sc3", "sc5").all { app.stubs.apiStore().find("score-cards", it).get("parentsHaveAccess").asBoolean }
        }
    }
}
