/*
 * Checks how a parent links a child who already has an account, by entering the child's ID code.
 * openLinkChild is the shared path both tests run first: My Kids, then the header's link icon,
 * then the add-child screen. The otherChild patch adds to the "family" base a child, c7, whose
 * code C0007 resolves, while any other code does not. Results are read from the dialogs shown and
 * from the "requests" documents the stub API stores.
 */
package com.gartalia.nit.app.modules.add_child

import com.gartalia.nit.R
import com.gartalia.nit.testing.AppHarness
import com.gartalia.nit.testing.TALL_SCREEN
import com.gartalia.nit.testing.parentOnMyKids
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A parent links an existing child to their profile by the child's ID code. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = TALL_SCREEN)
class AddChildJobTest {

    private val otherChild = """{"api": {"users": [{"id": "c7", "firstName": "Софія", "lastName": "Левченко", "middleName": "Андріївна",
        "fullName": "Левченко Софія Андріївна", "code": "C0007", "emailConfirmed": true, "isChild": true, "roles": [1], "subjects": []}]}}"""

    private fun AppHarness.openLinkChild() {
        parentOnMyKids()
        // the header's link icon, beside the plus
        waitFor("the header buttons") { isShownId(R.id.right_second_img) }
        click(R.id.right_second_img)
        waitForDestination(R.id.addChildFragment)
    }

    /**
     * Finds the view by id on the current activity and hands it to the shared isShown check.
     */
    private fun AppHarness.isShownId(id: Int) = com.gartalia.nit.testing.isShown(activity.findViewById(id))

    @Test
    fun parentSendsARequestToLinkAChildByCode() = AppHarness(AppHarness.seed("family", otherChild)).use { app ->
        app.openLinkChild()
        app.type(R.id.id_input, "C0007")
        app.click(R.id.confirm_button)
        app.waitFor("the request sent") { app.dialogs().any { d -> d.findViewById<android.view.View>(R.id.got_it_button) != null } }
        val request = app.stubs.apiStore().findFirst("requests") { it.get("code")?.asString == "C0007" }
        // The stored request must carry type "0", status "0" and sender p1, read as strings in
        // that order.
        assertEquals(listOf("0", "0", "p1"), listOf("type", "status", "senderId").map { request.get(it).asString })
        app.clickInDialog(R.id.got_it_button)
        app.waitForDestination(R.id.myKidsFragment)
    }

    @Test
    fun anUnknownOrEmptyCodeIsRefused() = AppHarness(AppHarness.seed("family", otherChild)).use { app ->
        app.openLinkChild()
        // Confirming with the input still empty must give the empty-code message before any
        // lookup.
        app.click(R.id.confirm_button)
        app.waitFor("the empty-code message") { app.dialogTexts().contains(app.activity.getString(R.string.please_enter_id_code)) }
        // Dismissing the first message keeps it from satisfying the next check, which looks for
        // the not-found text among open dialogs.
        app.dialogs().forEach { it.dismiss() }
        app.type(R.id.id_input, "ZZZ999")
        app.click(R.id.confirm_button)
        app.waitFor("the not-found message") { app.dialogTexts().contains(app.activity.getString(R.string.user_not_found)) }
        // Neither the empty attempt nor the unknown code may leave a request behind.
        assertTrue(app.stubs.apiStore().docs("requests").isEmpty())
    }
}
