/*
 * Exercises a parent's kids list against the "family" seed, which can be extended with a second
 * kid whose e-mail is unconfirmed and who has no school. The tests check a kid's card and its
 * details dialog, and the card buttons that open the diary, marks, class and school. They also
 * cover deleting a kid: a delete that succeeds, a recreate with the dialog open, and a server that
 * refuses with 403. Further tests cover the connect-to-school button and olympiad registration
 * leading to payment. The stub API's store and call log confirm what the app removed or sent.
 */
package com.gartalia.nit.app.modules.my_kids

import com.gartalia.nit.R
import com.gartalia.nit.testing.AppHarness
import com.gartalia.nit.testing.TALL_SCREEN
import com.gartalia.nit.testing.clickInRow
import com.gartalia.nit.testing.isShown
import com.gartalia.nit.testing.parentOnMyKids
import com.gartalia.nit.testing.rowTexts
import com.gartalia.nit.testing.rows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A parent's kids, each card with its ways. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TALL_SCREEN)
class MyKidsJobTest {

    private val MARIA = "Бондар Марія Ігорівна"
    private val OLEH = "Бондар Олег Ігорович"

    /** A second kid of the parent: signed up by the parent, e-mail not confirmed, no school yet. */
    private val unconfirmedKid = """{"api": {"users": [
        {"id": "c2", "email": "oleh@school.test", "firstName": "Олег", "lastName": "Бондар", "middleName": "Ігорович",
         "fullName": "Бондар Олег Ігорович", "code": "C0002", "emailConfirmed": false, "phoneNumber": "", "sex": 0,
         "birthDay": "2016-04-05T00:00:00Z", "isChild": true, "roles": [1], "subjects": [],
         "relations": [{"id": "p1", "firstName": "Ігор", "lastName": "Бондар", "middleName": "Васильович", "code": "P0001",
                        "emailConfirmed": true, "phoneNumber": "", "workPlace": {}}]}]}}"""

    @Test
    fun parentSeesAKidsCardAndItsDetails() = AppHarness(AppHarness.seed("family")).use { app ->
        app.parentOnMyKids(MARIA)
        val card = app.rowTexts(R.id.child_recycler_view).single()
        // The card must carry the kid's code, school, class and the localized NUSH label; the
        // card's toString is the failure message.
        assertTrue(card.toString(), card.containsAll(listOf("C0001", "Школа 7", "3-А", app.activity.getString(R.string.nush_chapter))))
        app.clickInRow(R.id.child_recycler_view, MARIA, R.id.detailed_info)
        app.waitFor("the details") { app.dialogTexts().containsAll(listOf("+380503334455", "child@school.test", "20.01.2012")) }
    }

    @Test
    fun theKidsCardLeadsToTheirDiaryMarksClassAndSchool() = AppHarness(AppHarness.seed("family")).use { app ->
        app.parentOnMyKids(MARIA)
        // Each pair is a card button and the destination it must open. After each one, back must
        // return to the kids list, and the kid must be on screen again before the next button is
        // tried, so clickInRow does not act on a list that is being replaced.
        for ((button, destination) in listOf(R.id.dairy_btn to R.id.diaryFragment, R.id.marks_btn to R.id.myMarksFragment,
                R.id.class_view to R.id.myClassFragment, R.id.school_view to R.id.schoolFragment)) {
            app.clickInRow(R.id.child_recycler_view, MARIA, button)
            app.waitForDestination(destination)
            app.activity.onBackPressedDispatcher.onBackPressed()
            app.waitForDestination(R.id.myKidsFragment)
            app.waitFor("the kid again") { app.screenTexts().contains(MARIA) }
        }
    }

    @Test
    fun parentDeletesAnUnconfirmedKidWithoutSchool() = AppHarness(AppHarness.seed("family", unconfirmedKid)).use { app ->
        app.parentOnMyKids(OLEH)
        // Both cards must be bound before rows are searched, or the first() below could miss the
        // row it needs.
        app.waitFor("both kids") { app.rowTexts(R.id.child_recycler_view).size == 2 }
        // only the unconfirmed kid without a school can be deleted (three dots instead of edit)
        assertFalse(isShown(app.rows(R.id.child_recycler_view).first { app.screenTexts(it).contains(MARIA) }.findViewById(R.id.three_dots_button)))
        app.clickInRow(R.id.child_recycler_view, OLEH, R.id.three_dots_button)
        app.clickMenuItem("Видалити")
        app.clickInDialog(R.id.got_it_button)
        app.waitFor("one kid left") { app.rowTexts(R.id.child_recycler_view).size == 1 }
        app.waitFor("the texts") { app.screenTexts().contains(MARIA) }
        // A null from the store shows that the delete request reached the stub, not only that the
        // row left the list.
        assertEquals(null, app.stubs.apiStore().find("users", "c2"))
    }

    @Test
    fun aRotationWithTheDeleteDialogOpenKeepsTheKidsAndDropsTheDialog() = AppHarness(AppHarness.seed("family", unconfirmedKid)).use { app ->
        app.parentOnMyKids(OLEH)
        app.clickInRow(R.id.child_recycler_view, OLEH, R.id.three_dots_button)
        app.clickMenuItem("Видалити")
        app.waitFor("the dialog") { app.dialogTexts().contains(app.activity.getString(R.string.delete_kid)) }
        // recreate() rebuilds the activity with the dialog open. The list must load again, no
        // dialog may come back, and c2 must still be stored, proving that no delete was sent.
        app.recreate()
        app.waitFor("both kids again") { app.rowTexts(R.id.child_recycler_view).size == 2 }
        assertTrue(app.dialogs().isEmpty())
        assertTrue(app.stubs.apiStore().find("users", "c2") != null)
    }

    @Test
    fun aKidTheServerRefusesToDeleteStaysInTheList() = AppHarness(AppHarness.seed("family", unconfirmedKid)).use { app ->
        app.stubs.api().on("DELETE", "users/{userId}") { com.gartalia.nit.stubs.HttpStub.Response.error(403, "Forbidden") }
        app.parentOnMyKids(OLEH)
        app.waitFor("both kids") { app.rowTexts(R.id.child_recycler_view).size == 2 }
        app.clickInRow(R.id.child_recycler_view, OLEH, R.id.three_dots_button)
        app.clickMenuItem("Видалити")
        app.clickInDialog(R.id.got_it_button)
        // A fixed idle replaces waitFor here because the expected outcome is that nothing changes;
        // the list must still hold 2 kids.
        app.idle(1000)
        assertEquals(2, app.rowTexts(R.id.child_recycler_view).size)
    }

    @Test
    fun aKidWithoutSchoolOffersToConnectToOne() = AppHarness(AppHarness.seed("family", unconfirmedKid).also {
        // the e-mail is confirmed, but there is still no school
        it.getAsJsonObject("api").getAsJsonArray("users").map { u -> u.asJsonObject }
            .first { u -> u.get("id").asString == "c2" }.addProperty("emailConfirmed", true)
    }).use { app ->
        app.parentOnMyKids(OLEH)
        app.waitFor("both kids") { app.rowTexts(R.id.child_recycler_view).size == 2 }
        // The first kid's card hides the connect button, so only the kid whose e-mail is confirmed
        // but who has no school offers it.
        assertFalse(isShown(app.rows(R.id.child_recycler_view).first { app.screenTexts(it).contains(MARIA) }.findViewById(R.id.connect_to_school_button)))
        app.clickInRow(R.id.child_recycler_view, OLEH, R.id.connect_to_school_button)
        app.waitForDestination(R.id.connectChildToSchoolFragment)
        app.waitFor("the texts") { app.screenTexts().contains(OLEH) }
    }

    @Test
    fun parentRegistersTheKidForAnOlympiadAndGoesToPay() = AppHarness(AppHarness.seed("family", """{"api": {
            "olympiads/check-accessible-olympiads-all": [{"id": "oa1", "childId": "c1", "olympiadsForChildren": [
                {"id": "o1", "name": "Олімпіада з математики", "price": 100, "startDate": "2030-01-01T00:00:00Z",
                 "status": "not-payed", "subject": "Математика"}]}]}}""")).use { app ->
        app.parentOnMyKids(MARIA)
        // The olympiad button depends on the accessible-olympiads response seeded above, which
        // holds one unpaid olympiad for c1, so the test waits for it.
        app.waitFor("the olympiad button") { isShown(app.rows(R.id.child_recycler_view)[0].findViewById(R.id.btd_add_to_olympiad)) }
        app.clickInRow(R.id.child_recycler_view, MARIA, R.id.btd_add_to_olympiad)
        app.clickInDialog(R.id.btn_apply)
        app.waitForDestination(R.id.kitPaymentWebViewFragment)
        // single() requires exactly one validation call and one payment-link call. Their bodies
        // must name the olympiad's id, its name and the kid.
        val check = app.stubs.api().calls("POST", "payment/validate").single()
        assertTrue(check.body, check.body.contains("o1"))
        val link = app.stubs.api().calls("POST", "payment/liqpay").single()
        assertTrue(link.body, link.body.contains("Олімпіада з математики") && link.body.contains(MARIA))
    }
}
