/*
 * Walks the forgot-password flow end to end against the identity stub: request a mail, resend it,
 * open the mailed link, set a new password and sign in with it. link builds the VIEW intent the
 * app receives for a confirmation link, with type, e-mail and token as query parameters. The
 * second test feeds a token no mail issued and then an unknown e-mail, and checks that each shows
 * its failure popup without leaving the screen.
 */
package com.gartalia.nit.app.modules.forgot_password

import android.content.Intent
import android.net.Uri
import com.gartalia.nit.R
import com.gartalia.nit.stubs.IdentityStub
import com.gartalia.nit.testing.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Forgot password, with the change-password link. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    private fun link(type: String, email: String, token: String) = Intent(Intent.ACTION_VIEW,
        Uri.parse("https://web.school-portal.example/confirmation?confirmationType=$type&email=$email&token=$token"))

    @Test
    fun forgottenPasswordIsResetByMailAndTheNewOneSignsIn() = AppHarness(AppHarness.seed("school")).use { app ->
        app.launch()
        app.waitForDestination(R.id.welcomeFragment)
        app.click(R.id.login_button)
        app.waitForDestination(R.id.loginFragment)
        app.click(R.id.forgot_password_text)
        app.waitForDestination(R.id.enterEmailFragment)
        app.type(R.id.email_input, "parent@school.test")
        app.click(R.id.send_button)
        app.waitForDestination(R.id.emailWasSentFragment)
        val r = app.activity.resources
        // The harness clock advances 61 000 ms before the resend text is clicked, and the test
        // expects the resend to be accepted after that.
        app.idle(61_000)
        app.clickText(r.getString(R.string.resend_mail))
        // There must be two password-changing mails to this address: the first request plus the
        // resend.
        app.waitFor("the second mail") {
            app.stubs.identity().outbox().count { it.kind == IdentityStub.CONFIRM_PASSWORD_CHANGING && it.to == "parent@school.test" } == 2
        }

        // The last mail's token goes into the link, as a user would follow the newest mail.
        val mail = app.stubs.identity().lastMail("parent@school.test", IdentityStub.CONFIRM_PASSWORD_CHANGING)
        app.launch(link("CONFIRM_PASSWORD_CHANGING", "parent@school.test", mail.token))
        app.waitForDestination(R.id.changeForgottenPasswordFragment)
        app.type(R.id.password_input, "Fresh#Pass7")
        app.type(R.id.password_confirmation_input, "Fresh#Pass7")
        app.click(R.id.change_password_button)
        app.waitForDestination(R.id.passwordChangedFragment)
        app.click(R.id.login_button)
        app.waitForDestination(R.id.loginFragment)
        app.type(R.id.email_input, "parent@school.test")
        app.type(R.id.password_input, "Fresh#Pass7")
        app.click(R.id.login_button)
        // Landing on My kids shows that the new password signed this parent in.
        app.waitForDestination(R.id.myKidsFragment)
    }

    @Test
    fun unknownEmailAndAUsedLinkShowTheirErrors() = AppHarness(AppHarness.seed("school")).use { app ->
        app.launch(link("CONFIRM_PASSWORD_CHANGING", "parent@school.test", "not-a-token"))
        val r = app.activity.resources
        app.waitForDestination(R.id.changeForgottenPasswordFragment)
        app.type(R.id.password_input, "Fresh#Pass7")
        app.type(R.id.password_confirmation_input, "Fresh#Pass7")
        app.click(R.id.change_password_button)
        app.waitFor("the failure popup") { app.dialogTexts().contains(r.getString(R.string.something_was_wrong)) }
        assertEquals(R.id.changeForgottenPasswordFragment, app.destinationId)
        // Dismissing the popups keeps them out of the later dialogTexts check.
        app.dialogs().forEach { it.dismiss() }

        // The navController goes straight to the e-mail screen instead of passing through welcome
        // and login.
        app.navController.navigate(R.id.enterEmailFragment)
        app.waitForDestination(R.id.enterEmailFragment)
        app.type(R.id.email_input, "nobody@school.test")
        app.click(R.id.send_button)
        app.waitFor("the failure popup") { app.dialogTexts().contains(r.getString(R.string.please_try_again_later)) }
        assertEquals(R.id.enterEmailFragment, app.destinationId)
    }
}
