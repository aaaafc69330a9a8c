/*
 * Drives the create-child screen through AppHarness in two tests, each built from the family seed
 * and closed by use, so nothing carries from one test to the next. Both tests reach the screen
 * from My kids through the header button and fill the same form with fillIn. The first test checks
 * the user the app stored in the stub API store and the new row on My kids. The second checks that
 * a bad e-mail and then a bad phone keep the screen open and that no POST is sent.
 */
package com.gartalia.nit.app.modules.create_child

import com.gartalia.nit.R
import com.gartalia.nit.testing.AppHarness
import com.gartalia.nit.testing.TALL_SCREEN
import com.gartalia.nit.testing.parentOnMyKids
import com.gartalia.nit.testing.pickDate
import com.gartalia.nit.testing.rowTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A parent creates an account for their child. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TALL_SCREEN)
class CreateChildJobTest {

    private fun AppHarness.openCreateChild() {
        parentOnMyKids()
        // The click waits until isShown reports the header icon, since the icon may not be laid
        // out when My kids first appears.
        waitFor("the header buttons") { com.gartalia.nit.testing.isShown(activity.findViewById(R.id.right_first_img)) }
        click(R.id.right_first_img)
        waitForDestination(R.id.createChildFragment)
    }

    private fun AppHarness.fillIn(email: String) {
        type(R.id.surname_input, "Бондар")
        type(R.id.name_input, "Тарас")
        type(R.id.father_name_input, "Ігорович")
        type(R.id.email_input, email)
        // The first test expects the month argument unchanged in the stored birth day, and option1
        // stored as sex 0.
        pickDate(R.id.date_picker, 2015, 9, 1)
        click(R.id.option1)
        type(R.id.city_input, "Київ")
    }

    @Test
    fun parentCreatesAChildWhoAppearsInMyKids() = AppHarness(AppHarness.seed("family")).use { app ->
        app.openCreateChild()
        app.fillIn("taras@school.test")
        app.click(R.id.create_child_profile_button)
        app.waitForDestination(R.id.myKidsFragment)
        // The store is read only after the app has returned to My kids and shown the dialog with
        // got_it_button.
        app.waitFor("the registration dialog") { app.dialogs().any { it.findViewById<android.view.View>(R.id.got_it_button) != null } }
        val kid = app.stubs.apiStore().findFirst("users") { it.get("email")?.asString == "taras@school.test" }
        // substring(0, 10) keeps only the date part of the stored birthDay, so its time and zone
        // don't matter.
        assertEquals(listOf("Тарас", "Бондар", "2015-09-01", "0"), listOf(kid.get("firstName").asString, kid.get("lastName").asString,
            kid.get("birthDay").asString.substring(0, 10), kid.get("sex").asString))
        assertEquals("Київ", kid.getAsJsonObject("address").get("city").asString)
        app.clickInDialog(R.id.got_it_button)
        app.waitFor("the new kid on My kids") { app.screenTexts().contains("Бондар Тарас Ігорович") }
        // With the new kid shown, the list must hold exactly two rows, so the family seed
        // contributes one.
        assertEquals(2, app.rowTexts(R.id.child_recycler_view).size)
    }

    @Test
    fun wrongFieldsAreShownAndNothingIsSent() = AppHarness(AppHarness.seed("family")).use { app ->
        app.openCreateChild()
        // An address without an @ fails the e-mail check on the first press.
        app.fillIn("taras-at-school")
        app.click(R.id.create_child_profile_button)
        app.waitFor("the e-mail error") { app.screenTexts().contains(app.activity.getString(R.string.field_is_not_valid)) }
        app.type(R.id.email_input, "taras@school.test")
        // With the e-mail fixed, a five-digit phone is still invalid, so the second press must
        // send nothing either.
        app.type(R.id.phone_number_input, "05012")
        app.click(R.id.create_child_profile_button)
        // There is no event to wait for when nothing happens, so the test idles 500 ms before it
        // checks the destination and the request log.
        app.idle(500)
        assertEquals(R.id.createChildFragment, app.destinationId)
        assertTrue(app.stubs.api().calls("POST", "api/v1/users").isEmpty())
    }
}
