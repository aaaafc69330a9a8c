/*
 * Checks the screen a new user reaches after filling in their profile for the first time, and the
 * ways out of it. The newUser patch adds a signed-up user whose name fields, phone and roles are
 * empty, and the profile form is where sign-in lands such a user. reachAdditionalInfo fills that
 * form, saves, and waits for the additional-info screen, so every test starts there. The tests
 * then follow each button: on to creating or linking a child or sending a teacher request, on to
 * the app for later, or logging out back to sign-in.
 */
package com.gartalia.nit.app.modules.additional_info

import com.gartalia.nit.R
import com.gartalia.nit.testing.AppHarness
import com.gartalia.nit.testing.TALL_SCREEN
import com.gartalia.nit.testing.pickDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** After the first-time profile, a new user picks what to do next. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TALL_SCREEN)
class AdditionalInfoJobTest {

    /** A user who has an account but has not filled in their profile yet. */
    private val newUser = """{"api": {"users": [{"id": "n1", "email": "new@school.test", "password": "NewUser#2024", "firstName": "",
        "lastName": "", "middleName": "", "code": "N0001", "emailConfirmed": true, "isChild": false, "roles": [], "subjects": [],
        "phoneNumber": "", "sex": 0}]}}"""

    private fun AppHarness.reachAdditionalInfo() {
        // Sign-in is expected to land on the profile form because the seeded user's names are
        // empty.
        launchAndSignIn("new@school.test", "NewUser#2024", R.id.fillInProfileDataFragment)
        type(R.id.surname_input, "Гончар")
        type(R.id.name_input, "Ольга")
        type(R.id.phone_number_input, "0501234567")
        pickDate(R.id.date_picker, 1988, 4, 12)
        click(R.id.save_button)
        waitForDestination(R.id.additionalInfoFragment)
    }

    @Test
    fun newUserGoesOnToCreateAChild() = AppHarness(AppHarness.seed("family", newUser)).use { app ->
        app.reachAdditionalInfo()
        app.click(R.id.create_child_profile_button)
        app.waitForDestination(R.id.createChildFragment)
        // Going back returns to additional info, which shows that each option opens a screen above
        // it rather than replacing it.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitForDestination(R.id.additionalInfoFragment)
        app.click(R.id.connect_to_your_profile_button)
        app.waitForDestination(R.id.addChildFragment)
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitForDestination(R.id.additionalInfoFragment)
        app.click(R.id.send_request_button)
        app.waitForDestination(R.id.sendTeacherRequestFragment)
    }

    @Test
    fun laterOpensTheAppAndLogOutSignsOut() = AppHarness(AppHarness.seed("family", newUser)).use { app ->
        app.reachAdditionalInfo()
        app.click(R.id.add_information_later_button)
        // The wait ends only when the destination is neither additional info nor the start screen,
        // so a passing start screen does not end it early; the app's landing screen is then
        // asserted.
        app.waitFor("the app") { app.destinationId != R.id.additionalInfoFragment && app.destinationId != R.id.startFragment }
        assertEquals(R.id.otherFragment, app.destinationId)
    }

    @Test
    fun logOutFromAdditionalInfoReturnsToSignIn() = AppHarness(AppHarness.seed("family", newUser)).use { app ->
        app.reachAdditionalInfo()
        // In this test the header's first right icon is the log-out action.
        app.click(R.id.right_first_img)
        app.waitFor("the sign-in screens") { app.destinationId == R.id.welcomeFragment || app.destinationId == R.id.loginFragment }
        // Once signed out, the stored user id must be null, not only the screen changed.
        assertEquals(null, org.koin.core.context.GlobalContext.get().get<com.gartalia.nit.framework.storage.LocalStorage>().getUserId())
    }
}
