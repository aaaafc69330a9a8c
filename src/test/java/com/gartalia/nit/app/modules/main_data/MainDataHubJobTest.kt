/*
 * Checks which main-data tabs each role sees, using the journal seed. The teacher's seed gets an
 * added olympiad-check response that carries a kit banner. tabs() reads which of the six tab views
 * are visible. A teacher sees neither the leader tab nor the admin tab, and the banner's button
 * leads to the kit redirect. An admin sees the admin tab, and it opens the admin panel.
 */
package com.gartalia.nit.app.modules.main_data

import android.view.View
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.main_data.class_journal.JournalSeed
import com.gartalia.nit.app.modules.main_data.class_journal.JournalUi
import com.gartalia.nit.testing.AppHarness
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main-data hub shows the tabs the user's permissions allow, and the kit banner. */
@RunWith(RobolectricTestRunner::class)
class MainDataHubJobTest {

    /**
     * Pairs each tab view with a short label and keeps the VISIBLE ones in this fixed order, so
     * the assertions check order as well as membership; both INVISIBLE and GONE count as hidden.
     */
    private fun tabs(app: AppHarness): List<String> = listOf(
        R.id.journals_tab to "journals", R.id.classes_tab to "classes", R.id.class_leader_tab to "leader",
        R.id.admin_tab to "admin", R.id.schedule_tab to "schedule", R.id.children_schedule_tab to "children"
    ).filter { app.view<View>(it.first).visibility == View.VISIBLE }.map { it.second }

    @Test
    fun teacherSeesTheTabsOfTheirPermissionsAndTheKitBanner() {
        val seed = JournalSeed.load()
        // The response goes under the seed's api object before the harness is built, because
        // AppHarness takes the seed when it is constructed.
        seed.getAsJsonObject("api").add("olympiads/check-available-olympiads", JsonParser.parseString("""
            {"role": "teacher", "olympiadForPopup": {"watched": false, "registered": false,
              "olympiad": {"id": "o1", "name": "Олімпіада", "startDate": "2026-01-10T00:00:00Z"},
              "popup": {"title": "", "subtitle": "", "bodyText": "", "buttonTitle": "", "imageLink": ""},
              "kitBanner": {"title": "Олімпіада з математики", "description": "Запишіть клас",
                            "buttonTitle": "Записати", "imageLink": ""}}}""").asJsonObject)
        AppHarness(seed).use { app ->
            app.launchAndSignIn(JournalSeed.TEACHER, JournalSeed.TEACHER_PW, R.id.mainDataFragment)
            // The banner's title text on screen shows the olympiad response was read.
            app.waitFor("the kit banner") { "Олімпіада з математики" in app.screenTexts() }
            assertEquals(listOf("journals", "classes", "schedule", "children"), tabs(app))
            // The banner's button, which should navigate to the kit redirect screen.
            app.click(R.id.action_button)
            app.waitForDestination(R.id.redirectToKitFragment)
        }
    }

    @Test
    fun adminSeesTheAdminTabAndNoClassLeaderTab() = AppHarness(JournalSeed.load()).use { app ->
        app.launchAndSignIn(JournalSeed.ADMIN, JournalSeed.ADMIN_PW, R.id.mainDataFragment)
        assertEquals(listOf("journals", "classes", "admin", "schedule", "children"), tabs(app))
        app.click(R.id.admin_tab)
        app.waitForDestination(R.id.administratorMainPanelFragment)
    }
}
