/*
 * Drives the shared dialogs and the phone field directly inside a bare AppCompatActivity, outside
 * the app's navigation. show adds a dialog to the activity's fragment manager and drains the main
 * looper. click asserts the button is visible and enabled, taps it and drains again, so each
 * assertion sees the state after the dialog has reacted. Each test passes lambdas that record
 * calls, then checks which callback ran and whether the dialog dismissed itself.
 */
package com.gartalia.nit.app.ui

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.app.ui.bottom_sheets.ChangePhotoBottomDialog
import com.gartalia.nit.app.ui.dialogs.GeneralDeleteDialog
import com.gartalia.nit.app.ui.dialogs.RejectRequestDialog
import com.gartalia.nit.app.ui.phone_edit_text.PhoneNumberEditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The shared dialogs and fields whose result jobs act on: deleting (groups, students, records,
 * columns…), rejecting a request with a reason, changing or deleting a photo, a phone number.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialogsTest {

    /**
     * Built on first use; setTheme is called before setup runs onCreate, so views the dialogs
     * inflate get this theme.
     */
    private val activity: AppCompatActivity by lazy {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_TestTest2)
        controller.setup().get()
    }

    /**
     * Returns the same dialog so tests keep its concrete type; the idle is needed because show
     * commits the fragment transaction asynchronously.
     */
    private fun <T : DialogFragment> show(dialog: T): T {
        dialog.show(activity.supportFragmentManager, "dialog")
        idle()
        return dialog
    }

    /**
     * Runs the tasks queued on the main looper so fragment transactions and click handlers take
     * effect before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun DialogFragment.click(id: Int) {
        val button = requireDialog().findViewById<View>(id)
        // performClick would also fire on a hidden or disabled view, so this check limits the test
        // to what a user could really tap.
        assertTrue("a user can tap it", button.isShown && button.isEnabled)
        button.performClick()
        idle()
    }

    /**
     * A dialog counts as shown only while its window is showing and its fragment is still added.
     */
    private val DialogFragment.isShown get() = dialog?.isShowing == true && isAdded

    @Test
    fun generalDeleteDialogDeletesOnlyWhenDeleteIsPressed() {
        var deleted = 0
        // The lambda counts calls, so a cancel that also deleted would show up as 1.
        val cancelled = show(GeneralDeleteDialog("Видалити групу?", "Групу 1") { deleted++ })
        assertEquals("Видалити групу?", cancelled.requireDialog().findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Групу 1", cancelled.requireDialog().findViewById<TextView>(R.id.subtitle).text.toString())
        cancelled.click(R.id.cancel_btn)
        assertEquals(0, deleted)
        assertFalse(cancelled.isShown)

        val confirmed = show(GeneralDeleteDialog("Видалити запис?") { deleted++ })
        // Without a subtitle argument the subtitle view is GONE.
        assertEquals(View.GONE, confirmed.requireDialog().findViewById<View>(R.id.subtitle).visibility)
        confirmed.click(R.id.delete_btn)
        assertEquals(1, deleted)
        assertFalse(confirmed.isShown)
    }

    @Test
    fun rejectRequestDialogPassesTheTrimmedReasonAndRefusesABlankOne() {
        val reasons = mutableListOf<String>()
        val dialog = show(RejectRequestDialog { reasons += it })
        val field = dialog.requireDialog().findViewById<EditText>(R.id.decision_edit_text)
        val layout = dialog.requireDialog().findViewById<TextInputLayout>(R.id.decision_edit_text_layout)

        // Input that is blank after trimming is refused: no callback, an error on the layout, and
        // the dialog stays open.
        field.setText("   ")
        dialog.click(R.id.reject_btn)
        assertEquals(emptyList<String>(), reasons)
        assertNotNull(layout.error)
        assertTrue(dialog.isShown)

        // Spaces at both ends are cut before the reason is passed on; the error clears and the
        // dialog closes.
        field.setText("  Документи не читаються ")
        dialog.click(R.id.reject_btn)
        assertEquals(listOf("Документи не читаються"), reasons)
        assertNull(layout.error)
        assertFalse(dialog.isShown)
    }

    @Test
    fun changePhotoSheetOffersDeleteOnlyForAnExistingPhoto() {
        val calls = mutableListOf<String>()
        // The first argument says whether a photo already exists; without one the remove button is
        // GONE.
        val noPhoto = show(ChangePhotoBottomDialog(false, { calls += "change" }, { calls += "delete" }))
        assertEquals(View.GONE, noPhoto.requireDialog().findViewById<View>(R.id.remove_btn).visibility)
        noPhoto.click(R.id.change_btn)
        assertEquals(listOf("change"), calls)
        assertFalse(noPhoto.isShown)

        val withPhoto = show(ChangePhotoBottomDialog(true, { calls += "change" }, { calls += "delete" }))
        assertEquals(View.VISIBLE, withPhoto.requireDialog().findViewById<View>(R.id.remove_btn).visibility)
        withPhoto.click(R.id.remove_btn)
        // calls is shared by both sheets, so the second tap adds delete after the earlier change.
        assertEquals(listOf("change", "delete"), calls)
        assertFalse(withPhoto.isShown)
    }

    @Test
    fun phoneFieldMasksTheNumberAndGivesItsTenDigits() {
        // Built with a null attribute set; the inner EditText is the field that receives typing.
        val phone = PhoneNumberEditText(activity, null)
        val edit = phone.findViewById<EditText>(R.id.phone_number_edit_text)
        val seen = mutableListOf<String>()
        phone.setOnTextChangedListener { seen += it }

        // Appends one digit at a time so the mask reacts to each change, as it would to typing.
        fun typeIn(digits: String) {
            edit.text.clear()
            digits.forEach { edit.append(it.toString()) }
        }
        typeIn("0671234567")
        // Ten digits show as (067)123-45-67, while getPhoneNumber and the listener give the bare
        // digits.
        assertEquals("(067)123-45-67", edit.text.toString())
        assertEquals("0671234567", phone.getPhoneNumber())
        assertEquals("0671234567", seen.last())

        // Digits past ten are dropped, twelve typed and ten kept, while a shorter number comes
        // back as typed.
        typeIn("067123456789")
        assertEquals("0671234567", phone.getPhoneNumber())
        typeIn("06712")
        assertEquals("06712", phone.getPhoneNumber())
    }
}
