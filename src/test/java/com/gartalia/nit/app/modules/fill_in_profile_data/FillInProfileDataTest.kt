/*
 * Tests the first-time profile form for a user whose seeded record has no name, no roles and only
 * the get:me permission; the tests expect sign-in to land on this form. fillName, pickBirthDate
 * and the typed address fill the form. One test saves it and checks the stored user. The other
 * presses save again and again, fixing one field at a time, so each press exposes the next error
 * while nothing is saved.
 */
package com.gartalia.nit.app.modules.fill_in_profile_data

import android.app.DatePickerDialog
import android.content.DialogInterface
import com.gartalia.nit.R
import com.gartalia.nit.testing.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The first-time profile. */
@RunWith(RobolectricTestRunner::class)
class FillInProfileDataTest {

    private val newcomer = """
        {"api": {"users": [{"id": "u9", "email": "new@school.test", "password": "Newbie#2024", "firstName": null,
           "isChild": false, "roles": [], "subjects": [],
           "permissions": [{"schoolId": 0, "forUserId": "u9", "isChild": false, "active": true, "classId": "", "permissions": ["get:me"], "startDate": "2024-09-01T00:00:00"}]}]}}"""

    private fun AppHarness.openForm() {
        launchAndSignIn("new@school.test", "Newbie#2024", R.id.fillInProfileDataFragment)
    }

    private fun AppHarness.fillName() {
        type(R.id.surname_input, "Шевчук")
        type(R.id.name_input, "Тарас")
        type(R.id.father_name_input, "Григорович")
        type(R.id.phone_number_input, "0501234567")
    }

    /**
     * Clicking the date field's background opens a platform DatePickerDialog, taken as
     * ShadowDialog's latest dialog. Its updateDate counts months from zero, so 4 is the fifth
     * month; the positive button confirms, and idle lets the form take the date.
     */
    private fun AppHarness.pickBirthDate() {
        click(R.id.date_picker_background)
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(1990, 4, 12)
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        idle()
    }

    @Test
    fun newcomerFillsTheProfileAndGoesOnToAdditionalInfo() = AppHarness(AppHarness.seed("school", newcomer)).use { app ->
        app.openForm()
        // The e-mail field must already hold the signed-in user's address, taken as the first of
        // its texts that contains an @.
        assertEquals("new@school.test", app.screenTexts(app.view(R.id.email_input)).firstOrNull { it.contains("@") })
        app.fillName()
        app.pickBirthDate()
        app.type(R.id.city_input, "Київ")
        app.type(R.id.street_input, "Хрещатик")
        app.type(R.id.house_number_input, "12")
        app.click(R.id.save_button)
        app.waitForDestination(R.id.additionalInfoFragment)
        // The saved record is read back from the stub store: first name, surname, phone and the
        // address's city.
        val saved = app.stubs.apiStore().find("users", "u9")
        assertEquals("Тарас", saved.get("firstName").asString)
        assertEquals("Шевчук", saved.get("lastName").asString)
        assertEquals("0501234567", saved.get("phoneNumber").asString)
        assertEquals("Київ", saved.getAsJsonObject("address").get("city").asString)
    }

    @Test
    fun requiredAndMalformedFieldsShowTheirErrors() = AppHarness(AppHarness.seed("school", newcomer)).use { app ->
        app.openForm()
        val r = app.activity.resources
        // Saving the empty form first shows the surname's required-field error.
        app.click(R.id.save_button)
        app.waitFor("the surname error") { app.screenTexts(app.view(R.id.surname_input)).contains(r.getString(R.string.field_is_required)) }
        // A surname in Latin letters is refused as not valid.
        app.type(R.id.surname_input, "Shevchuk")
        app.click(R.id.save_button)
        app.waitFor("the Latin surname error") { app.screenTexts(app.view(R.id.surname_input)).contains(r.getString(R.string.field_is_not_valid)) }
        // fillName puts back a valid surname and also a valid phone, which the next line shortens
        // to six digits.
        app.fillName()
        app.type(R.id.phone_number_input, "050123")
        app.click(R.id.save_button)
        app.waitFor("the short phone error") { app.screenTexts(app.view(R.id.phone_number_input)).contains(r.getString(R.string.field_is_not_valid)) }
        app.type(R.id.phone_number_input, "0501234567")
        app.click(R.id.save_button)
        // With the phone fixed, the missing birth date is the next error.
        app.waitFor("the birth date error") { app.screenTexts(app.view(R.id.date_picker)).contains(r.getString(R.string.field_is_required)) }
        app.pickBirthDate()
        // A city in lowercase Latin letters is refused.
        app.type(R.id.city_input, "kyiv")
        app.click(R.id.save_button)
        app.waitFor("the city error") { app.screenTexts(app.view(R.id.city_input)).contains(r.getString(R.string.field_is_not_valid)) }
        assertEquals(R.id.fillInProfileDataFragment, app.destinationId)
        // The form is still open, and firstName is still unset in the store; takeIf counts a
        // JsonNull as null.
        assertEquals(null, app.stubs.apiStore().find("users", "u9").get("firstName")?.takeIf { !it.isJsonNull })
    }
}
