/*
 * These Robolectric tests drive the app through AppHarness, built from the "family" seed, as a
 * parent who opens one NUSH section from My kids. Every test reaches its section through
 * openSection and then waits for rows or texts before it asserts on them. Several tests change the
 * seed JSON before the harness is built, to produce an already acknowledged score card, extra
 * characteristics or columns, an existing wish, or a card without parent access. Writes
 * (acknowledging, saving, editing and deleting a wish) are checked both on screen and in the
 * stubbed API store, found through app.stubs.apiStore().
 */
package com.gartalia.nit.app.modules.nush

import com.gartalia.nit.R
import com.gartalia.nit.testing.AppHarness
import com.gartalia.nit.testing.parentOnMyKids
import com.gartalia.nit.testing.rowTexts
import com.gartalia.nit.testing.rows
import com.gartalia.nit.testing.shows
import com.gartalia.nit.testing.isShown
import com.gartalia.nit.testing.clickInRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.gartalia.nit.testing.TALL_SCREEN
import com.gartalia.nit.testing.pick
import com.gartalia.nit.testing.lastRowAtTheEnd
import com.google.gson.JsonParser

/** A parent opens a kid's NUSH sections from My kids and works in each. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TALL_SCREEN)
class NushParentJobTest {

    /**
     * Decision text expected from the family seed; two tests wait for it to confirm that the
     * section's text block loaded alongside the list.
     */
    private val DECISION = "Переведений до наступного класу, Похвальний лист."

    /**
     * The order matters: the section buttons exist only on the NUSH sections screen, so each click
     * waits for the previous destination first, and the final wait lets callers read the section's
     * views at once.
     */
    private fun AppHarness.openSection(button: Int, destination: Int) {
        parentOnMyKids()
        click(R.id.nush_button)
        waitForDestination(R.id.nushSectionsFragment)
        click(button)
        waitForDestination(destination)
    }

    @Test
    fun parentSeesEducationalActivityAndAcknowledgesIt() = AppHarness(AppHarness.seed("family")).use { app ->
        app.openSection(R.id.educational_activity_btn, R.id.educationalActivityFragment)
        // The family seed yields exactly two characteristics, so the wait for two rows also
        // guarantees that rows[0] and rows[1] below exist.
        app.waitFor("the characteristics") { app.rowTexts(R.id.educational_activity_recycler_view).size == 2 }
        val rows = app.rows(R.id.educational_activity_recycler_view)
        // Each row also holds short texts, such as its number, so the first text longer than two
        // characters is taken as the characteristic's name.
        assertEquals(listOf("Виявляє самостійність", "Співпрацює з іншими"),
            app.rowTexts(R.id.educational_activity_recycler_view).map { it.first { t -> t.length > 2 } })
        // The first characteristic shows the formed mark and the second the not formed mark,
        // matching their states in the seed.
        assertTrue(isShown(rows[0].findViewById(R.id.formed_mark_container)))
        assertTrue(isShown(rows[1].findViewById(R.id.not_formed_mark_container)))
        app.waitFor("the texts") { app.screenTexts().contains(DECISION) }

        // Acknowledging must persist: besides the checked container, score card sc1 in the store
        // has parentsAreAquinted set to true.
        app.click(R.id.set_status_to_read_btn)
        app.waitFor("the acknowledgement") { app.shows(R.id.achievement_certificate_is_checked_container) }
        assertEquals(true, app.stubs.apiStore().find("score-cards", "sc1").get("parentsAreAquinted").asBoolean)
    }

    /**
     * A 320x470 dp window, an acknowledged card and four added characteristics (g3 to g6, six in
     * all with the seed's two) make the list longer than the screen, so the last row has to be
     * scrolled into view.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun parentScrollsToTheLastCharacteristicOnASmallScreen() = AppHarness(AppHarness.seed("family").also { s ->
        // acknowledged: the short note above leaves the list only part of the window
        s.getAsJsonObject("api").getAsJsonArray("score-cards")[0].asJsonObject.addProperty("parentsAreAquinted", true)
        // Path to the list the test extends: the first users/nush-decision entry, then rule,
        // certificate and generalCharacteristics.
        val characteristics = s.getAsJsonObject("api").getAsJsonArray("users/nush-decision")[0].asJsonObject
            .getAsJsonObject("rule").getAsJsonObject("certificate").getAsJsonArray("generalCharacteristics")
        (3..6).forEach { characteristics.add(JsonParser.parseString("""{"id": "g$it", "name": "Характеристика $it", "isImmutable": false}""")) }
    }).use { app ->
        app.openSection(R.id.educational_activity_btn, R.id.educationalActivityFragment)
        app.waitFor("the characteristics") { app.rows(R.id.educational_activity_recycler_view).isNotEmpty() }
        // Scrolling is checked against main_container; the last row reached must carry number 6
        // and the sixth characteristic's name.
        assertTrue(app.lastRowAtTheEnd(R.id.educational_activity_recycler_view, app.view(R.id.main_container))
            .containsAll(listOf("6", "Характеристика 6")))
    }

    @Test
    fun parentSeesStudyResultsOfADomainSubject() = AppHarness(AppHarness.seed("family")).use { app ->
        app.openSection(R.id.study_results_btn, R.id.studyResultsFragment)
        // The domain is chosen with the first selector and the subject with the second, before any
        // outcomes are expected.
        app.pick(R.id.select_first_btn, "Мовно-літературна")
        app.pick(R.id.select_second_btn, "Українська мова")
        app.waitFor("the outcomes") { app.rowTexts(R.id.study_results_recycler_view).size == 2 }
        // the general result first, then the numbered outcomes with the first task's mark
        val rows = app.rowTexts(R.id.study_results_recycler_view)
        // The general result row comes first and shows "-" as its mark; the row's texts are passed
        // as the failure message.
        assertTrue(rows[0].toString(), rows[0].contains("Загальний результат") && rows[0].contains("-"))
        // The outcome row carries its number 1, its name and the mark 10 of its first task.
        assertTrue(rows[1].toString(), rows[1].containsAll(listOf("1", "Читає вголос", "10")))
        app.waitFor("the texts") { app.screenTexts().contains(DECISION) }
    }

    @Test
    fun parentWritesAWishAndSeesItBesideTheRecommendation() = AppHarness(AppHarness.seed("family")).use { app ->
        app.openSection(R.id.wishes_and_recommendations_btn, R.id.recommendationsFragment)
        // The teacher's recommendation comes from the seed, and the empty wish container shows
        // that this parent has written nothing yet.
        app.waitFor("the recommendation") { app.screenTexts().contains("Більше читати вдома") }
        app.waitFor("no wish yet") { app.shows(R.id.empty_wish_container) }
        app.click(R.id.write_wish_btn)
        app.waitForDestination(R.id.writeWishFragment)
        app.type(R.id.wish_edit_text, "Хочемо більше прогулянок")
        app.click(R.id.save_changes_button)
        app.waitForDestination(R.id.recommendationsFragment)
        // After saving, the screen returns to the recommendations, where the filled container and
        // the new text must both appear.
        app.waitFor("the wish") { app.shows(R.id.filled_in_wish_container) && app.screenTexts().contains("Хочемо більше прогулянок") }
        // The stored wish is looked up by its text; it must carry class k1, user c1 and type "1",
        // the same type aWishIsCutAt250Characters uses to find a parent's wish.
        val wish = app.stubs.apiStore().findFirst("achievement-wishes") { it.get("wish").asString == "Хочемо більше прогулянок" }
        assertEquals(listOf("k1", "c1", "1"), listOf("classId", "userId", "type").map { wish.get(it).asString })
    }

    /**
     * A second seed argument adds wish w2 for the same class and user, beside the seed's own w1,
     * which serves as the recommendation.
     */
    @Test
    fun parentEditsAndDeletesTheirWish() = AppHarness(AppHarness.seed("family", """{"api": {"achievement-wishes": [
            {"id": "w2", "classId": "k1", "userId": "c1", "transferId": null, "wish": "Стара думка", "type": "1"}]}}""")).use { app ->
        app.openSection(R.id.wishes_and_recommendations_btn, R.id.recommendationsFragment)
        app.waitFor("the wish") { app.screenTexts().contains("Стара думка") }
        app.click(R.id.three_dots_btn)
        app.clickMenuItem("Редагувати")
        app.waitForDestination(R.id.writeWishFragment)
        // The edit screen opens filled with the existing wish text.
        assertEquals("Стара думка", app.view<android.widget.EditText>(R.id.wish_edit_text).text.toString())
        app.type(R.id.wish_edit_text, "Нова думка")
        app.click(R.id.save_changes_button)
        app.waitForDestination(R.id.recommendationsFragment)
        app.waitFor("the edited wish") { app.screenTexts().contains("Нова думка") }
        // The edit updates record w2 in place: the same id now holds the new text.
        assertEquals("Нова думка", app.stubs.apiStore().find("achievement-wishes", "w2").get("wish").asString)

        app.click(R.id.three_dots_btn)
        app.clickMenuItem("Видалити")
        app.clickInDialog(R.id.delete_btn)
        app.waitFor("the empty wish") { app.shows(R.id.empty_wish_container) }
        // After deletion, w2 is gone from the store and the empty wish container shows again.
        assertEquals(null, app.stubs.apiStore().find("achievement-wishes", "w2"))
        // the teacher's recommendation stays
        assertTrue(app.stubs.apiStore().find("achievement-wishes", "w1") != null)
    }

    @Test
    fun aWishIsCutAt250Characters() = AppHarness(AppHarness.seed("family")).use { app ->
        app.openSection(R.id.wishes_and_recommendations_btn, R.id.recommendationsFragment)
        app.waitFor("the write button") { app.shows(R.id.write_wish_btn) }
        app.click(R.id.write_wish_btn)
        app.waitForDestination(R.id.writeWishFragment)
        // 260 characters are typed, but the counter reads 250/250, so the field keeps only the
        // first 250.
        app.type(R.id.wish_edit_text, "а".repeat(260))
        assertEquals("250/250", app.view<android.widget.TextView>(R.id.counter).text.toString())
        app.click(R.id.save_changes_button)
        app.waitForDestination(R.id.recommendationsFragment)
        // The save may land after navigation, so the test polls the store for a type "1" wish
        // before checking that its text is 250 characters long.
        app.waitFor("the wish stored") { app.stubs.apiStore().findFirst("achievement-wishes") { it.get("type").asString == "1" } != null }
        assertEquals(250, app.stubs.apiStore().findFirst("achievement-wishes") { it.get("type").asString == "1" }.get("wish").asString.length)
    }

    @Test
    fun withoutAccessTheSectionsShowTheEmptyView() = AppHarness(AppHarness.seed("family").also {
        // Turning off parentsHaveAccess on the first score card is what makes the sections
        // unavailable.
        it.getAsJsonObject("api").getAsJsonArray("score-cards")[0].asJsonObject.addProperty("parentsHaveAccess", false)
    }).use { app ->
        app.openSection(R.id.educational_activity_btn, R.id.educationalActivityFragment)
        // The empty view replaces main_container rather than appearing above it.
        app.waitFor("the empty view instead of the sections") { app.shows(R.id.empty_view) && !app.shows(R.id.main_container) }
        // Without access, no GET to general-achievements is sent, so content is never fetched.
        assertTrue(app.stubs.api().calls("GET", "general-achievements").isEmpty())
    }

    /**
     * Adds page dwp2 for work dw2 with no columns and no marks, giving a second work that has
     * nothing to show.
     */
    @Test
    fun parentSeesTheMarksOfADiagnosticWork() = AppHarness(AppHarness.seed("family", """{"api": {"diagnostic-works/pages": [
            {"id": "dwp2", "diagnosticWorkId": "dw2", "name": "Діагностична 2", "diagnosticWorkColumns": [], "diagnosticWorkMarks": []}]}}""")).use { app ->
        app.openSection(R.id.diagnostic_works_btn, R.id.diagnosticWorksFragment)
        app.pick(R.id.select_second_btn, "Українська мова")
        // Two works appear in the selector, and the first one's two result rows load.
        app.waitFor("the works") { app.rowTexts(R.id.selector_recycler_view).size == 2 }
        app.waitFor("the results") { app.rowTexts(R.id.diagnostic_work_results_recycler_view).size == 2 }
        val rows = app.rowTexts(R.id.diagnostic_work_results_recycler_view)
        // The first result row shows its criterion with mark 9, and the second row names the other
        // criterion.
        assertTrue(rows.toString(), rows[0].containsAll(listOf("Розуміння тексту", "9")) && rows[1].contains("Грамотність"))

        // Selecting the empty second work shows the no_data_available string instead of results.
        app.clickInRow(R.id.selector_recycler_view, "Діагностична 2")
        app.waitFor("no data for the second work") { app.screenTexts().contains(app.activity.getString(R.string.no_data_available)) }
    }

    /**
     * The small window plus columns col3 to col10 under dw1, each with index it - 1 (col3 gets 2,
     * col10 gets 9), make the results list longer than the screen.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun parentScrollsToTheLastDiagnosticResultOnASmallScreen() = AppHarness(AppHarness.seed("family").also { s ->
        val columns = s.getAsJsonObject("api").getAsJsonArray("diagnostic-works/pages")[0].asJsonObject.getAsJsonArray("diagnosticWorkColumns")
        (3..10).forEach { columns.add(JsonParser.parseString("""{"id": "col$it", "parentId": "dw1", "index": ${it - 1}, "name": "Критерій $it"}""")) }
    }).use { app ->
        app.openSection(R.id.diagnostic_works_btn, R.id.diagnosticWorksFragment)
        app.pick(R.id.select_second_btn, "Українська мова")
        app.waitFor("the results") { app.rows(R.id.diagnostic_work_results_recycler_view).isNotEmpty() }
        // No scroll container is passed here, unlike the characteristics test; the last row
        // reached must be the tenth criterion.
        assertTrue(app.lastRowAtTheEnd(R.id.diagnostic_work_results_recycler_view)
            .contains("Критерій 10"))
    }

    @Test
    fun parentSearchesTheStudentObservationRows() = AppHarness(AppHarness.seed("family")).use { app ->
        app.openSection(R.id.student_observation, R.id.studentObservationFragment)
        // In this section the domain sits on the second selector and the subject on the third.
        app.pick(R.id.select_second_btn, "Мовно-літературна")
        app.pick(R.id.select_third_btn, "Українська мова")
        app.waitFor("the rows") { app.rowTexts(R.id.observation_results_recycler_view).size == 2 }
        // The query matches the text of only one of the two rows, so the list shrinks to that one
        // row.
        app.type(R.id.search_field, "запит")
        app.waitFor("the search") { app.rowTexts(R.id.observation_results_recycler_view).size == 1 }
        assertTrue(app.rowTexts(R.id.observation_results_recycler_view)[0].contains("Ставить запитання"))
    }
}
