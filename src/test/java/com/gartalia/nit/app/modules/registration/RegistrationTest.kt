/*
 * Drives the registration screens under Robolectric against a harness seeded with "school" and a
 * stubbed identity service whose outbox and account requests the tests read back. The two private
 * AppHarness extensions walk from the welcome screen to the teacher form and type its three
 * fields, so each test starts from the same state. Each test builds its own harness inside use, so
 * it is closed when the test ends. The first test covers sign-up, the resend countdown,
 * confirmation through a deep link and the first sign-in; the other two check that the student
 * path and bad input stop before any account is requested.
 */
package com.gartalia.nit.app.modules.registration

import android.content.Intent
import android.net.Uri
import com.gartalia.nit.R
import com.gartalia.nit.stubs.IdentityStub
import com.gartalia.nit.testing.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Registration, with the confirm-registration link. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {

    /**
     * Each waitForDestination comes before the next click, so that click lands on the screen just
     * reached and not on the one being left.
     */
    private fun AppHarness.openRegistrationForm() {
        waitForDestination(R.id.welcomeFragment)
        click(R.id.registration_button)
        waitForDestination(R.id.selectUserTypeFragment)
        click(R.id.teacher_button)
        waitForDestination(R.id.registrationFragment)
    }

    /**
     * The confirmation defaults to the password, so a two-argument call types matching passwords;
     * a third argument makes them differ.
     */
    private fun AppHarness.fill(email: String, password: String, confirmation: String = password) {
        type(R.id.email_input, email)
        type(R.id.password_input, password)
        type(R.id.password_confirmation_input, confirmation)
    }

    @Test
    fun teacherRegistersConfirmsTheMailAndSignsIn() = AppHarness(AppHarness.seed("school")).use { app ->
        app.launch()
        app.openRegistrationForm()
        app.fill("new.teacher@school.test", "Strong#Pass1")
        app.click(R.id.accept_check_box)
        app.click(R.id.sign_up_button)
        app.waitForDestination(R.id.successfulRegistrationFragment)
        val r = app.activity.resources
        // Formatting the countdown string with an empty argument leaves only its fixed text, so
        // startsWith matches whatever number of seconds the screen shows.
        val countdown = r.getString(R.string.try_again_in_number, "")
        app.waitFor("the countdown") { app.screenTexts().any { it.startsWith(countdown) } }
        // Exactly one mail went to the new address after sign-up; the resend step below waits for
        // this count to reach 2.
        assertEquals(1, app.stubs.identity().outbox().count { it.to == "new.teacher@school.test" })

        // Moves the clock 61 seconds forward, past the countdown, before tapping the resend text.
        app.idle(61_000)
        app.clickText(r.getString(R.string.resend_mail))
        app.waitFor("the second mail") { app.stubs.identity().outbox().count { it.to == "new.teacher@school.test" } == 2 }
        // The countdown starts again after a resend.
        app.waitFor("the countdown again") { app.screenTexts().any { it.startsWith(countdown) } }

        // The token comes from the last confirmation mail, which is the resent one, and it is
        // placed in the link with the email.
        val mail = app.stubs.identity().lastMail("new.teacher@school.test", IdentityStub.CONFIRM_REGISTRATION)
        // An ACTION_VIEW intent opens the app from the confirmation link, carrying the
        // confirmation type, the email and the token as query parameters.
        app.launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://web.school-portal.example/confirmation?confirmationType=CONFIRM_REGISTRATION" +
            "&email=new.teacher@school.test&token=${mail.token}")))
        app.waitForDestination(R.id.emailVerifiedSuccessfullyFragment)
        app.click(R.id.login_button)
        app.waitForDestination(R.id.loginFragment)
        app.type(R.id.email_input, "new.teacher@school.test")
        app.type(R.id.password_input, "Strong#Pass1")
        app.click(R.id.login_button)
        // a new account has no name yet
        app.waitForDestination(R.id.fillInProfileDataFragment)
    }

    @Test
    fun studentIsToldThatParentsCreateStudents() = AppHarness(AppHarness.seed("school")).use { app ->
        app.launch()
        app.waitForDestination(R.id.welcomeFragment)
        app.click(R.id.registration_button)
        app.waitForDestination(R.id.selectUserTypeFragment)
        app.click(R.id.student_button)
        app.waitFor("the info") { app.dialogTexts().contains(app.activity.getString(R.string.student_registration_is_not_available)) }
        // The refusal is only a dialog: the navigation stays on the user-type screen.
        assertEquals(R.id.selectUserTypeFragment, app.destinationId)
    }

    @Test
    fun passwordRulesTermsAndATakenEmailStopTheRegistration() = AppHarness(AppHarness.seed("school")).use { app ->
        app.launch()
        val r = app.activity.resources
        app.openRegistrationForm()
        // a space breaks the rules
        app.fill("other@school.test", "Strong #Pass1")
        app.click(R.id.sign_up_button)
        // The error text is searched only among the texts inside the password field's view, not
        // the whole screen.
        app.waitFor("the invalid password error") { app.screenTexts(app.view(R.id.password_input)).contains(r.getString(R.string.field_is_not_valid)) }
        // a different confirmation
        app.fill("other@school.test", "Strong#Pass1", "Strong#Pass2")
        app.click(R.id.sign_up_button)
        app.waitFor("the not-equal error") { app.screenTexts(app.view(R.id.password_confirmation_input)).contains(r.getString(R.string.passwords_are_not_equal)) }
        // terms not accepted
        app.fill("teacher@school.test", "Strong#Pass1")
        app.click(R.id.sign_up_button)
        app.waitFor("the terms popup") { app.dialogTexts().contains(r.getString(R.string.you_should_accept_terms_and_conditions)) }
        // None of the three refusals reached the identity stub as an account request.
        assertTrue(app.stubs.identity().accountRequests().isEmpty())
        // The popups are dismissed so the next clicks reach the form underneath.
        app.dialogs().forEach { it.dismiss() }

        app.click(R.id.accept_check_box)
        app.click(R.id.sign_up_button)
        // With the terms accepted the form is sent, and the popup names the taken address.
        app.waitFor("the e-mail taken popup") {
            app.dialogTexts().contains(r.getString(R.string.user_with_this_email_is_already_registered, "teacher@school.test"))
        }
        assertEquals(R.id.registrationFragment, app.destinationId)
    }
}
