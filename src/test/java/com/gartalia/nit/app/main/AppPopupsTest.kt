/*
 * Drives the whole app through AppHarness against seeded stub servers and checks the popups that
 * come up at launch or after sign-in. Each test builds a seed from the "school" base plus a JSON
 * patch for the api, launches, and waits on a condition rather than a fixed delay wherever it can.
 * It then acts on the popup and asserts either the next navigation destination or the intent the
 * activity started. Every test builds its own harness inside use, so the stubs and their seed
 * belong to that one test.
 */
package com.gartalia.nit.app.main

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.gartalia.nit.R
import com.gartalia.nit.testing.AppHarness
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app-wide popups; the redirect to the kit site. */
@RunWith(RobolectricTestRunner::class)
class AppPopupsTest {

    /** The teacher has answered the quiz, so its offer stays away unless a test wants it. */
    private val quizDone = """"questionnaire/complete": [{"id": "q1", "createdBy": "t1"}]"""

    @Test
    fun forcedUpdateComparesTheServersVersionWithTheAppsOwn() = AppHarness(AppHarness.seed("school", """
        {"api": {"mobile/versions": {"androidAppVersion": 564, "androidPlayMarketUrl": null}}}""")).use { app ->
        app.launch()
        app.waitForDestination(R.id.welcomeFragment)
        val message = app.activity.getString(R.string.low_app_version_message)
        // Waiting for the versions request and then idling 500 ms gives the response time to be
        // handled. Asserting the popup's absence right after the request would pass even if the
        // popup were about to appear.
        app.waitFor("the versions call") { app.stubs.api().calls("GET", "mobile/versions").isNotEmpty() }
        app.idle(500)
        assertFalse(app.dialogTexts().contains(message))

        // Reseeding the running stubs changes the version the next launch sees without building a
        // new harness. Since 564 brings no popup and 565 does, the test relies on the app's own
        // version lying at or above 564 and below 565.
        app.stubs.seed(JsonParser.parseString("""{"api": {"mobile/versions": {"androidAppVersion": 565, "androidPlayMarketUrl": null}}}""").asJsonObject)
        app.launch()
        app.waitFor("the update popup") { app.dialogTexts().contains(message) }
        app.clickText(app.activity.getString(R.string.open_play_store))
        // nextStartedActivity takes the intent the activity started from Robolectric's record.
        // With androidPlayMarketUrl null in the seed, only the ACTION_VIEW action is checked, not
        // a target address.
        val store = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
    }

    /**
     * The quizDone patch marks the quiz answered, so the quiz offer does not compete with the
     * olympiad popup for the screen.
     */
    @Test
    fun kitPromotionLeadsToTheKitSite() = AppHarness(AppHarness.seed("school", """
        {"api": {$quizDone, "olympiads": [{"id": "o1", "name": "Кенгуру", "startDate": "2025-03-20", "roles": ["teacher"],
          "popup": {"title": "Олімпіада Кенгуру", "subtitle": "Для вчителів", "bodyText": "Реєстрація відкрита", "buttonTitle": "Детальніше", "imageLink": ""},
          "kitBanner": {"title": "Кенгуру", "description": "Олімпіада", "buttonTitle": "Детальніше", "imageLink": ""}}]}}""")).use { app ->
        app.launch()
        app.signIn("teacher@school.test", "Teacher#2024")
        app.waitFor("the kit promotion") { app.dialogTexts().contains("Олімпіада Кенгуру") }
        app.clickInDialog(R.id.action_button)
        app.waitForDestination(R.id.redirectToKitFragment)
        // Idling 2,100 ms before reading the started activity means a start made by the redirect
        // screen after a delay of up to that long is still caught.
        app.idle(2_100)
        val site = shadowOf(app.activity).nextStartedActivity
        assertEquals("https://app.learning-portal.example/kit/profile", site.dataString)
    }

    /**
     * The plain "school" seed has no quizDone patch, so the quiz counts as unanswered and its
     * offer is expected.
     */
    @Test
    fun bestTeacherQuizIsOfferedUntilAnswered() = AppHarness(AppHarness.seed("school")).use { app ->
        app.launch()
        app.signIn("teacher@school.test", "Teacher#2024")
        app.waitFor("the quiz offer") { app.dialogs().any { it.findViewById<View>(R.id.quiz_button) != null } }
        app.clickInDialog(R.id.quiz_button)
        app.waitForDestination(R.id.bestTeacherQuizFragment)
    }

    /**
     * A score card with parentsHaveAccess true but parentsAreAquinted false is the case the
     * child's popup announces.
     */
    @Test
    fun newCardRecordAccessIsAnnouncedToTheChild() = AppHarness(AppHarness.seed("school", """
        {"api": {"score-cards": [{"id": "sc1", "userId": "c1", "classId": "k1", "userName": "Бондар Марія Ігорівна",
          "parentsHaveAccess": true, "parentsAreAquinted": false}]}}""")).use { app ->
        app.launch()
        app.signIn("child@school.test", "Child#2024")
        val text = app.activity.getString(R.string.data_about_the_academic_performance)
        app.waitFor("the card-record popup") { app.dialogTexts().contains(text) }
        app.clickInDialog(R.id.more_info_button)
        app.waitForDestination(R.id.profileFragment)
    }

    @Test
    fun maintenanceOverlayCoversTheApp() = AppHarness(AppHarness.seed("school", """
        {"api": {"maintenance": {"isMaintenanceModeActive": true, "unavailableTill": "2025-06-01T14:30:00Z"}}}""")).use { app ->
        app.launch()
        // The seed gives unavailableTill in UTC, and the test looks for its 14:30 in the overlay's
        // timing text.
        app.waitFor("the maintenance overlay") { app.view<View>(R.id.maintenance_overlay).visibility == View.VISIBLE }
        assertTrue(app.view<TextView>(R.id.maintenance_timing_txt).text.contains("14:30"))
    }
}
