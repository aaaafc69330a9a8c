/*
 * Drives the app through the confirmation deep link that ends registration and password setup.
 * Each test builds an AppHarness from a seed and launches it with a view intent whose query
 * carries confirmationType, email and token. It then waits for the destination that the given type
 * should lead to. The account-setup test first has the identity stub mail a setup token by posting
 * to its change-email endpoint. It then reads that token back from the stub's mail record, so the
 * POST has to come before lastMail.
 */
package com.gartalia.nit.app.modules.splash

import android.content.Intent
import android.net.Uri
import com.gartalia.nit.R
import com.gartalia.nit.stubs.IdentityStub
import com.gartalia.nit.testing.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

/** The /confirmation deep link (registration and forgotten password: RegistrationTest, ForgotPasswordTest). */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    /**
     * Builds the ACTION_VIEW intent a mailed link would produce; the query is inserted as given,
     * so callers pass values that need no encoding.
     */
    private fun link(query: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse("https://web.school-portal.example/confirmation?$query"))

    /** The school makes an account (here through the identity's change-email, as an admin does): a set-up link is mailed. */
    private fun AppHarness.adminMakesAccount(email: String, userId: String) {
        // Calls the identity stub over plain HTTP, beside the app rather than through it; checking
        // for 200 makes a failed setup stop the test here instead of at the later mail lookup.
        val c = URL(stubs.identityUrl() + "/api/v1/account/change-email").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("""{"email":"$email","userId":"$userId"}""".toByteArray()) }
        assertEquals(200, c.responseCode)
    }

    @Test
    fun accountMadeByTheSchoolSetsItsPasswordAndSignsIn() = AppHarness(AppHarness.seed("school", """
        {"api": {"users": [{"id": "w1", "email": "made@school.test", "firstName": "Ніна", "lastName": "Лис", "isChild": false, "roles": [], "subjects": []}]}}""")).use { app ->
        app.adminMakesAccount("made@school.test", "w1")
        // Takes the token from the last setup mail the stub recorded for this address, so the link
        // carries what the user would have received.
        val mail = app.stubs.identity().lastMail("made@school.test", IdentityStub.CONFIRM_SETUP_PASSWORD)
        app.launch(link("confirmationType=CONFIRM_SETUP_PASSWORD&email=made@school.test&token=${mail.token}"))
        app.waitForDestination(R.id.passwordSetupFragment)
        app.type(R.id.password_input, "Set#Up2024")
        app.type(R.id.password_confirmation_input, "Set#Up2024")
        app.click(R.id.confirm_btn)
        app.waitForDestination(R.id.loginFragment)
        app.type(R.id.email_input, "made@school.test")
        app.type(R.id.password_input, "Set#Up2024")
        app.click(R.id.login_button)
        app.waitForDestination(R.id.otherFragment)
    }

    @Test
    fun unknownTypeOrAFailedConfirmationEndsAtLogin() = AppHarness(AppHarness.seed("school")).use { app ->
        app.launch(link("confirmationType=SOMETHING_ELSE&email=parent@school.test&token=x"))
        app.waitForDestination(R.id.welcomeFragment)
        app.launch(link("confirmationType=CONFIRM_REGISTRATION&email=parent@school.test&token=stale"))
        app.waitForDestination(R.id.welcomeFragment)
        // Both links end on the welcome screen, and only one request reached email-confirm: the
        // stale registration token, not the unknown type.
        assertEquals(1, app.stubs.identity().accountRequests().count { it.get("endpoint").asString == "email-confirm" })
    }
}
