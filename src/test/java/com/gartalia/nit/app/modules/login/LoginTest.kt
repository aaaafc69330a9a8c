/*
 * Checks signing in with a seeded parent account and the login form's checks. A successful sign-in
 * reaches the kids screen with a two-entry menu and requests the user's permissions and profile.
 * Empty or malformed fields are refused on the device without any identity request, and a wrong
 * password brings a popup.
 */
package com.gartalia.nit.app.modules.login

import com.gartalia.nit.R
import com.gartalia.nit.testing.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Log in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Test
    fun parentLogsInAndLandsOnMyKidsWithTheParentMenu() = AppHarness(AppHarness.seed("school")).use { app ->
        app.launchAndSignIn("parent@school.test", "Parent#2024", R.id.myKidsFragment)
        val r = app.activity.resources
        app.waitFor("the parent's menu") {
            // Compared with equality, so the menu must hold exactly these two entries in this
            // order; any extra entry fails the wait.
            app.screenTexts(app.view(R.id.nav_view)) == listOf(r.getString(R.string.menu_my_kids), r.getString(R.string.menu_other))
        }
        assertTrue(app.stubs.api().calls("GET", "/users/p1/permissions").isNotEmpty())
        // The endsWith check requires a request to the profile path itself, so a call only to a
        // longer path under /p1 would not pass.
        assertTrue(app.stubs.api().calls("GET", "/api/v1/users/p1").any { it.path.endsWith("/p1") })
    }

    @Test
    fun emptyOrMalformedFieldsShowTheirErrorsAndAWrongPasswordIsRefused() = AppHarness(AppHarness.seed("school")).use { app ->
        app.launch()
        val r = app.activity.resources
        app.waitForDestination(R.id.welcomeFragment)
        app.click(R.id.login_button)
        app.waitForDestination(R.id.loginFragment)
        assertTrue("the password's show/hide toggle", app.view<android.view.View>(R.id.password_input).findViewById<android.view.View>(R.id.show_and_hide_password).isShown)
        app.click(R.id.login_button)
        // The first click on an empty form must show the required-field error under the e-mail
        // input.
        app.waitFor("the empty e-mail error") { app.screenTexts(app.view(R.id.email_input)).contains(r.getString(R.string.field_is_required)) }

        // A text with no dot after the @ counts as a malformed address here, so the error changes
        // from required to not valid.
        app.type(R.id.email_input, "teacher@school")
        app.click(R.id.login_button)
        app.waitFor("the malformed e-mail error") { app.screenTexts(app.view(R.id.email_input)).contains(r.getString(R.string.field_is_not_valid)) }

        app.type(R.id.email_input, "teacher@school.test")
        app.click(R.id.login_button)
        app.waitFor("the empty password error") { app.screenTexts(app.view(R.id.password_input)).contains(r.getString(R.string.field_is_required)) }
        // None of the three refused submissions reached identity, which shows the checks run
        // before any request is sent.
        assertTrue(app.stubs.identity().calls().isEmpty())

        app.type(R.id.password_input, "Wrong#2024")
        app.click(R.id.login_button)
        app.waitFor("the wrong e-mail or password popup") { app.dialogTexts().contains(r.getString(R.string.wrong_email_or_password)) }
        // A refused password leaves the user on the login screen.
        assertEquals(R.id.loginFragment, app.destinationId)
    }
}
