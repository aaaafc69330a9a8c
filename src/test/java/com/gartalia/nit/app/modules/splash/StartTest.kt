/*
 * Checks where a start leads. A signed-out user lands on the welcome screen; after sign-in the
 * destination and bottom menu depend on the kind of user (teacher, child, child without a school,
 * user without a role). The biometric tests turn biometrics on during sign-in. They then check
 * that the next launch, or a notification intent, first shows the biometric prompt and goes on to
 * its destination only after the shadow prompt reports success, while cancelling leads back to the
 * welcome screen. Every test builds its own AppHarness from the school seed, sometimes extended
 * with JSON, and closes it with use.
 */
package com.gartalia.nit.app.modules.splash

import android.view.View
import android.widget.TextView
import com.gartalia.nit.R
import com.gartalia.nit.testing.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBiometricPrompt

/** Start and routing, biometrics at the next start. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * Reads the texts under the navigation view, which the tests compare with ordered lists of
     * menu strings.
     */
    private fun AppHarness.menu(): List<String> = screenTexts(view(R.id.nav_view))

    @Test
    fun signedOutUserStartsOnTheWelcomeScreen() = AppHarness(AppHarness.seed("school")).use { app ->
        app.launch()
        app.waitForDestination(R.id.welcomeFragment)
        assertEquals(View.GONE, app.view<View>(R.id.nav_view).visibility)
        // the app-wide checks ran, and none asked for a signed-in user's data without one
        app.waitFor("the versions check") { app.stubs.api().calls("GET", "mobile/versions").isNotEmpty() }
        // After the versions call is seen, the extra idle lets any later request fire before the
        // test asserts that school-info, a signed-in user's data, was never asked for.
        app.idle(300)
        assertEquals(emptyList<Any>(), app.stubs.api().calls("GET", "school-info"))
    }

    @Test
    fun teacherLandsOnMainDataWithTheTeacherMenuHeaderAndLoadingOverlay() = AppHarness(AppHarness.seed("school")).use { app ->
        // the user's record comes slowly, so the loading overlay can be seen
        app.stubs.api().on("GET", "users/{userId}") { c -> Thread.sleep(1_500); c.generic() }
        app.launch()
        app.waitForDestination(R.id.welcomeFragment)
        app.click(R.id.login_button)
        app.waitForDestination(R.id.loginFragment)
        app.type(R.id.email_input, "teacher@school.test")
        app.type(R.id.password_input, "Teacher#2024")
        app.click(R.id.login_button)
        // The overlay has to be caught while the slowed user request is still pending; without the
        // delay it could show and hide between polls.
        app.waitFor("the loading overlay") { app.view<View>(R.id.loading_layout).visibility == View.VISIBLE }
        app.waitForDestination(R.id.mainDataFragment)
        val r = app.activity.resources
        app.waitFor("the teacher's menu") {
            app.menu() == listOf(r.getString(R.string.menu_main_data), r.getString(R.string.menu_communication), r.getString(R.string.menu_other))
        }
        // The header title must equal the current destination's label.
        assertEquals(app.navController.currentDestination!!.label, app.view<TextView>(R.id.header_title).text)
        // The overlay has to go away again once the slow user record has arrived.
        app.waitFor("the overlay gone") { app.view<View>(R.id.loading_layout).visibility == View.GONE }
    }

    @Test
    fun childLandsOnTheDiary() = AppHarness(AppHarness.seed("school")).use { app ->
        app.launchAndSignIn("child@school.test", "Child#2024", R.id.diaryFragment)
        val r = app.activity.resources
        app.waitFor("the child's menu") {
            app.menu() == listOf(r.getString(R.string.menu_my_class), r.getString(R.string.menu_dairy),
                r.getString(R.string.menu_communication), r.getString(R.string.menu_other))
        }
    }

    /**
     * Seeds two users whose single permission has schoolId 0 and an empty classId: a child with
     * role "1" and an adult with no roles; both must land on the Other screen.
     */
    @Test
    fun childWithoutASchoolAndUserWithoutARoleLandOnOther() = AppHarness(AppHarness.seed("school", """
        {"api": {"users": [
          {"id": "c2", "email": "pupil@school.test", "password": "Pupil#2024", "firstName": "Іван", "lastName": "Сич",
           "isChild": true, "roles": ["1"], "subjects": [],
           "permissions": [{"schoolId": 0, "forUserId": "c2", "isChild": true, "active": true, "classId": "", "permissions": ["get:me"], "startDate": "2024-09-01T00:00:00"}]},
          {"id": "n1", "email": "nobody@school.test", "password": "Nobody#2024", "firstName": "Олег", "lastName": "Гук",
           "isChild": false, "roles": [], "subjects": [],
           "permissions": [{"schoolId": 0, "forUserId": "n1", "isChild": false, "active": true, "classId": "", "permissions": ["get:me"], "startDate": "2024-09-01T00:00:00"}]}
        ]}}""")).use { app ->
        app.launchAndSignIn("pupil@school.test", "Pupil#2024", R.id.otherFragment)
        // For these users the menu holds the Other entry alone.
        assertEquals(listOf(app.activity.getString(R.string.menu_other)), app.menu())
        app.click(R.id.log_out_btn)
        // signIn runs without launch because the app is still running after logging out.
        app.signIn("nobody@school.test", "Nobody#2024")
        app.waitForDestination(R.id.otherFragment)
    }

    /**
     * Shared setup for the biometric tests: the biometrics flag is set before launch, and
     * accepting the offer shown after login is what leads the later starts and notification taps
     * in these tests to ask for the prompt.
     */
    private fun AppHarness.signInEnablingBiometrics(email: String, password: String) {
        biometrics = true
        launch()
        waitForDestination(R.id.welcomeFragment)
        click(R.id.login_button)
        waitForDestination(R.id.loginFragment)
        type(R.id.email_input, email)
        type(R.id.password_input, password)
        click(R.id.login_button)
        // the offer to enable biometrics after login
        waitFor("the offer to enable biometrics") { dialogTexts().contains(activity.getString(R.string.enable_biometrics)) }
        clickText(activity.getString(R.string.enable_biometrics))
    }

    @Test
    fun notificationTapOpensItsChatAfterThePrompt() = AppHarness(AppHarness.seed("school", """
        {"chat": {"classes": [{"_id": "k1", "name": "7-А", "school": 7, "semester": 1, "isSchool": false}],
          "rooms": [{"_id": "r1", "name": "7-А", "class": "k1", "school": 7, "semester": 1, "type": "default", "default": true,
                     "users": ["t1", "c1"], "owner": "t1", "admins": ["t1"]}]}}""")).use { app ->
        app.signInEnablingBiometrics("teacher@school.test", "Teacher#2024")
        app.waitForDestination(R.id.mainDataFragment)
        // Builds the extras a chat push carries; targetId r1 and classId k1 match the seeded room
        // and class, and schoolId 7 matches their school.
        val push = android.content.Intent().putExtra("type", "createMessage").putExtra("targetId", "r1")
            .putExtra("targetType", "room").putExtra("schoolId", "7").putExtra("userId", "t1").putExtra("classId", "k1")
        app.launch(push)
        // The notification does not open the chat at once: the prompt must appear and succeed
        // first.
        app.waitFor("the biometric prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        app.waitForDestination(R.id.chatFragment)
    }

    @Test
    fun signedInUserWithBiometricsGetsThePromptAtTheNextStart() = AppHarness(AppHarness.seed("school")).use { app ->
        app.signInEnablingBiometrics("teacher@school.test", "Teacher#2024")
        app.waitForDestination(R.id.mainDataFragment)

        // A relaunch without signing out: a successful prompt returns the user to main data.
        app.launch()
        app.waitFor("the biometric prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        app.waitForDestination(R.id.mainDataFragment)

        // Cancelling the prompt on the third launch sends the user back to the welcome screen.
        app.launch()
        app.waitFor("the biometric prompt") { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.cancelCurrentSession()
        app.waitForDestination(R.id.welcomeFragment)
    }
}
